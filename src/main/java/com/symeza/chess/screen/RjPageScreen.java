/*
 * Plays a board game against a native engine on a 10x9 grid of piece codes. touchDown turns a
 * touch into a cell, asks canMove, applies the player's move and starts a background thread.
 * render later applies the reply found in mComputerMove once mComputerMoveReady is raised, then
 * looks for threats to the player's king. After every board change the piece actors are cleared
 * and rebuilt from board. mState gates input and drives the overlays and the thinking counter, and
 * mMoveHistory lets undoMove step back.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import com.symeza.chess.ChessGame;
import com.symeza.chess.assets.ImageAssets;
import com.symeza.chess.assets.SoundAssets;
import com.symeza.chess.rules.BaseScreen;
import com.symeza.chess.rules.ChessPiece;
import com.symeza.chess.rules.Move;
import com.symeza.chess.rules.MoveRules;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RjPageScreen extends BaseScreen {
	
	// The move engine lives in the native "chess" library.
	 static {
		    System.loadLibrary("chess");
		  }
	/**
	 * Returns the engine's reply as {fromCol, fromRow, toCol, toRow}. render reads [3],[2] as the
	 * destination row and column and [1],[0] as the origin.
	 */
	public native int[] getData(int[][] board);
	/**
	 * touchDown treats a return of 1 as a legal move; any other value plays the illegal sound.
	 */
	public native int canMove(int[][] board, int[] data, int player);
	
	/**
	 * Turn states: IDLE waits for a piece pick, MOVING (set by setSelectState) waits for a target
	 * cell, and THINKING lasts while the engine works. DEFEAT and VICTORY keep their overlay until
	 * undoMove resets to IDLE.
	 */
	static final int STATE_IDLE = 0;
	static final int STATE_MOVING = 1;
	private static final int STATE_THINKING = 2;
	private static final int STATE_DEFEAT = 3;
	private static final int STATE_VICTORY = 4;
	
	int mState = STATE_IDLE;
	/**
	 * Each Move holds the captured code as piece (0 for none), with the to fields naming the
	 * destination cell and the from fields the origin.
	 */
	List mMoveHistory = new ArrayList();
	
	// Piece codes: 1-7 are the engine's pieces, 8-14 the player's.
	int[][] board = new int[][]{
			{2,3,6,5,1,5,6,3,2},
			{0,0,0,0,0,0,0,0,0},
			{0,4,0,0,0,0,0,4,0},
			{7,0,7,0,7,0,7,0,7},
			{0,0,0,0,0,0,0,0,0},
			{0,0,0,0,0,0,0,0,0},
			{14,0,14,0,14,0,14,0,14},
			{0,11,0,0,0,0,0,11,0},
			{0,0,0,0,0,0,0,0,0},
			{9,10,13,12,8,12,13,10,9}
	}; 
	
	private float mElapsedTime;
	private int mRecord;
	
	
	/**
	 * Reused for each player move in the same {fromCol, fromRow, toCol, toRow} layout that getData
	 * returns.
	 */
	int[] mMoveBuffer;
	
	private float mScreenWidth;
	private float mScreenHeight;
	
	Stage mPieceStage;
	private Stage mEffectStage;
	
	Image mBoard;
	private ImageButton mResetButton;
	private ImageButton mMainMenuButton;
	private ImageButton mUndoButton;
	ImageButton mSoundOnButton;
	ImageButton mSoundOffButton;
	Image mSelectedFrom;
	Image mSelectedTo;
	private Image mVictory;
	private Image mDefeat;
	private Label mElapsedTimeLabel;
	MoveRules mMoveRules;
	/**
	 * Polled by render every frame; when true, mComputerMove holds a reply to apply. render clears
	 * it first, so each reply is applied once.
	 */
	boolean mComputerMoveReady;
	/**
	 * The clicked piece. touchDown reads its row and column as the move's origin, and the marker
	 * offsets use its width and height.
	 */
	ChessPiece mSelectedPiece;
	int[] mComputerMove;
	
		
	
	public RjPageScreen (ChessGame game) {
		super(game);
		mMoveBuffer = new int[4];
		// All layout below uses this fixed 640x960 space.
		mScreenWidth = 640;
		mScreenHeight = 960;

		stage = new Stage(mScreenWidth, mScreenHeight, true);
		// The piece and effect stages share the main stage's sprite batch. render draws stage,
		// then pieces, then effects, so the overlays sit on top.
		mPieceStage = new Stage(mScreenWidth, mScreenHeight, true, stage.getSpriteBatch());
		mEffectStage = new Stage(mScreenWidth, mScreenHeight, true, stage.getSpriteBatch());
		
		Image bg = new Image(ImageAssets.background);
		stage.addActor(bg);
		mBoard = new Image(ImageAssets.board);
		mBoard.x = (mScreenWidth - mBoard.width)*0.5f;
		mBoard.y = (mScreenHeight - mBoard.height)*0.5f;
		stage.addActor(mBoard);
		
		mResetButton = new ImageButton(ImageAssets.resetButtonAlt, ImageAssets.resetButtonSecond);
		mResetButton.x = mScreenWidth - mResetButton.width - 20;
		mResetButton.y = 10;
		mResetButton.setClickListener(new RjPageListener(this));
		stage.addActor(mResetButton);
		
		mMainMenuButton = new ImageButton(ImageAssets.homeButton, ImageAssets.homePressed);
		mMainMenuButton.x = 10;
		mMainMenuButton.y = mScreenHeight - mMainMenuButton.height - 10;
		mMainMenuButton.setClickListener(new MainMenuListener(this));
		stage.addActor(mMainMenuButton);
		
		mUndoButton = new ImageButton(ImageAssets.undoButton, ImageAssets.undoPressed);
		mUndoButton.x = (mScreenWidth - mUndoButton.width) * 0.5f;
		mUndoButton.y = mScreenHeight - mUndoButton.height - 10;
		mUndoButton.setClickListener(new RefreshListener(this));
		stage.addActor(mUndoButton);
		
		// Both sound buttons share one spot and only one is visible, chosen from the stored
		// "sound" preference (default on). Each button's listener swaps the two.
		mSoundOnButton = new ImageButton(ImageAssets.buttonOn);
		mSoundOffButton = new ImageButton(ImageAssets.buttonOff);
		if (SoundAssets.preferences.getBoolean("sound", true)) {
			mSoundOnButton.visible = true;
			mSoundOffButton.visible = false;
		} else {
			mSoundOnButton.visible = false;
			mSoundOffButton.visible = true;
		}
		mSoundOnButton.x = mScreenWidth - 10 - mSoundOnButton.width;
		mSoundOnButton.y = mScreenHeight - mSoundOnButton.height - 10;
		mSoundOffButton.x = mScreenWidth - 10 - mSoundOnButton.width;
		mSoundOffButton.y = mScreenHeight - mSoundOffButton.height - 10;
		mSoundOnButton.setClickListener(new SettingsSoundOffListener(this));
		mSoundOffButton.setClickListener(new SettingsSoundOnListener(this));
		stage.addActor(mSoundOnButton);
		stage.addActor(mSoundOffButton);
		
		mSelectedFrom = new Image(ImageAssets.paper);
		mSelectedFrom.visible = false;
		stage.addActor(mSelectedFrom);
		mSelectedTo = new Image(ImageAssets.paper);
		mSelectedTo.visible = false;
		stage.addActor(mSelectedTo);
		
		
		mVictory = new Image(ImageAssets.winImage);
		mVictory.x = (mScreenWidth - mVictory.width)*0.5f;
		mVictory.y = (mScreenHeight - mVictory.height)*0.5f;
		mVictory.visible = false;
		mEffectStage.addActor(mVictory);
		mDefeat = new Image(ImageAssets.loseImage);
		mDefeat.x = (mScreenWidth - mVictory.width)*0.5f;
		mDefeat.y = (mScreenHeight - mVictory.height)*0.5f;
		mDefeat.visible = false;
		mEffectStage.addActor(mDefeat);
		// Hidden until the engine is thinking; render then overwrites this text with the elapsed
		// seconds.
		mElapsedTimeLabel = new Label("013", new LabelStyle(ImageAssets.scoreFont, null));
		mElapsedTimeLabel.x = (mScreenWidth - mElapsedTimeLabel.width) * 0.5f;
		mElapsedTimeLabel.y = (mScreenHeight - mElapsedTimeLabel.height) * 0.5f + 20;
		mElapsedTimeLabel.visible = false;
		stage.addActor(mElapsedTimeLabel);
		
		
		placePieces();
		
		mMoveRules = new MoveRules();
		
		// The multiplexer offers each touch to the button stage, then the piece stage, then this
		// screen's touchDown, stopping at the first that reports it handled.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(mPieceStage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);		
	}
	
	
	

	/**
	 * Creates one actor per cell with a known code, using plain textures for 1-7 and the Selected
	 * textures for 8-14; 0 and other codes get none. Cell (i, j) maps to x = board.x - 19 + 72j
	 * and y = board.y + height - 85 - 72i, so row 0 is at the top. Row 9, column 4 gives x =
	 * board.x + 269 and y = board.y + height - 733. It only adds actors, so each later caller
	 * clears mPieceStage first.
	 */
	final void placePieces() {
		ChessPiece piece;
		for (int i = 0; i < board.length; i++) {
			int[] rows = board[i];
			for (int j = 0; j < rows.length; j++) {
				piece = null;
				if (rows[j] == 1) {
					piece = new ChessPiece(ImageAssets.prince);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 5) {
					piece = new ChessPiece(ImageAssets.advisor);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 6) {
					piece = new ChessPiece(ImageAssets.elephant);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 2) {
					piece = new ChessPiece(ImageAssets.chariot);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 3) {
					piece = new ChessPiece(ImageAssets.horse);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 4) {
					piece = new ChessPiece(ImageAssets.cannon);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 7) {
					piece = new ChessPiece(ImageAssets.soldier);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 8) {
					piece = new ChessPiece(ImageAssets.princeSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 12) {
					piece = new ChessPiece(ImageAssets.advisorSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 13) {
					piece = new ChessPiece(ImageAssets.elephantSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 9) {
					piece = new ChessPiece(ImageAssets.chariotSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 10) {
					piece = new ChessPiece(ImageAssets.horseSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 11) {
					piece = new ChessPiece(ImageAssets.cannonSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				} else if (rows[j] == 14) {
					piece = new ChessPiece(ImageAssets.soldierSelected);
					piece.x = mBoard.x - 19 + j * 72;
					piece.y = mBoard.y + mBoard.height - 85 - i*72;
				}  
				if (piece != null)	{
					// Stores row then column so touchDown can read the origin back through getRow
					// and getCol.
					piece.setPosition(i, j);
					piece.setType(rows[j]);
					// only the player's pieces can be selected
					if (rows[j] > 7)
						piece.setClickListener(new PieceSelectListener(this));
					mPieceStage.addActor(piece);
				}
			}
		}
	}
	
	
	/**
	 * Callers pass the destination, then the origin, and the captured code as piece.
	 */
	private void recordMove(int piece, int toRow, int toCol, int fromRow, int fromCol) {
		Move move = new Move(piece, toRow, toCol, fromRow, fromCol, 0);
		mMoveHistory.add(move);	
	}
	
	// Takes back the last two recorded moves, or only the player's own when the engine has not
	// answered it (an odd count, as after a winning move), and restores captured pieces.
	void undoMove() {
		if (mMoveHistory.size() > 0) {
			// Starting at size % 2 gives two passes for an even count and one for an odd count.
			// For example, 4 moves leave 2, and 3 moves also leave 2.
			for (int i = mMoveHistory.size() % 2; i < 2; i++) {
				Move move = (Move) mMoveHistory.get(mMoveHistory.size() - 1);
				// Newest move first: the piece returns to its origin and the captured code (0 for
				// none) goes back on the destination.
				board[move.fromRow][move.fromCol] = board[move.toRow][move.toCol];
				board[move.toRow][move.toCol] = move.piece;
				mMoveHistory.remove(mMoveHistory.size() - 1);
				// After the loop, the from marker sits on the origin of the last move undone.
				mSelectedFrom.x = mBoard.x - 19 + 72 * move.fromCol - ((mSelectedFrom.width - mSelectedPiece.width) * 0.5f);
				mSelectedFrom.y = mBoard.y + mBoard.height - 85 - move.fromRow * 72
						- ((mSelectedFrom.width - mSelectedPiece.height) * 0.5f);
				mSelectedFrom.visible = true;
				mSelectedTo.visible = false;
			}
			// Rebuilds the actors from the restored board. IDLE also hides any victory or defeat
			// overlay on the next frame.
			mPieceStage.clear();
			placePieces();
			mState = STATE_IDLE;
		}
	}
	
	void setSelectState() {
		mState = STATE_MOVING;
	}

		
	@Override
	public void dispose() {
		stage.dispose();
		mPieceStage.dispose();
		mEffectStage.dispose();
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		mPieceStage.act(delta);
		mEffectStage.act(delta);
		stage.draw();
		mPieceStage.draw();
		mEffectStage.draw();
		
		if (mComputerMoveReady) {
			// Cleared before applying, so a reply is handled on exactly one frame, on the render
			// thread.
			mComputerMoveReady = false;
			// Its to fields get the destination (m[3], m[2]) and its from fields the origin (m[1], m[0]).
			Move computerMove = new Move(0, mComputerMove[3], mComputerMove[2], mComputerMove[1], mComputerMove[0], 0);
			// The destination is read before it is overwritten, so the history keeps the captured
			// code and the defeat and sound checks below still see it.
			recordMove(board[computerMove.toRow][computerMove.toCol], computerMove.toRow, computerMove.toCol, computerMove.fromRow, computerMove.fromCol);
			// Code 8 on the destination means the engine takes the player's king.
			if (board[computerMove.toRow][computerMove.toCol] == 8) {
				mState = STATE_DEFEAT;
				SoundAssets.playSound(SoundAssets.endgameSound);
			}
			
			if (board[computerMove.toRow][computerMove.toCol] == 0)
				SoundAssets.playSound(SoundAssets.moveSound);
			else
				SoundAssets.playSound(SoundAssets.killSound);
			
			board[computerMove.toRow][computerMove.toCol] = board[computerMove.fromRow][computerMove.fromCol];
			board[computerMove.fromRow][computerMove.fromCol] = 0;
			// mSelectedTo is placed on the reply's origin cell and mSelectedFrom on its
			// destination.
			mSelectedTo.x = mBoard.x - 19 + computerMove.fromCol * 72 - ((mSelectedTo.width - mSelectedPiece.width) * 0.5f); 
			mSelectedTo.y = mBoard.y + mBoard.height - 85 - computerMove.fromRow * 72 - ((mSelectedTo.width - mSelectedPiece.height) * 0.5f);
			mSelectedTo.visible = true;
			mSelectedFrom.x = mBoard.x - 19 + computerMove.toCol * 72 - ((mSelectedFrom.width - mSelectedPiece.width) * 0.5f); 
			mSelectedFrom.y = mBoard.y + mBoard.height - 85 - computerMove.toRow * 72 - ((mSelectedFrom.width - mSelectedPiece.height) * 0.5f);
			mSelectedFrom.visible = true;
			
			mPieceStage.clear();
			placePieces();
			
			// DEFEAT is kept so its overlay stays up; otherwise the player may pick again.
			if(mState!=STATE_DEFEAT) mState = STATE_IDLE;
			
			// check whether the engine now threatens the player's king
			List moves = MoveRules.generateMoves(board);
			// The search stops at the first code 8. With no such cell, playerChecked stays false
			// and no check sound plays.
			int[] playerKingPos = null;
			search: for (int i = 0; i < board.length; i++)
				for (int j = 0; j < board[i].length; j++) {

					if (board[i][j] == 8) {
						playerKingPos = new int[]{ i, j };
						break search;
					}
				}
			boolean playerChecked = false;
			if (playerKingPos != null)
				for (Iterator iterator = moves.iterator(); iterator.hasNext();) {
					Move move = (Move) iterator.next();
					// Any generated move that ends on the king's cell counts as a check.
					if (move.toRow == playerKingPos[0] && move.toCol == playerKingPos[1]) {
						playerChecked = true;
						break;
					}
				}
			
			if (playerChecked) {
				SoundAssets.playSound(SoundAssets.generalSound);
			} 
			// Re-enables undo, which touchDown disabled when the engine started.
			mUndoButton.touchable = true;
			
		}
		
		// VICTORY and DEFEAT keep their overlay shown; THINKING shows a seconds counter.
		if (mState == STATE_VICTORY) {
			mVictory.visible = true;
		} else if (mState == STATE_DEFEAT) {
			mDefeat.visible = true;
			
		} else if (mState == STATE_THINKING) {
			mElapsedTimeLabel.visible = true;
			mElapsedTime += delta;
			// mRecord keeps the highest rounded second, zero-padded to three digits: 7 shows
			// "007", 42 shows "042", and 123 shows "123".
			if (MathUtils.round(mElapsedTime) > mRecord)
				mRecord = MathUtils.round(mElapsedTime);
			String text;
			if (mRecord < 10)
				text = "00" + String.valueOf(mRecord);
			else if (mRecord < 100)
				text = "0" + String.valueOf(mRecord);
			else
				text = String.valueOf(mRecord);
			mElapsedTimeLabel.setText(text);
		} else {
			// IDLE and MOVING reset the counter and hide every overlay.
			mElapsedTime = 0;
			mRecord = 0;
			mElapsedTimeLabel.visible = false;
			mVictory.visible = false;
			mDefeat.visible = false;
		}
	}
	

	/**
	 * Tells the game, each time this screen is shown, that mode 1 (against the engine) is on.
	 */
	@Override
	public void show() {
		((ChessGame)game).setMode(1);
		SoundAssets.playSound(SoundAssets.startSound);
	}

	
	
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Scales the touch by ImageAssets.scaleX and scaleY before comparing it with stage
		// positions.
		x *= ImageAssets.scaleX;
		y *= ImageAssets.scaleY;
		// Only the first pointer counts, and only after a piece is selected.
		if (pointer == 0 && mState == STATE_MOVING) {
			int[] coords;
			float screenX = x;
			// Flipped because touch y grows downward while stage y grows upward.
			float screenY = mScreenHeight - y;
			
			// translate the touch into a board cell (row, column), -1 when outside
			coords = new int[2];
			// Worked example: screenX = board.x + 300 and screenY = board.y + height - 700 give
			// newX = 319 and newY = 680, which is column 4, row 9.
			if (screenX > mBoard.x -19 && screenY > mBoard.y + 20 && screenX < mBoard.x + mBoard.width + 19 && screenY < mBoard.y + mBoard.height) {
				float newY = mBoard.y + mBoard.height - 20 - screenY;
				float newX = screenX - mBoard.x + 19;
				coords[0] = (int)(newY / 72);
				coords[1] = (int)(newX / 72);
				// Only rows 0-9 and columns 0-8 are cells; anything else becomes -1 and the touch
				// is ignored.
				if (coords[0] < 0 || coords[0] > 9 || coords[1] < 0 || coords[1] > 8) {
					coords[0] = -1;
					coords[1] = -1;
				}
			} else {
				coords[0] = -1;
				coords[1] = -1;
			}
			
			if (coords[0] != -1 && coords[1] != -1) {
				// The origin comes from the selected piece and the target from the touched cell,
				// in the engine's column-before-row order.
				mMoveBuffer[0] = mSelectedPiece.getCol();
				mMoveBuffer[1] = mSelectedPiece.getRow();
				mMoveBuffer[2] = coords[1];
				mMoveBuffer[3] = coords[0];
				// On an illegal move the state stays MOVING, so the player can touch another
				// target for the same piece.
				if(canMove(board, mMoveBuffer, 2) == 1){
				
				// Recorded before the board changes, so the destination still holds the captured
				// code. The victory and sound checks below rely on the same order.
				recordMove(board[coords[0]][coords[1]], coords[0], coords[1], mSelectedPiece.getRow(), mSelectedPiece.getCol());
				
				// Taking code 1, the engine's king, wins. The state then leaves MOVING, so no
				// engine thread starts.
				if (board[coords[0]][coords[1]] == 1) {
					mState = STATE_VICTORY;
					SoundAssets.playSound(SoundAssets.endgameSound);
				}
				
				if (board[coords[0]][coords[1]] == 0)
					SoundAssets.playSound(SoundAssets.moveSound);
				else
					SoundAssets.playSound(SoundAssets.killSound);
				
				
				board[coords[0]][coords[1]] = board[mSelectedPiece.getRow()][mSelectedPiece.getCol()];
				board[mSelectedPiece.getRow()][mSelectedPiece.getCol()] = 0;
				// mSelectedTo marks the cell the player moved to.
				mSelectedTo.x = mBoard.x - 19 + coords[1] * 72 - ((mSelectedFrom.width - mSelectedPiece.width) * 0.5f); 
				mSelectedTo.y = mBoard.y + mBoard.height - 85 - coords[0] * 72 - ((mSelectedFrom.width - mSelectedPiece.height) * 0.5f);
				mSelectedTo.visible = true;
				mPieceStage.clear();
				
				placePieces();
				
				// let the engine answer on a background thread
				if (mState == STATE_MOVING) {
					// Reached only when the move did not win. The undo button stays disabled
					// until render applies the engine's reply.
					mState = STATE_THINKING;
					mUndoButton.touchable = false;
					new DataLoadThread(this).start();
				} 
			}
				else {
	        		SoundAssets.playSound(SoundAssets.illegalSound);
				}
				
				
			}
		} 
		
		// Always false, so the touch is never marked as handled here.
		return false;
	}
}
