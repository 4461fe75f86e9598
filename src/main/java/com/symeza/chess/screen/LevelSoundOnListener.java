/*
 * Mirror of the sound-off listener: a click hides the off button, shows the on button, and stores
 * "sound" as true, flushing the preferences immediately.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.assets.SoundAssets;

final class LevelSoundOnListener implements ClickListener {
	
	final CjPageScreen screen;
	
	
	
	LevelSoundOnListener (CjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
		screen.soundOffButton.visible = false;
		screen.soundOnButton.visible = true;
		SoundAssets.preferences.putBoolean("sound", true);
		SoundAssets.preferences.flush();
	}
	
	
}
