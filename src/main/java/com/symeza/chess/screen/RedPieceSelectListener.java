/*
 * Selects a clicked piece on a CjPageScreen, but only while selectState is 0 or 1 and only for
 * pieces whose type is above 7. It hides toMarker, centres fromMarker on the piece by half the
 * size difference, plays the select sound, and calls setSelectState.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.symeza.chess.assets.SoundAssets;
import com.symeza.chess.rules.ChessPiece;

final class RedPieceSelectListener implements ClickListener {
	
	final CjPageScreen screen;
	
	
	
	RedPieceSelectListener (CjPageScreen screen) {
		this.screen = screen;

	}
	
	
	@Override
	public final void click(Actor actor, float x, float y) {
		ChessPiece selectedPiece = (ChessPiece)actor;
		if ((screen.selectState == 0 || screen.selectState == 1) && selectedPiece.getType() > 7 )  {
			screen.selectedPiece = selectedPiece;
			screen.toMarker.visible = false;
			screen.fromMarker.x = screen.selectedPiece.x - ((screen.fromMarker.width - screen.selectedPiece.width) * 0.5f); 
			screen.fromMarker.y = screen.selectedPiece.y - ((screen.fromMarker.width - screen.selectedPiece.height) * 0.5f);
			screen.fromMarker.visible = true;
			SoundAssets.playSound(SoundAssets.selectChessSound);
			screen.setSelectState();
		} 
	
	}
	
}
