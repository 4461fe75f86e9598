package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

/**
 * Opens the recommendation through ChessGame.openRecommendation. The menu stage is not disposed here.
 */
final class CloseListener implements ClickListener{
    final MainMenuScreen screen;

    CloseListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        ((ChessGame) screen.game).openRecommendation();
    }
}
