package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

/**
 * Opens the help page through ChessGame.openHelpPage, which the game fills in.
 */
final class BackListener implements ClickListener{
    final MainMenuScreen screen;

    BackListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        ((ChessGame) screen.game).openHelpPage();
    }
}
