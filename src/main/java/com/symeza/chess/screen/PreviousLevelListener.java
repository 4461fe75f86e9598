/*
 * Replaces the current CjPageScreen with a fresh one built for the level one below the current
 * level.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.ChessGame;

final class PreviousLevelListener implements ClickListener {
	
	final CjPageScreen screen;
	
	
	
	PreviousLevelListener (CjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
				screen.game.setScreen(new CjPageScreen((ChessGame)screen.game, screen.level - 1));
	
	}
	
}
