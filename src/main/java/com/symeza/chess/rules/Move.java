package com.symeza.chess.rules;

/**
 * One move on the board: the piece code, where it goes, where it comes from, and a kind value.
 * The screens record the captured code as piece, so an undo can put it back.
 */
public final class Move {
	public int piece;
	public int toRow;
	public int toCol;
	public int fromRow;
	public int fromCol;
	public int kind;

	/**
	 * The destination comes before the origin in the arguments.
	 */
	public Move(int piece, int toRow, int toCol, int fromRow, int fromCol, int kind) {
		this.piece = piece;
		this.toRow = toRow;
		this.toCol = toCol;
		this.fromRow = fromRow;
		this.fromCol = fromCol;
		this.kind = kind;
	}
}
