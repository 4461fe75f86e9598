/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics;

public interface GL10 extends GLCommon {
}
