/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch {
}
