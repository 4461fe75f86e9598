/*
 * Click handler that replaces the menu with a freshly built GameScreen; only the game, cast to
 * ChessGame, is passed on.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

final class OpenGameScreenListener implements ClickListener{
    final MainMenuScreen screen;

    OpenGameScreenListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        screen.game.setScreen(new GameScreen((ChessGame) screen.game));
    }
}
