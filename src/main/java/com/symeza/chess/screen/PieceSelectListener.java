package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.common.ChessPiece;
import com.symeza.chess.assets.SoundAssets;

/**
 * Only acts in selectState 0 or 1, and only for pieces whose id is above 7. Clicks in any other
 * state, or on ids 0 to 7, do nothing.
 */
final class PieceSelectListener implements ClickListener {
    final RjPageScreen screen;

    PieceSelectListener(RjPageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        // Assumes the listener is attached only to ChessPiece actors. Any other actor would throw
        // here.
        ChessPiece chessPiece = (ChessPiece) actor;
        if (screen.selectState == 0 || screen.selectState == 1) {
            if (chessPiece.getId() > 7) {
                screen.selectedPiece = chessPiece;
                screen.hintImage.visible = false;
                // Centres the selection frame over the piece. Example: frame 60, piece 50, piece x
                // 100 gives a frame x of 95.
                screen.selectImage.x = screen.selectedPiece.x - (screen.selectImage.width - screen.selectedPiece.width) * 0.5f;
                screen.selectImage.y = screen.selectedPiece.y - (screen.selectImage.width - screen.selectedPiece.height) * 0.5f;
                screen.selectImage.visible = true;
                SoundAssets.playSound(SoundAssets.selectChessSound);
                // Called after selectedPiece is set, so showMoves sees the new selection.
                screen.showMoves();
            }
        }
    }
}
