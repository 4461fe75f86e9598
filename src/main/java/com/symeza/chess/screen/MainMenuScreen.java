/*
 * Builds the main menu: a background image with five image buttons in one centred column on a
 * fixed 640×960 stage. Each button is wired to a listener that either opens another screen or
 * calls a ChessGame method. The constructor does all the layout and makes the stage the input
 * processor. render clears the screen and steps the stage every frame, show reports mode 0 to the
 * game, and dispose frees the stage.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.chess.ChessGame;
import com.symeza.chess.rules.BaseScreen;
import com.symeza.chess.assets.ImageAssets;

/**
 * 
 * 游戏的主菜单界面
 * 
 **/
public final class MainMenuScreen extends BaseScreen {
  /**
   * Virtual stage size; every button position below is computed from it, so changing it re-centres
   * the column.
   */
  private float screenWidth = 640;
  private float screenHeight = 960;

  private ImageButton rjPageButton, gameScreenButton, cjPageButton, helpButton, recommendButton;
  private float buttonWidth, buttonHeight;

  public MainMenuScreen(ChessGame game) {
    super(game);

    // This assigns the stage field inherited from BaseScreen, which dispose later frees.
    stage = new Stage(screenWidth, screenHeight, true);

    rjPageButton = new ImageButton(ImageAssets.firstPageRj, ImageAssets.firstPageRjPressed);
    gameScreenButton = new ImageButton(ImageAssets.firstPageRr, ImageAssets.firstPageRrPressed);
    cjPageButton = new ImageButton(ImageAssets.firstPageCj, ImageAssets.firstPageCjPressed);
    helpButton = new ImageButton(ImageAssets.firstPageBz, ImageAssets.firstPageBzPressed);
    recommendButton = new ImageButton(ImageAssets.firstPageTj, ImageAssets.firstPageTjPressed);

    // 所有按钮的尺寸均取第一个按钮的尺寸
    buttonWidth = rjPageButton.width;
    buttonHeight = rjPageButton.height;

    // 按钮布局
    rjPageButton.x = (screenWidth - buttonWidth) * 0.5f;
    // With button height h=100 and screenHeight 960, this gives 500+105=605, and the 1.3h steps
    // below put the other buttons at 475, 345, 215 and 85.
    rjPageButton.y = 5f * buttonHeight + (screenHeight - 7.5f * buttonHeight) * 0.5f;

    gameScreenButton.x = rjPageButton.x;
    gameScreenButton.y = rjPageButton.y - buttonHeight * 1.3f;

    cjPageButton.x = rjPageButton.x;
    cjPageButton.y = gameScreenButton.y - buttonHeight * 1.3f;

    helpButton.x = cjPageButton.x;
    helpButton.y = cjPageButton.y - buttonHeight * 1.3f;

    recommendButton.x = helpButton.x;
    recommendButton.y = helpButton.y - buttonHeight * 1.3f;

    // 为按钮指定事件
    rjPageButton.setClickListener(new OpenRjPageListener(this));
    gameScreenButton.setClickListener(new OpenGameScreenListener(this));
    cjPageButton.setClickListener(new OpenCjPageListener(this));
    helpButton.setClickListener(new BackListener(this));
    // Going by the code, BackListener opens the help page and CloseListener opens the
    // recommendation.
    recommendButton.setClickListener(new CloseListener(this));

    // 添加到舞台
    stage.addActor(new Image(ImageAssets.firstPageDefault));
    stage.addActor(rjPageButton);
    stage.addActor(gameScreenButton);
    stage.addActor(cjPageButton);
    stage.addActor(helpButton);
    stage.addActor(recommendButton);

    // 将舞台指定为输入处理器
    Gdx.input.setInputProcessor(stage);
  }

  @Override
  public void dispose() {
    stage.dispose();
  }

  @Override
  public void render(float delta) {
    // 清屏
    Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

    // 让舞台执行一步和渲染动作
    stage.act(delta);
    stage.draw();
  }

  /**
   * Tells the game on every show, not once at construction, that the menu (mode 0) is on.
   */
  @Override
  public void show() {
    ((ChessGame) game).setMode(0);
  }
}
