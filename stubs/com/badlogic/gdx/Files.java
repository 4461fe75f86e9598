/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A file among the application's assets. */
	FileHandle internal(String path);
}
