/*
 * Turns sound off from an RjPageScreen: clicking the visible on button hides it, shows the off
 * button, and stores "sound" as false, flushing the preferences immediately.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.assets.SoundAssets;

final class SettingsSoundOffListener implements ClickListener {
	
	final RjPageScreen screen;
	
	
	
	SettingsSoundOffListener (RjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
		screen.mSoundOnButton.visible = false;
		screen.mSoundOffButton.visible = true;
		SoundAssets.preferences.putBoolean("sound", false);
		SoundAssets.preferences.flush();
	}
	

	
}
