/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

public interface Application {
	Preferences getPreferences(String name);
}
