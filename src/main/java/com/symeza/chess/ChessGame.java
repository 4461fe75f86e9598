package com.symeza.chess;

import com.badlogic.gdx.Game;
import com.symeza.chess.assets.ImageAssets;
import com.symeza.chess.assets.SoundAssets;
import com.symeza.chess.screen.MainMenuScreen;

/**
 * Root game object: loads shared assets and starts on the main menu.
 */
public class ChessGame extends Game {
	
	int level = 0;
	MainMenuScreen screen ;

	public void setLevel(int level) {
		this.level = level;
	}
	
	/**
	 * Sound and image assets are loaded before the first screen is created and shown.
	 */
	@Override
	public void create() {		
		SoundAssets.load();
		ImageAssets.load();
		screen = new MainMenuScreen(this);
		setScreen(screen);
	}

	/**
	 * Lifecycle hooks that do nothing yet.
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
