/*
 * Leaves the current CjPageScreen by giving the game a new MainMenuScreen; the cast requires the
 * screen's game to be a ChessGame.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.ChessGame;

final class MenuClickListener implements ClickListener {
	
	final CjPageScreen screen;
	
	
	
	MenuClickListener (CjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
				screen.game.setScreen(new MainMenuScreen((ChessGame)screen.game));
	
	}
	
}
