package com.symeza.chess.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.chess.rules.ChessPiece;
import com.symeza.chess.assets.SoundAssets;

/**
 * Only acts in mState STATE_IDLE or STATE_MOVING, and only for pieces whose code is above 7. Clicks in any other
 * state, or on codes 0 to 7, do nothing.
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
        if (screen.mState == RjPageScreen.STATE_IDLE || screen.mState == RjPageScreen.STATE_MOVING) {
            if (chessPiece.getType() > 7) {
                screen.mSelectedPiece = chessPiece;
                screen.mSelectedTo.visible = false;
                // Centres the selection frame over the piece. Example: frame 60, piece 50, piece x
                // 100 gives a frame x of 95.
                screen.mSelectedFrom.x = screen.mSelectedPiece.x - (screen.mSelectedFrom.width - screen.mSelectedPiece.width) * 0.5f;
                screen.mSelectedFrom.y = screen.mSelectedPiece.y - (screen.mSelectedFrom.width - screen.mSelectedPiece.height) * 0.5f;
                screen.mSelectedFrom.visible = true;
                SoundAssets.playSound(SoundAssets.selectChessSound);
                // Called after mSelectedPiece is set, so the next board touch moves the new selection.
                screen.setSelectState();
            }
        }
    }
}
