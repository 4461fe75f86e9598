/*
 * Reverses the last recorded move in the same steps as the bottom undo button. It does nothing
 * when moveHistory is empty. Otherwise it moves the target's code back to the origin and puts the
 * stored code on the target. It then marks the origin, hides the target marker, rebuilds the
 * pieces and resets selectState to 0, so play resumes even after a win or loss.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.rules.Move;

final class UndoTopListener implements ClickListener {
	final GameScreen screen;
	
	UndoTopListener(final GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {
		if (this.screen.moveHistory.size() <= 0) {
			return;
		}
			
		final Move move = (Move) screen.moveHistory.get(screen.moveHistory.size() - 1);
		this.screen.board[move.fromRow][move.fromCol] = this.screen.board[move.toRow][move.toCol];
		this.screen.board[move.toRow][move.toCol] = move.piece;
		this.screen.moveHistory.remove(this.screen.moveHistory.size() - 1);
		this.screen.lastFromMarker.x = this.screen.boardImage.x - 19f + move.fromCol * 72f - (this.screen.lastFromMarker.width - this.screen.selectedPiece.width) * 0.5f;
		this.screen.lastFromMarker.y = this.screen.boardImage.y + this.screen.boardImage.height - 85f - move.fromRow * 72 - (this.screen.lastFromMarker.width - this.screen.selectedPiece.height) * 0.5f;
		this.screen.lastFromMarker.visible = true;
		this.screen.lastToMarker.visible = false;
		this.screen.boardStage.clear();
		this.screen.placePieces();
		this.screen.selectState = 0;
		
		// A move flipped currentTurn once, so this second flip restores the side that made the
		// move; for example, if currentTurn is redTurn, codes 8-14 become touchable again.
		if (this.screen.currentTurn == this.screen.blackTurn) {
			this.screen.setActiveSide(this.screen.blackTurn);
			this.screen.currentTurn = this.screen.redTurn;
		} else {
			this.screen.setActiveSide(this.screen.redTurn);
			this.screen.currentTurn = this.screen.blackTurn;
		}
	}
}
