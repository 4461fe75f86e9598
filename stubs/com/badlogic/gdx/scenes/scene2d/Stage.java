/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.ArrayList;
import java.util.List;

/** Actors in a width x height space (y up) stretched over the screen. */
public class Stage implements InputProcessor {
	private final float width;
	private final float height;
	private final SpriteBatch batch;
	private final List<Actor> actors = new ArrayList<Actor>();

	public Stage(float width, float height, boolean stretch) {
		this(width, height, stretch, new SpriteBatch());
	}

	public Stage(float width, float height, boolean stretch, SpriteBatch batch) {
		this.width = width;
		this.height = height;
		this.batch = batch;
	}

	public SpriteBatch getSpriteBatch() {
		return batch;
	}

	public void addActor(Actor actor) {
		actors.add(actor);
	}

	/** The actors in the order added. */
	public List<Actor> getActors() {
		return actors;
	}

	public void act(float delta) {
		for (int i = 0; i < actors.size(); i++) {
			actors.get(i).act(delta);
		}
	}

	/**
	 * Draws nothing here, unlike libGDX, which draws every actor with the batch.
	 */
	public void draw() {
	}

	public void clear() {
		actors.clear();
	}

	public void dispose() {
	}

	/** Clicks the topmost visible, touchable actor under the touch that has a listener. */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		float stageX = x * width / Gdx.graphics.getWidth();
		float stageY = (Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight();
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			if (actor.visible && actor.touchable && actor.clickListener != null && stageX >= actor.x
					&& stageX < actor.x + actor.width && stageY >= actor.y && stageY < actor.y + actor.height) {
				actor.clickListener.click(actor, stageX - actor.x, stageY - actor.y);
				return true;
			}
		}
		return false;
	}
}
