/*
 * Plays the engine game screen by dispatching touches to the libGDX view under Robolectric. It
 * covers legal and refused moves, undo, the sound toggle, restart, going home, and the loss and
 * win states. Touches supplies the running activity, taps and frames. The tests read
 * RjPageScreen's board, mState and mMoveHistory directly. mState is 2 while the engine thinks, 3
 * after a loss, 4 after a win, and 0 once the win is undone. Helpers with package access are kept
 * for other tests in the package.
 */
package com.symeza.chess.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.symeza.chess.rules.MoveRules;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineGameTest {

	static RjPageScreen openEngineGame() {
		Touches.start();
		// The home stage's second actor opens the engine game, and the new screen is read back
		// from Touches.
		Touches.tap(((Stage) Gdx.input.getInputProcessor()).getActors().get(1));
		return (RjPageScreen) Touches.screen();
	}

	/** The main stage's actors in the order RjPageScreen adds them. */
	private static Actor button(int index) {
		// The main stage's button order gives 2 as restart, 3 as home and 4 as undo.
		return ((Stage) Touches.processors().get(0)).getActors().get(index);
	}

	/** A touch with no frame after it, so the engine's reply cannot be applied in between. */
	static void touchNow(float stageX, float stageY) {
		View view = ((ViewGroup) Touches.activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// The stage is 640 by 960 with y growing upward, so x is scaled to the view's width and y
		// is scaled and flipped. For example, stageY 0 maps to the view's bottom edge.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stageX * view.getWidth() / 640f,
				view.getHeight() - stageY * view.getHeight() / 960f, 0));
	}

	static void touchPointNow(int row, int col) {
		// Columns step 72 right from BOARD_X + 17, and rows step 72 down from BOARD_TOP - 56. For
		// example, (7,4) maps to x BOARD_X + 305 and y BOARD_TOP - 560.
		touchNow(Touches.BOARD_X + 17 + col * 72, Touches.BOARD_TOP - 56 - row * 72);
	}

	/** Runs frames until the engine's thread has answered and render has applied the reply. */
	static void awaitReply(BooleanSupplier thinking) throws InterruptedException {
		// The loop gives up after 2000 rounds of 5 ms sleep plus one frame, then fails with the
		// message.
		for (int i = 0; i < 2000 && thinking.getAsBoolean(); i++) {
			Thread.sleep(5);
			Touches.frames(1);
		}
		assertFalse("the engine answers", thinking.getAsBoolean());
	}

	static boolean visible(Object screen, String field) throws Exception {
		// getDeclaredField with setAccessible reaches private image fields that the tests cannot
		// read directly.
		java.lang.reflect.Field image = screen.getClass().getDeclaredField(field);
		image.setAccessible(true);
		return ((Actor) image.get(screen)).visible;
	}

	static int[][] copy(int[][] board) {
		int[][] copy = new int[board.length][];
		for (int i = 0; i < board.length; i++) {
			// Each row is cloned, because copying only the outer array would share rows with the
			// live board.
			copy[i] = board[i].clone();
		}
		return copy;
	}

	/** The board changed by one legal move of the top side. */
	static void assertLegalReply(int[][] before, int[][] after) {
		// A legal non-castling move changes exactly two points: the origin becomes 0 and the
		// destination takes the mover's code, whether or not something was captured.
		int[] from = null, to = null;
		int changed = 0;
		for (int row = 0; row < 10; row++) {
			for (int col = 0; col < 9; col++) {
				if (before[row][col] != after[row][col]) {
					changed++;
					if (after[row][col] == 0) {
						from = new int[] { row, col };
					} else {
						to = new int[] { row, col };
					}
				}
			}
		}
		assertEquals(2, changed);
		// The mover must be a top-side piece (code 7 or less) and must arrive unchanged.
		assertTrue(before[from[0]][from[1]] <= 7 && after[to[0]][to[1]] == before[from[0]][from[1]]);
		assertTrue(MoveRules.isValidMove(before, from[0], from[1], to[0], to[1]));
	}

	@Test
	public void playsUndoesRestartsAndGoesHome() throws Exception {
		RjPageScreen game = openEngineGame();
		int[][] start = copy(game.board);

		// A pawn may advance only one row, so the board stays at the start position.
		Touches.move(6, 4, 4, 4); // a pawn may not step twice
		assertArrayEquals(start, game.board);

		// Tapping selects the cannon at (7,7). touchNow then moves it without running a frame, so
		// mState 2 can be seen before any reply.
		Touches.tapPoint(7, 7);
		touchPointNow(7, 4); // central cannon
		assertEquals(11, game.board[7][4]);
		assertEquals(2, game.mState);
		// The undo touch arrives while mState is 2 and is ignored.
		touchNow(button(4).x + 10, button(4).y + 10); // undo while the engine thinks: nothing happens
		assertEquals(11, game.board[7][4]);
		assertEquals(1, game.mMoveHistory.size());

		int[][] before = copy(game.board);
		awaitReply(() -> game.mState == 2);
		assertEquals(2, game.mMoveHistory.size());
		assertLegalReply(before, game.board);

		// Once the engine has replied, the history holds two plies, and one undo removes both.
		Touches.tap(button(4)); // undo takes back both plies
		assertArrayEquals(start, game.board);
		assertEquals(0, game.mMoveHistory.size());

		Touches.tap(game.mSoundOnButton);
		assertTrue(game.mSoundOffButton.visible && !game.mSoundOnButton.visible);
		Touches.tap(game.mSoundOffButton);
		assertTrue(game.mSoundOnButton.visible && !game.mSoundOffButton.visible);

		Touches.move(6, 4, 5, 4);
		awaitReply(() -> game.mState == 2);
		// Restart builds a new screen instance with a fresh start board.
		Touches.tap(button(2)); // restart
		RjPageScreen restarted = (RjPageScreen) Touches.screen();
		assertNotSame(game, restarted);
		assertArrayEquals(start, restarted.board);
		Touches.tap(button(3)); // home
		// Going home puts a Stage back as the input processor.
		assertTrue(Gdx.input.getInputProcessor() instanceof Stage);
	}

	@Test
	public void losesOrWinsByTheKing() throws Exception {
		RjPageScreen game = openEngineGame();
		// The top chariot faces the bottom king on an open file; a pawn move lets it take the king.
		setBoard(game, new int[][] { { 0, 0, 0, 0, 1, 0, 0, 0, 0 }, {}, {}, {}, {}, { 0, 0, 0, 0, 2, 0, 0, 0, 0 },
				{ 14, 0, 0, 0, 0, 0, 0, 0, 0 }, {}, {}, { 0, 0, 0, 9, 8, 0, 0, 0, 0 } });
		Touches.move(6, 0, 5, 0);
		awaitReply(() -> game.mState == 2);
		// The top chariot (code 2) now stands on the bottom king's point. The loss sets mState 3
		// and shows the defeat image.
		assertEquals(2, game.board[9][4]);
		assertEquals(3, game.mState);
		assertTrue(visible(game, "mDefeat"));

		Touches.tap(button(2));
		RjPageScreen next = (RjPageScreen) Touches.screen();
		// This places the top king at (0,4), a bottom chariot at (5,4) and the bottom king at
		// (9,3). Moving the chariot up the open column takes the king.
		setBoard(next, new int[][] { { 0, 0, 0, 0, 1, 0, 0, 0, 0 }, {}, {}, {}, {}, { 0, 0, 0, 0, 9, 0, 0, 0, 0 }, {}, {}, {},
				{ 0, 0, 0, 8, 0, 0, 0, 0, 0 } });
		Touches.move(5, 4, 0, 4);
		// Taking the king ends the game at once with mState 4, so the engine makes no reply.
		assertEquals(4, next.mState);
		assertTrue(visible(next, "mVictory"));

		// The history holds only the winning ply, so undo restores the king and the chariot and
		// returns mState to 0.
		Touches.tap(button(4)); // undo takes back the winning move alone
		assertEquals(1, next.board[0][4]);
		assertEquals(9, next.board[5][4]);
		assertEquals(0, next.mState);
	}

	private static void setBoard(RjPageScreen game, int[][] rows) {
		for (int row = 0; row < 10; row++) {
			// copyOf pads each row with zeros to nine columns, so an empty row literal gives an
			// empty rank.
			game.board[row] = java.util.Arrays.copyOf(rows[row], 9);
		}
		// Clearing and then calling placePieces rebuilds the piece actors from the new board, so
		// the display matches the array that touches act on.
		game.mPieceStage.clear();
		game.placePieces();
	}
}
