/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics;

public interface GLCommon {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);

	void glClearColor(float red, float green, float blue, float alpha);
}
