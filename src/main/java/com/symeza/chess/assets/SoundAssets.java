/*
 * Loads the sound effects, opens the "cnChess" preferences store, and uses that store both to gate
 * playback and to keep the highest level reached. load() must run first, because playSound,
 * saveRecord and both record getters dereference the preferences field.
 */
package com.symeza.chess.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;

public final class SoundAssets {
    public static Sound endgameSound;
    public static Sound generalSound;
    public static Sound illegalSound;
    public static Sound killSound;
    public static Sound moveSound;
    public static Sound selectChessSound;
    public static Sound startSound;
    public static float scaleX = 1.0F;
    public static float scaleY = 1.0F;
    public static Preferences preferences;

    private static Sound loadSound(String file) {
        return Gdx.audio.newSound(Gdx.files.internal("sounds/" + file));
    }

    public static void load() {
        endgameSound = loadSound("endgame.mp3");
        generalSound = loadSound("general.mp3");
        illegalSound = loadSound("illegal.mp3");
        killSound = loadSound("kill.mp3");
        moveSound = loadSound("move.mp3");
        selectChessSound = loadSound("select_chess.mp3");
        startSound = loadSound("start.mp3");

        // Ratio of the 320x480 design resolution to the actual screen size
        scaleX = 320.0F / Gdx.graphics.getWidth();
        // Example: a 640x960 screen gives 0.5 for both.
        scaleY = 480.0F / Gdx.graphics.getHeight();

        preferences = Gdx.app.getPreferences("cnChess");
    }

    /**
     * Writes only when the level beats the stored one, so the record never goes down; flush
     * persists the change.
     */
    public static void saveRecord(int level) {
        if (level > getRecord()) {
            preferences.putInteger("number", level);
            preferences.flush();
        }
    }

    public static void playSound(Sound sound) {
        // A missing "sound" key counts as on.
        if (preferences.getBoolean("sound", true)) {
            // A volume of 1 plays at full volume.
            sound.play(1);
        }
    }

    public static int getRecord() {
        // Returns 0 when no record has been saved.
        return preferences.getInteger("number", 0);
    }

    public static int getNextRecord() {
        // The first level not yet solved. Example: a stored record of 3 gives 4.
        return getRecord() + 1;
    }
}
