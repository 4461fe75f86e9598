/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import java.io.DataInputStream;
import java.io.IOException;

/** A PNG image; only its size is read, from the IHDR header (bytes 16 to 23). */
public class Texture {
	public enum TextureFilter {
		Nearest, Linear
	}

	private final FileHandle file;
	private final int width;
	private final int height;

	public Texture(FileHandle file) {
		this(file, false);
	}

	public Texture(FileHandle file, boolean useMipMaps) {
		this.file = file;
		DataInputStream in = new DataInputStream(file.read());
		try {
			in.readFully(new byte[16]);
			width = in.readInt();
			height = in.readInt();
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Not a PNG: " + file.path(), e);
		}
	}

	/**
	 * Ignored here, unlike libGDX, which sets the texture's GL filters.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** The image's file path. */
	@Override
	public String toString() {
		return file.path();
	}
}
