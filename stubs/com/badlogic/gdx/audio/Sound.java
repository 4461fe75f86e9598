/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.audio;

public interface Sound {
	void play(float volume);
}
