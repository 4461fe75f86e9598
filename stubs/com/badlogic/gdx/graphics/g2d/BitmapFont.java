/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * A font from an AngelCode BMFont text file; only the line height and each glyph's advance are
 * read, the glyph image is not.
 */
public class BitmapFont {
	private final Map<Integer, Integer> advances = new HashMap<Integer, Integer>();
	private int lineHeight;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read(), "UTF-8"));
			for (String line; (line = reader.readLine()) != null;) {
				String[] tokens = line.trim().split("\\s+");
				if (tokens[0].equals("common")) {
					lineHeight = value(tokens, "lineHeight");
				} else if (tokens[0].equals("char")) {
					advances.put(value(tokens, "id"), value(tokens, "xadvance"));
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + fontFile.path(), e);
		}
	}

	private static int value(String[] tokens, String key) {
		for (String token : tokens) {
			if (token.startsWith(key + "=")) {
				return Integer.parseInt(token.substring(key.length() + 1));
			}
		}
		return 0;
	}

	public float getLineHeight() {
		return lineHeight;
	}

	/** The sum of the glyphs' advances; a character the font lacks adds nothing. */
	public float getWidth(CharSequence text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			Integer advance = advances.get((int) text.charAt(i));
			width += advance == null ? 0 : advance;
		}
		return width;
	}
}
