/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

/** Named values that survive restarts; put* values are stored by flush(). */
public interface Preferences {
	void putBoolean(String key, boolean value);

	boolean getBoolean(String key, boolean defaultValue);

	void putInteger(String key, int value);

	int getInteger(String key, int defaultValue);

	void flush();
}
