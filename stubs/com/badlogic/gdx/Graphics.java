/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

public interface Graphics {
	int getWidth();

	int getHeight();

	/** Seconds since the previous frame. */
	float getDeltaTime();
}
