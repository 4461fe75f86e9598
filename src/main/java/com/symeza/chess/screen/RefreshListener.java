package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

/**
 * Leaves what undoMove() resets to RjPageScreen, keeping this listener stateless.
 */
final class RefreshListener implements ClickListener{
    final RjPageScreen screen;

    RefreshListener(RjPageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        this.screen.undoMove();
    }
}
