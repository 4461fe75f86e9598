/*
 * Click handler that switches to a new CjPageScreen, passing the value SoundAssets.getRecord()
 * returns at the moment of the click.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;
import com.symeza.chess.assets.SoundAssets;

final class OpenCjPageListener implements ClickListener{
    final MainMenuScreen screen;

    OpenCjPageListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        // The record is read on each click rather than once when the listener is built.
        screen.game.setScreen(new CjPageScreen(
                (ChessGame) screen.game, SoundAssets.getRecord()));
    }
}
