/*
 * Takes back the newest entry in moveHistory; a click with an empty history does nothing. The code
 * on the target goes back to the origin and the stored code goes back onto the target. The origin
 * marker then shows, the target marker hides, the pieces are rebuilt and selectState returns to 0,
 * which also hides any win or lose image.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.rules.Move;

final class UndoBottomListener implements ClickListener {
	final GameScreen screen;
	
	UndoBottomListener(final GameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void click(final Actor actor, final float x, final float y) {
		if (this.screen.moveHistory.size() <= 0) {
			return;
		}
			
		final Move move = (Move) this.screen.moveHistory.get(this.screen.moveHistory.size() - 1);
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
		
		// Flips rights the same way a move does, so one undo hands control back: if codes 1-7 were
		// active, codes 8-14 become active again.
		if (this.screen.currentTurn == this.screen.blackTurn) {
			this.screen.setActiveSide(this.screen.blackTurn);
			this.screen.currentTurn = this.screen.redTurn;
		} else {
			this.screen.setActiveSide(this.screen.redTurn);
			this.screen.currentTurn = this.screen.blackTurn;
		}
	}
}
