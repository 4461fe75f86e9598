/*
 * When clicked, starts over by setting a new GameScreen, whose constructor rebuilds the starting
 * board, an empty history and the input routing.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.ChessGame;

final class RestartListener implements ClickListener {
	final GameScreen screen;
	
	RestartListener(final GameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void click(final Actor actor, final float x, final float y) {
		screen.game.setScreen(new GameScreen((ChessGame)screen.game));
	}
}
