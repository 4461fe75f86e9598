/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ClickListener {
	/** (x, y) is the touch relative to the actor's bottom left corner. */
	void click(Actor actor, float x, float y);
}
