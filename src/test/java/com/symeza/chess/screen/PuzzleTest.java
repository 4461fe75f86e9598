/*
 * Plays the puzzle screen through Touches from a fresh start. It solves levels 0 and 1, checks
 * that solving saves the record and makes next touchable, and moves between levels with the
 * restart, previous, next and home buttons, then toggles sound. The helpers find the puzzle's
 * buttons as actors of the first input processor, so the indexes 2, 3, 5 and 6 depend on the order
 * CjPageScreen adds them.
 */
package com.symeza.chess.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.symeza.chess.assets.SoundAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	/**
	 * Taps the menu's fourth actor; valid only while the menu stage is the input processor.
	 */
	private static CjPageScreen openPuzzles() {
		Touches.tap(((Stage) Gdx.input.getInputProcessor()).getActors().get(3));
		return (CjPageScreen) Touches.screen();
	}

	/** The main stage's actors in the order CjPageScreen adds them. */
	private static Actor button(int index) {
		return ((Stage) Touches.processors().get(0)).getActors().get(index);
	}

	private static CjPageScreen tapButton(int index) {
		Touches.tap(button(index));
		return (CjPageScreen) Touches.screen();
	}

	/** A first move after which, whatever the engine answers, the second takes its king. */
	private static void solve(CjPageScreen puzzle, int[] first, int[] second) throws Exception {
		Touches.tapPoint(first[0], first[1]);
		EngineGameTest.touchPointNow(first[2], first[3]);
		// Copied before waiting, so the board after the engine's answer can be checked against the
		// one the player left.
		int[][] before = EngineGameTest.copy(puzzle.board);
		EngineGameTest.awaitReply(() -> puzzle.selectState == 2);
		EngineGameTest.assertLegalReply(before, puzzle.board);
		Touches.move(second[0], second[1], second[2], second[3]);
		assertEquals(4, puzzle.selectState);
		assertTrue(EngineGameTest.visible(puzzle, "winImage"));
	}

	@Test
	public void solvesLevelsSavesTheRecordAndMovesBetweenLevels() throws Exception {
		Touches.start();
		CjPageScreen puzzle = openPuzzles();
		assertEquals(0, puzzle.level);
		int[][] start = EngineGameTest.copy(puzzle.board);
		// Code 9 is 'r' at index 1, plus 1, plus 7 for the bottom side; code 1 is the top king.
		assertEquals(9, start[8][7]); // CJ_0.DAT: the bottom chariot
		assertEquals(1, start[2][3]); // and the top king
		// The chariot goes along row 8 to column 3, then up column 3 to the king at row 2.
		solve(puzzle, new int[] { 8, 7, 8, 3 }, new int[] { 8, 3, 2, 3 });

		puzzle = tapButton(6); // next
		assertEquals(1, puzzle.level);
		// At level 1 next stays untouchable until level 1 is solved and the record reaches 1.
		assertFalse(button(6).touchable); // not solved yet
		Touches.tapPoint(1, 6);
		// Reaching column 4 would mean jumping over the piece at (1,5), so the chariot stays at
		// (1,6).
		Touches.tapPoint(1, 4); // a chariot does not jump
		assertEquals(9, puzzle.board[1][6]);
		solve(puzzle, new int[] { 1, 6, 0, 6 }, new int[] { 0, 6, 0, 5 });
		assertEquals(1, SoundAssets.getRecord());
		assertTrue(button(6).touchable);

		// Restart builds a new screen at the same level with that level's board.
		CjPageScreen restarted = tapButton(3);
		assertNotSame(puzzle, restarted);
		assertEquals(1, restarted.level);
		assertEquals(9, restarted.board[1][6]);
		assertEquals(0, tapButton(5).level); // previous
		// Previous reloads level 0 exactly as it was first loaded.
		assertArrayEquals(start, ((CjPageScreen) Touches.screen()).board);
		assertEquals(1, tapButton(6).level);

		CjPageScreen shown = (CjPageScreen) Touches.screen();
		Touches.tap(shown.soundOnButton);
		assertTrue(shown.soundOffButton.visible && !shown.soundOnButton.visible);
		// The choice is stored under "sound" in the preferences.
		assertFalse(SoundAssets.preferences.getBoolean("sound", true));
		Touches.tap(shown.soundOffButton);
		assertTrue(shown.soundOnButton.visible && !shown.soundOffButton.visible);

		Touches.tap(button(2)); // home
		assertTrue(Gdx.input.getInputProcessor() instanceof Stage);
		// Opens at the record of 1, not at level 0.
		assertEquals(1, openPuzzles().level); // opens at the saved record
	}
}
