/*
 * Turns sound on from an RjPageScreen: clicking the visible off button hides it, shows the on
 * button, and stores "sound" as true, flushing the preferences immediately.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.assets.SoundAssets;

final class SettingsSoundOnListener implements ClickListener {
	
	final RjPageScreen screen;
	
	
	
	SettingsSoundOnListener (RjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
		screen.mSoundOffButton.visible = false;
		screen.mSoundOnButton.visible = true;
		SoundAssets.preferences.putBoolean("sound", true);
		SoundAssets.preferences.flush();
	}
	
	
}
