/*
 * When clicked, leaves the game by building a new MainMenuScreen from the screen's ChessGame and
 * setting it as the current screen.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

final class MenuListener implements ClickListener {
	final GameScreen screen;
	
	MenuListener(final GameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void click(final Actor actor, final float x, final float y) {
		screen.game.setScreen(new MainMenuScreen((ChessGame)screen.game));
	}
}
