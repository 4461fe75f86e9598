/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** One line of text, sized by its font. */
public class Label extends Actor {
	public static class LabelStyle {
		public BitmapFont font;
		/**
		 * Stored but never read in this stub, which draws nothing; libGDX tints the label's text
		 * with it.
		 */
		public Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}

	private final LabelStyle style;
	private CharSequence text;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	public void setText(CharSequence text) {
		this.text = text;
		width = style.font.getWidth(text);
		height = style.font.getLineHeight();
	}

	@Override
	public String toString() {
		return describe("\"" + text + "\"");
	}
}
