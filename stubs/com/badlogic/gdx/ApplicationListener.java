/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void render();

	void dispose();
}
