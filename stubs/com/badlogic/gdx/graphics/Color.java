/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics;

public class Color {
}
