package com.symeza.chess.screen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.symeza.chess.MainActivity;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Drives the game as a player does: starts MainActivity and touches its view at points of the
 * 640x960 stage space the screens lay out.
 */
final class Touches {
	/** Where the screens centre board.png (610x752): left edge and top edge in stage units. */
	static final float BOARD_X = 15, BOARD_TOP = 856;

	/**
	 * Set by start and used by every tap, so a test calls start first.
	 */
	static MainActivity activity;

	static MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		frames(2);
		return activity;
	}

	static void frames(int count) {
		// 17 ms per frame is just over the 16 ms between frames, so count frames get their turn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17L * count));
	}

	static void tap(float stageX, float stageY) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		float x = stageX * view.getWidth() / 640f;
		// Stage y grows upward and view y downward: stage y 960 maps to the view's top, 0 to its
		// bottom.
		float y = view.getHeight() - stageY * view.getHeight() / 960f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up completes the touch as a finger would; only the down is acted on.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		frames(1);
	}

	static void tap(Actor actor) {
		tap(actor.x + actor.width / 2, actor.y + actor.height / 2);
	}

	/** Touches the board point (row, col): the piece standing there, or the empty point. */
	static void tapPoint(int row, int col) {
		// Points lie 72 units apart: (0, 0) is at (32, 800) and (9, 8) at (608, 152).
		tap(BOARD_X + 17 + col * 72, BOARD_TOP - 56 - row * 72);
	}

	static void move(int fromRow, int fromCol, int toRow, int toCol) {
		tapPoint(fromRow, fromCol);
		tapPoint(toRow, toCol);
	}

	/** The input processors of the current screen: its stages, then the screen itself. */
	static List<InputProcessor> processors() {
		// Fails with a cast error on the menu, whose processor is a single Stage.
		return ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors();
	}

	static Object screen() {
		List<InputProcessor> processors = processors();
		return processors.get(processors.size() - 1);
	}
}
