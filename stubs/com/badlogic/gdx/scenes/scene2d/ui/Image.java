/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An actor showing a region, sized as the region. */
public class Image extends Actor {
	private final TextureRegion region;

	public Image(TextureRegion region) {
		this.region = region;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public void setClickListener(ClickListener listener) {
		clickListener = listener;
	}

	@Override
	public String toString() {
		return describe(region.getTexture().toString());
	}
}
