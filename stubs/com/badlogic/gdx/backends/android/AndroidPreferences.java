/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

/** Preferences in SharedPreferences: put* values wait in an editor until flush() commits them. */
final class AndroidPreferences implements Preferences {
	private final SharedPreferences shared;
	private SharedPreferences.Editor editor;

	AndroidPreferences(SharedPreferences shared) {
		this.shared = shared;
	}

	private SharedPreferences.Editor editor() {
		if (editor == null) {
			editor = shared.edit();
		}
		return editor;
	}

	public void putBoolean(String key, boolean value) {
		editor().putBoolean(key, value);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return shared.getBoolean(key, defaultValue);
	}

	public void putInteger(String key, int value) {
		editor().putInt(key, value);
	}

	public int getInteger(String key, int defaultValue) {
		return shared.getInt(key, defaultValue);
	}

	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}
