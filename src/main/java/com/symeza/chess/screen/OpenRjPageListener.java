/*
 * Click handler that replaces the menu with a new RjPageScreen built from the game; each click
 * creates a separate screen instance.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

final class OpenRjPageListener implements ClickListener{
    final MainMenuScreen screen;

    OpenRjPageListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        screen.game.setScreen(new RjPageScreen((ChessGame) screen.game));
    }
}
