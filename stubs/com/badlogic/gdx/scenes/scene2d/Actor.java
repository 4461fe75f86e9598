/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

/** A rectangle on a stage (y up, from its bottom left corner); a click reaches its listener. */
public class Actor {
	public float x, y, width, height, originX, originY, rotation;
	public boolean visible = true, touchable = true;
	protected ClickListener clickListener;

	public void act(float delta) {
	}

	/** What the actor shows, where, and whether it is hidden. */
	protected String describe(String shows) {
		return getClass().getSimpleName() + " " + shows + " at " + (int) x + "," + (int) y + (visible ? "" : " hidden");
	}
}
