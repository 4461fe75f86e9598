package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.ChessGame;
import com.symeza.chess.assets.SoundAssets;

final class NextLevelListener implements ClickListener {
	
	final CjPageScreen screen;
	
	
	
	NextLevelListener (CjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
				// A record of 99 calls showPassedToast and opens no screen; level 99 also stays put.
				if (SoundAssets.getRecord() == 99) {
					((ChessGame)screen.game).showPassedToast();
				} else if (screen.level!=99) {
					screen.game.setScreen(new CjPageScreen((ChessGame)screen.game, screen.level + 1));
					// startUpdateTask runs after the next screen is set, for levels 24 and up.
					if (screen.level >= 24) {
						((ChessGame)screen.game).startUpdateTask();
					}
				}
	}
	
}
