/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A button sized as its up region; the down region would show while pressed. */
public class ImageButton extends Actor {
	private final TextureRegion up;

	public ImageButton(TextureRegion up) {
		this(up, up);
	}

	/**
	 * The down region is dropped here, unlike libGDX.
	 */
	public ImageButton(TextureRegion up, TextureRegion down) {
		this.up = up;
		width = up.getRegionWidth();
		height = up.getRegionHeight();
	}

	public void setClickListener(ClickListener listener) {
		clickListener = listener;
	}

	@Override
	public String toString() {
		return describe(up.getTexture().toString());
	}
}
