/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/** Hands a touch to its processors in the order added until one uses it. */
public class InputMultiplexer implements InputProcessor {
	private final List<InputProcessor> processors = new ArrayList<InputProcessor>();

	public void addProcessor(InputProcessor processor) {
		processors.add(processor);
	}

	public List<InputProcessor> getProcessors() {
		return processors;
	}

	/**
	 * Only touch-down here; libGDX's passes all input.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		for (InputProcessor processor : processors) {
			if (processor.touchDown(x, y, pointer, button)) {
				return true;
			}
		}
		return false;
	}
}
