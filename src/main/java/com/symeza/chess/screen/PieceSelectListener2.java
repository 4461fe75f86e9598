/*
 * Selects any clicked piece on a GameScreen, with no type filter, while selectState is 0 or 1, so
 * a second click switches the choice. It hides lastToMarker, centres lastFromMarker on the piece,
 * plays the select sound and advances the state. Example: an 80-wide marker over a 70-wide piece
 * sits 5 units left of it.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.assets.SoundAssets;
import com.symeza.chess.rules.ChessPiece;

final class PieceSelectListener2 implements ClickListener {
	
	final GameScreen screen;
	
	
	
	PieceSelectListener2 (GameScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
		ChessPiece selectedPiece = (ChessPiece)actor;
		if (screen.selectState == 0 || screen.selectState == 1)  {
			screen.selectedPiece = selectedPiece;
			screen.lastToMarker.visible = false;
			screen.lastFromMarker.x = screen.selectedPiece.x - ((screen.lastFromMarker.width - screen.selectedPiece.width) * 0.5f); 
			screen.lastFromMarker.y = screen.selectedPiece.y - ((screen.lastFromMarker.width - screen.selectedPiece.height) * 0.5f);
			screen.lastFromMarker.visible = true;
			SoundAssets.playSound(SoundAssets.selectChessSound);
			screen.setSelectState();
		} 
	
	}
	
}
