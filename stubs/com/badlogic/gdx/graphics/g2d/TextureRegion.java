/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** The whole of a texture. */
public class TextureRegion {
	private final Texture texture;

	public TextureRegion(Texture texture) {
		this.texture = texture;
	}

	public Texture getTexture() {
		return texture;
	}

	public int getRegionWidth() {
		return texture.getWidth();
	}

	public int getRegionHeight() {
		return texture.getHeight();
	}
}
