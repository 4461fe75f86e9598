/*
 * Tests the Chinese chess move rules on 10-row by 9-column int boards. 0 is empty, codes 1 to 7
 * are the top side's pieces and 8 to 14 the bottom's. From the start layout, 1/8 are kings, 2/9
 * chariots, 3/10 horses, 4/11 cannons, 5/12 advisors, 6/13 elephants and 7/14 pawns. Each rule is
 * shown both allowing and refusing a move, and the generated moves for the start position are
 * checked against isValidMove.
 */
package com.symeza.chess.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class MoveRulesTest {

	/**
	 * Arguments come in triples of code, row and column. For example, board(1, 0, 3) puts the top
	 * king at row 0, column 3. All other points stay 0.
	 */
	private static int[][] board(int... codeRowCol) {
		int[][] board = new int[10][9];
		for (int i = 0; i < codeRowCol.length; i += 3) {
			board[codeRowCol[i + 1]][codeRowCol[i + 2]] = codeRowCol[i];
		}
		return board;
	}

	private static int[][] start() {
		// Row 0 is the top side's back rank and row 9 the bottom's. The river lies between rows 4
		// and 5.
		return new int[][]{{2,3,6,5,1,5,6,3,2}, {0,0,0,0,0,0,0,0,0}, {0,4,0,0,0,0,0,4,0},
				{7,0,7,0,7,0,7,0,7}, {0,0,0,0,0,0,0,0,0}, {0,0,0,0,0,0,0,0,0},
				{14,0,14,0,14,0,14,0,14}, {0,11,0,0,0,0,0,11,0}, {0,0,0,0,0,0,0,0,0},
				{9,10,13,12,8,12,13,10,9}};
	}

	@Test
	public void kingsAndAdvisorsStayInTheirPalaces() {
		// This places the top king at (0,3), a top advisor at (1,4), the bottom king at (9,5) and
		// a bottom advisor at (8,4).
		int[][] b = board(1, 0, 3, 5, 1, 4, 8, 9, 5, 12, 8, 4);
		assertTrue(MoveRules.isValidMove(b, 0, 3, 0, 4));
		// The palace spans columns 3 to 5, so (0,2) is outside it.
		assertFalse(MoveRules.isValidMove(b, 0, 3, 0, 2));
		assertFalse(MoveRules.isValidMove(b, 0, 3, 1, 4)); // own advisor
		assertFalse(MoveRules.isValidMove(b, 0, 3, 2, 3)); // two steps
		assertTrue(MoveRules.isValidMove(b, 1, 4, 2, 5));
		assertFalse(MoveRules.isValidMove(b, 1, 4, 1, 5)); // advisors go diagonally
		assertTrue(MoveRules.isValidMove(b, 9, 5, 9, 4));
		// (9,6) is outside the palace columns.
		assertFalse(MoveRules.isValidMove(b, 9, 5, 9, 6));
		assertTrue(MoveRules.isValidMove(b, 8, 4, 7, 3));
		// (8,4) to (9,4) is a straight step, which advisors may not take.
		assertFalse(MoveRules.isValidMove(b, 8, 4, 9, 4));
	}

	@Test
	public void elephantsNeedAnEmptyEyeAndStayOnTheirSide() {
		// This places top elephants at (0,2) and (4,2) and bottom elephants at (5,6) and (9,2).
		int[][] b = board(6, 0, 2, 6, 4, 2, 13, 5, 6, 13, 9, 2);
		assertTrue(MoveRules.isValidMove(b, 0, 2, 2, 4));
		assertFalse(MoveRules.isValidMove(b, 4, 2, 6, 4)); // across the river
		// (3,4) is on the top side of the river, so the bottom elephant may not reach it.
		assertFalse(MoveRules.isValidMove(b, 5, 6, 3, 4));
		assertTrue(MoveRules.isValidMove(b, 9, 2, 7, 4));
		// A pawn on (8,3), the midpoint of (9,2) and (7,4), blocks that elephant move.
		b[8][3] = 14;
		assertFalse(MoveRules.isValidMove(b, 9, 2, 7, 4)); // eye blocked
		// A single diagonal step is not an elephant move.
		assertFalse(MoveRules.isValidMove(b, 9, 2, 8, 3));
	}

	@Test
	public void horsesAreStoppedByTheirLeg() {
		int[][] b = start();
		assertTrue(MoveRules.isValidMove(b, 0, 1, 2, 2));
		// A jump of two columns has its leg one column along the same row, here (0,2).
		assertFalse(MoveRules.isValidMove(b, 0, 1, 1, 3)); // leg (0,2) taken by the elephant
		// A straight two-row move is not a horse move.
		assertFalse(MoveRules.isValidMove(b, 0, 1, 2, 1));
		// A piece on (1,1) blocks the leg of the jump two rows down toward (2,2).
		b[1][1] = 7;
		assertFalse(MoveRules.isValidMove(b, 0, 1, 2, 2));
		assertTrue(MoveRules.isValidMove(b, 9, 7, 7, 6));
	}

	@Test
	public void chariotsSlideAndCannonsJumpOneScreenToTake() {
		int[][] b = start();
		assertTrue(MoveRules.isValidMove(b, 9, 0, 7, 0));
		// The bottom pawn on (6,0) lies between (9,0) and (5,0).
		assertFalse(MoveRules.isValidMove(b, 9, 0, 5, 0)); // own pawn in the way
		assertFalse(MoveRules.isValidMove(b, 9, 0, 6, 0)); // own piece on the target
		assertFalse(MoveRules.isValidMove(b, 9, 0, 8, 1));
		assertTrue(MoveRules.isValidMove(b, 7, 1, 0, 1)); // over the top cannon onto the horse
		// (2,1) is the top cannon itself. Taking it needs a screen, but (3,1) to (6,1) are empty.
		assertFalse(MoveRules.isValidMove(b, 7, 1, 2, 1)); // a take needs a screen
		assertFalse(MoveRules.isValidMove(b, 7, 1, 1, 1)); // a plain move needs a free line
		assertTrue(MoveRules.isValidMove(b, 7, 1, 7, 4));
		// Column 4 holds the pawns on (6,4) and (3,4), two pieces between, so the king on (0,4)
		// cannot be taken.
		assertFalse(MoveRules.isValidMove(b, 7, 1, 0, 4));
	}

	@Test
	public void pawnsGoForwardAndSidewaysOnlyOverTheRiver() {
		// Top pawns sit at (3,0), before the river, and (5,4), over it. Bottom pawns sit at (6,0),
		// before, and (4,4), over.
		int[][] b = board(7, 3, 0, 7, 5, 4, 14, 6, 0, 14, 4, 4);
		assertTrue(MoveRules.isValidMove(b, 3, 0, 4, 0));
		assertFalse(MoveRules.isValidMove(b, 3, 0, 3, 1));
		assertFalse(MoveRules.isValidMove(b, 3, 0, 2, 0));
		assertTrue(MoveRules.isValidMove(b, 5, 4, 5, 3));
		assertFalse(MoveRules.isValidMove(b, 5, 4, 6, 5));
		assertTrue(MoveRules.isValidMove(b, 6, 0, 5, 0));
		assertFalse(MoveRules.isValidMove(b, 6, 0, 6, 1));
		assertTrue(MoveRules.isValidMove(b, 4, 4, 4, 5));
		assertFalse(MoveRules.isValidMove(b, 4, 4, 5, 4));
		assertFalse(MoveRules.isValidMove(b, 4, 4, 3, 5));
	}

	@Test
	public void generatedMovesCoverBothSides() {
		int top = 0, bottom = 0;
		// Each side has 44 moves at the start. Per side, that is 4 from the chariots, 4 from the
		// horses, 4 from the elephants, 2 from the advisors, 1 from the king, 5 from the pawns and
		// 24 from the cannons. Each cannon gets 12: 4 down, a capture over the screen at (7,1) or
		// (7,7), 1 up, 1 toward the edge and 5 across.
		for (Object o : MoveRules.generateMoves(start())) {
			Move move = (Move) o;
			assertTrue(MoveRules.isValidMove(start(), move.fromRow, move.fromCol, move.toRow, move.toCol));
			if (move.piece > 7) bottom++; else top++;
		}
		assertEquals(44, top);
		assertEquals(44, bottom);

		// A chariot facing the top king: one generated move lands on the king's point.
		List moves = MoveRules.generateMoves(board(1, 0, 4, 9, 5, 4, 8, 9, 3));
		boolean check = false;
		for (Object o : moves) {
			Move move = (Move) o;
			check |= move.piece == 9 && move.toRow == 0 && move.toCol == 4;
		}
		assertTrue(check);
		// A board with no pieces gives null rather than an empty list.
		assertEquals(null, MoveRules.generateMoves(new int[10][9]));
	}
}
