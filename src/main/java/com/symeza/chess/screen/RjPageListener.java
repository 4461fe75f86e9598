/*
 * Click handler on RjPageScreen that restarts it by setting a brand-new RjPageScreen, which is
 * handed only the game and none of the old screen's fields.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

final class RjPageListener implements ClickListener{
    final RjPageScreen screen;

    RjPageListener(RjPageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        screen.game.setScreen(new RjPageScreen((ChessGame) screen.game));
    }
}
