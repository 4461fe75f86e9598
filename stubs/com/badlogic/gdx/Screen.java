/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

public interface Screen {
	void show();

	void hide();

	void render(float delta);

	void dispose();
}
