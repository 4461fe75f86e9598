package com.symeza.chess.rules;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Common base of the game's screens: the game that shows them and their main stage. A screen is
 * also an input processor, so board touches that no actor takes reach its touchDown.
 */
public abstract class BaseScreen implements Screen, InputProcessor {
	public Game game;
	/**
	 * Set by subclasses; this base never creates it.
	 */
	protected Stage stage;

	public BaseScreen(Game game) {
		this.game = game;
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// false marks the touch as not handled.
		return false;
	}
}
