/*
 * Game entry point. create loads the sound and image assets, then builds the main menu screen and
 * shows it. The other public methods are empty hooks, so on this class they do nothing until a
 * subclass overrides them.
 */
package com.symeza.chess;

import com.badlogic.gdx.Game;
import com.symeza.chess.assets.ImageAssets;
import com.symeza.chess.assets.SoundAssets;
import com.symeza.chess.screen.MainMenuScreen;

public class ChessGame extends Game {
	
	int mode = 0;
	MainMenuScreen screen ;

	public void setMode(int mode) {
		this.mode = mode;
	}
	
	@Override
	public void create() {		
		SoundAssets.load();
		ImageAssets.load();
		screen = new MainMenuScreen(this);
		setScreen(screen);
	}

	/**
	 * Platform actions that do nothing here; RecommendController fills them in.
	 */
	public void openHelpPage() {

	}

	public void startBackgroundTask() {

	}

	public void showPassedToast() {

	}

	public void startUpdateTask() {

	}

	public void openRecommendation() {

	}

}
