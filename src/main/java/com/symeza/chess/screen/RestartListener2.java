/*
 * Restarts the current level by replacing the screen with a new CjPageScreen at the same level, so
 * none of the old screen's state carries over.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.ChessGame;

final class RestartListener2 implements ClickListener {
	
	final CjPageScreen screen;
	
	
	
	RestartListener2 (CjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
		screen.game.setScreen(new CjPageScreen((ChessGame)screen.game, screen.level));
	}
	
}
