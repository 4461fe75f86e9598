package com.symeza.chess.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.symeza.chess.rules.MoveRules;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native library's rules, called on the engine screen that MainActivity's menu opens. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {

	/** Rows top to bottom: k r h c a e p are the top side's codes 1-7, upper case the bottom's 8-14. */
	private static int[][] board(String... rows) {
		// Needs ten rows of at least nine characters each; shorter input throws.
		int[][] board = new int[10][9];
		for (int row = 0; row < 10; row++) {
			for (int col = 0; col < 9; col++) {
				char c = rows[row].charAt(col);
				// 'R' gives 2 + 7 = 9 and 'k' gives 1; any other lower-case letter gives 0 and any
				// other upper-case one 7.
				int index = "krhcaep".indexOf(Character.toLowerCase(c)) + 1;
				board[row][col] = c == '.' ? 0 : Character.isUpperCase(c) ? index + 7 : index;
			}
		}
		return board;
	}

	@Test
	public void canMoveRefusesEachKindOfIllegalMove() {
		RjPageScreen engine = EngineGameTest.openEngineGame();
		int[][] board = board(
				"...ak....",
				"....c....",
				".........",
				".........",
				"........P",
				"..E.C...r",
				"......P..",
				"...A.K...",
				".R.....p.",
				".H....E..");
		int[][] cases = { // fromRow, fromCol, toRow, toCol, expected
				{ 0, 3, 1, 4, 0 }, { 3, 3, 4, 3, 0 }, // not a bottom piece, an empty square
				{ 7, 5, 6, 5, 0 }, { 7, 5, 8, 5, 1 }, { 7, 5, 7, 6, 0 }, { 7, 5, 8, 4, 0 }, // king: palace, one straight step
				{ 7, 3, 6, 2, 0 }, { 7, 3, 8, 4, 1 }, { 7, 3, 7, 4, 0 }, // advisor: palace, diagonal
				{ 5, 2, 3, 0, 0 }, { 5, 2, 7, 0, 1 }, { 9, 6, 7, 8, 0 }, { 9, 6, 7, 4, 1 }, // elephant: river, eye
				{ 9, 1, 7, 2, 0 }, { 9, 1, 7, 0, 0 }, { 9, 1, 8, 3, 1 }, // horse: leg
				{ 8, 1, 8, 6, 1 }, { 8, 1, 8, 7, 1 }, { 8, 1, 8, 8, 0 }, { 8, 1, 7, 2, 0 }, { 8, 1, 9, 1, 0 }, // chariot
				{ 5, 4, 1, 4, 0 }, { 5, 4, 0, 4, 1 }, { 5, 4, 5, 8, 0 }, { 5, 4, 5, 7, 1 }, { 5, 4, 5, 0, 0 }, // cannon: screen
				{ 6, 6, 6, 5, 0 }, { 6, 6, 7, 6, 0 }, { 6, 6, 5, 6, 1 }, { 6, 6, 4, 6, 0 }, // pawn: river, forward
				{ 4, 8, 4, 7, 1 }, { 4, 8, 5, 8, 0 }, { 5, 4, 5, 4, 0 } };
		for (int[] move : cases) {
			// canMove takes column before row, so each case is reordered; side 2 is the bottom, as
			// side 1 is the top below.
			assertEquals(Arrays.toString(move), move[4], engine.canMove(board, new int[] { move[1], move[0], move[3], move[2] }, 2));
		}
		assertEquals(1, engine.canMove(board, new int[] { 4, 0, 5, 0 }, 1)); // the top side moves its own king
	}

	@Test
	public void getDataRepliesLegallyAndTakesAKing() {
		RjPageScreen engine = EngineGameTest.openEngineGame();
		int[][] kingInReach = board(
				"....k....",
				".........",
				"....c....",
				".........",
				"....R....",
				".........",
				"..r...R..",
				".........",
				".........",
				"....K....");
		// Replies come as from column, from row, to column, to row: the cannon in row 2 jumps the
		// chariot in row 4 to take the king in row 9, all in column 4.
		assertArrayEquals(new int[] { 4, 2, 4, 9 }, engine.getData(kingInReach));

		int[][] start = EngineGameTest.copy(engine.board);
		int[] reply = engine.getData(start);
		// From the starting board the engine moves a top piece, code 1 to 7.
		assertTrue(start[reply[1]][reply[0]] >= 1 && start[reply[1]][reply[0]] <= 7);
		// MoveRules takes row before column, unlike the reply.
		assertTrue(MoveRules.isValidMove(start, reply[1], reply[0], reply[3], reply[2]));
	}
}
