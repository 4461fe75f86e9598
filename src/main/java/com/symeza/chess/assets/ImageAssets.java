/*
 * Holds the game's image regions and score font in static fields that load() fills from internal
 * asset files, so drawing code reads them directly; until load() runs the fields are null and both
 * scale factors stay 1. Most images go through loadRegion, which builds a mipmapped texture with
 * linear filtering, while the rest are created with the Texture defaults. load() creates textures,
 * so it needs the application's graphics context, and it also derives scaleX and scaleY from the
 * current screen size.
 */
package com.symeza.chess.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ImageAssets {
    /**
     * Each region covers one whole texture of its own; none is a sub-region cut from a shared
     * atlas.
     */
    public static TextureRegion firstPageDefault;
    public static TextureRegion firstPageBz;
    public static TextureRegion firstPageBzPressed;
    public static TextureRegion firstPageCj;
    public static TextureRegion firstPageCjPressed;
    public static TextureRegion firstPageRj;
    public static TextureRegion firstPageRjPressed;
    public static TextureRegion firstPageRr;
    public static TextureRegion firstPageRrPressed;
    public static TextureRegion firstPageTj;
    public static TextureRegion firstPageTjPressed;
    public static TextureRegion background;
    public static TextureRegion board;
    public static TextureRegion paper;
    public static TextureRegion leftButton;
    public static TextureRegion leftPressed;
    public static TextureRegion rightButton;
    public static TextureRegion rightPressed;

    public static TextureRegion soldier;
    public static TextureRegion soldierSelected;

    public static TextureRegion cannon;
    public static TextureRegion cannonSelected;

    public static TextureRegion horse;
    public static TextureRegion horseSelected;

    public static TextureRegion chariot;
    public static TextureRegion chariotSelected;

    public static TextureRegion elephant;
    public static TextureRegion elephantSelected;

    public static TextureRegion advisor;
    public static TextureRegion advisorSelected;

    public static TextureRegion prince;
    public static TextureRegion princeSelected;

    public static TextureRegion winImage;
    public static TextureRegion loseImage;

    public static TextureRegion buttonOn;
    public static TextureRegion buttonOff;

    public static TextureRegion undoPressed;
    public static TextureRegion undoButton;

    public static TextureRegion homeButton;
    public static TextureRegion homePressed;

    public static TextureRegion resetButton;

    public static TextureRegion startButton;
    public static TextureRegion startPressed;
    public static TextureRegion topButton;

    public static TextureRegion resetButtonAlt;
    public static TextureRegion resetButtonSecond;

    public static BitmapFont scoreFont;

    /**
     * Design-to-screen ratios that stay 1 until load() replaces them from the screen size.
     */
    public static float scaleX = 1.0F;
    public static float scaleY = 1.0F;

    // Loads a mipmapped texture with linear filtering
    private static TextureRegion loadRegion(String fileName) {
        // The true flag asks libGDX to generate mipmaps for the texture while uploading it.
        TextureRegion region = new TextureRegion(new Texture(Gdx.files.internal(fileName), true));
        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return region;
    }

    public static void load() {
        // Loaded without mipmaps and left at the Texture's default filtering, unlike the regions
        // built through loadRegion.
        firstPageDefault = new TextureRegion(new Texture(Gdx.files.internal("images/firstPage/" + "Default.png")));

        firstPageRj = loadRegion("images/firstPage/" + "rj.png");
        firstPageRjPressed = loadRegion("images/firstPage/" + "rj_.png");
        firstPageRr = loadRegion("images/firstPage/" + "rr.png");
        firstPageRrPressed = loadRegion("images/firstPage/" + "rr_.png");
        firstPageCj = loadRegion("images/firstPage/" + "cj.png");
        firstPageCjPressed = loadRegion("images/firstPage/" + "cj_.png");
        firstPageBz = loadRegion("images/firstPage/" + "bz.png");
        firstPageBzPressed = loadRegion("images/firstPage/" + "bz_.png");
        firstPageTj = loadRegion("images/firstPage/" + "tj.png");
        firstPageTjPressed = loadRegion("images/firstPage/" + "tj_.png");

        buttonOn = loadRegion("images/button/" + "on.png");
        buttonOff = loadRegion("images/button/" + "off.png");

        undoPressed = loadRegion("images/button/" + "huiqiS.png");
        undoButton = loadRegion("images/button/" + "huiqi.png");

        homeButton = loadRegion("images/button/" + "home.png");
        homePressed = loadRegion("images/button/" + "homeS.png");

        resetButton = loadRegion("images/button/" + "reset.png");

        // The arrow, start and top images skip loadRegion as well, so they get no mipmaps and keep
        // the default filtering.
        leftButton = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "left.png")));
        leftPressed = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "leftS.png")));

        rightButton = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "right.png")));
        rightPressed = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "rightS.png")));

        startButton = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "start.png")));
        startPressed = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "startS.png")));

        topButton = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "top.png")));

        // Each call reads reset.png into a new Texture, so resetButton, resetButtonAlt and
        // resetButtonSecond hold the same image in three separate textures, and only the first has
        // mipmaps and linear filtering.
        resetButtonAlt = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "reset.png")));
        resetButtonSecond = new TextureRegion(new Texture(Gdx.files.internal("images/button/" + "reset.png")));

        background = loadRegion("images/" + "bg.png");
        board = loadRegion("images/" + "board.png");
        paper = loadRegion("images/" + "paper.png");

        // Each piece has a plain image and a selected image whose file name ends with an
        // underscore. The same naming is used for the pressed first-page images.
        soldier = loadRegion("images/" + "7.png");
        soldierSelected = loadRegion("images/" + "7_.png");

        cannon = loadRegion("images/" + "6.png");
        cannonSelected = loadRegion("images/" + "6_.png");

        horse = loadRegion("images/" + "5.png");
        horseSelected = loadRegion("images/" + "5_.png");

        chariot = loadRegion("images/" + "4.png");
        chariotSelected = loadRegion("images/" + "4_.png");

        elephant = loadRegion("images/" + "3.png");
        elephantSelected = loadRegion("images/" + "3_.png");

        advisor = loadRegion("images/" + "2.png");
        advisorSelected = loadRegion("images/" + "2_.png");

        prince = loadRegion("images/" + "1.png");
        princeSelected = loadRegion("images/" + "1_.png");

        // The win and lose images are loaded directly, with default filtering.
        winImage = new TextureRegion(new Texture(Gdx.files.internal( "images/" + "shengli.png")));
        loseImage = new TextureRegion(new Texture(Gdx.files.internal("images/" + "shibai.png")));

        // The .fnt file describes the glyphs and the .png holds their page image; false leaves the
        // font unflipped, for the usual y-up coordinates.
        scoreFont = new BitmapFont(Gdx.files.internal("images/" + "font/scorefont.fnt"), Gdx.files.internal("images/" + "font/scorefont.png"), false);

        // Ratio of the 640x960 design resolution to the actual screen size
        scaleX = 640.0F / Gdx.graphics.getWidth();
        // Example: on a 1280x1920 screen scaleX is 640/1280 = 0.5 and scaleY is 960/1920 = 0.5, so
        // multiplying a screen length by these gives the length in design units; a 320x480 screen
        // gives 2 for both.
        scaleY = 960.0F / Gdx.graphics.getHeight();
    }
}
