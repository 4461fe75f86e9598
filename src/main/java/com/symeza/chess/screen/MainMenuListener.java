/*
 * Click handler that swaps the active screen for a newly built MainMenuScreen.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

final class MainMenuListener implements ClickListener{
    final RjPageScreen screen;

    MainMenuListener(RjPageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        // A new menu is built on each click, and its constructor also makes the menu's stage the
        // input processor.
        screen.game.setScreen(new MainMenuScreen((ChessGame) screen.game));
    }
}
