/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

/** Receives touches in screen pixels, y growing downward; returns true when it used the touch. */
public interface InputProcessor {
	boolean touchDown(int x, int y, int pointer, int button);
}
