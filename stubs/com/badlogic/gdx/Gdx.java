/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;

/** The engine's services, set by the backend before the game is created. */
public final class Gdx {
	public static Application app;
	public static Files files;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static GLCommon gl;
	public static GL20 gl20;
}
