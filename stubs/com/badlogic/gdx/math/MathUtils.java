/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.math;

public final class MathUtils {
	public static int round(float value) {
		return Math.round(value);
	}
}
