/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics;

public interface GL20 extends GLCommon {
}
