/*
 * Runs one two-player game on a 10-by-9 integer board. Codes 1-7 belong to one side and 8-14 to
 * the other, and the array is the only record of the position: the piece actors are rebuilt from
 * it after every change. Three stages share one sprite batch and draw in this order: background
 * and buttons, then pieces, then the win and lose overlays. Once selectState is 1 and
 * selectedPiece is set, touchDown maps the next touch to a board point and asks MoveRules whether
 * the move is legal. If it is, touchDown updates the array and history, redraws, and hands touch
 * rights to the other side. The undo listeners edit the same board, history, markers and turn
 * fields directly.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.chess.ChessGame;
import com.symeza.chess.rules.BaseScreen;
import com.symeza.chess.rules.ChessPiece;
import com.symeza.chess.rules.Move;
import com.symeza.chess.rules.MoveRules;
import com.symeza.chess.assets.ImageAssets;
import com.symeza.chess.assets.SoundAssets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GameScreen extends BaseScreen {
	/**
	 * Indexed [row][column] with 10 rows of 9 cells; row 0 is drawn at the top of the board image.
	 */
	int[][] board;
	int[] pieceCounts;
	/**
	 * Compared with blackTurn after each move or undo to choose which side gets touch rights next.
	 * It starts at blackTurn while codes 8-14 are the active side.
	 */
	int currentTurn;
	/**
	 * Stage size in virtual units; touchDown scales raw touch coordinates into this space.
	 */
	private float screenWidth = 640f;
	private float screenHeight = 960f;
	Stage boardStage;
	private Stage overlayStage;
	Image boardImage;
	private ImageButton restartButton;
	private ImageButton undoTopButton;
	private ImageButton undoBottomButton;
	private ImageButton menuButton;
	ImageButton soundOnButton;
	ImageButton soundOffButton;
	Image lastFromMarker;
	Image lastToMarker;
	private Image winImage;
	private Image loseImage;
	MoveRules moveRules;
	/**
	 * Used only as values compared with currentTurn and passed to setActiveSide.
	 * setActiveSide(redTurn) makes codes 8-14 touchable, and any other value makes codes 1-7
	 * touchable.
	 */
	int redTurn = 1;
	int blackTurn = 2;
	/**
	 * 0 is idle, 1 means a piece is picked and waits for a target, 3 shows loseImage and 4 shows
	 * winImage. touchDown moves pieces only in state 1, so states 3 and 4 stop play until an undo
	 * sets 0.
	 */
	int selectState = 0;
	/**
	 * touchDown reads the origin cell from it, and the undo listeners use its size to centre a
	 * marker; it must be set before selectState becomes 1.
	 */
	ChessPiece selectedPiece;
	/**
	 * Raw list of Move objects with the newest last; each undo removes one.
	 */
	List moveHistory = new ArrayList();

	public GameScreen(final ChessGame game) {
		super(game);
		this.board = new int[][]{{2,3,6,5,1,5,6,3,2},
					 	 		 {0,0,0,0,0,0,0,0,0},
					 	 		 {0,4,0,0,0,0,0,4,0},
					 	 		 {7,0,7,0,7,0,7,0,7},
					 	 		 {0,0,0,0,0,0,0,0,0},
					 	 		 {0,0,0,0,0,0,0,0,0},
					 	 		 {14,0,14,0,14,0,14,0,14},
					 	 		 {0,11,0,0,0,0,0,11,0},
					 	 		 {0,0,0,0,0,0,0,0,0},
					 	 		 {9,10,13,12,8,12,13,10,9}};
		// 0 is an empty point; codes 1-7 are drawn turned by 180 degrees, codes 8-14 upright
		
		pieceCounts = new int[4];
		// Paired with setActiveSide(redTurn) at the end of the constructor, so codes 8-14 move
		// first and the first move switches to codes 1-7.
		currentTurn = blackTurn;
		
		// The main stage supplies the sprite batch that boardStage and overlayStage reuse.
		stage = new Stage(screenWidth, screenHeight, true);
		boardStage = new Stage(screenWidth, screenHeight, true, stage.getSpriteBatch());
		overlayStage = new Stage(screenWidth, screenHeight, true, stage.getSpriteBatch());
		Image backgroundImage = new Image(ImageAssets.background);
		stage.addActor(backgroundImage);
		
		boardImage = new Image(ImageAssets.board);
		// Centres the board; every piece, marker and touch position is derived from boardImage.x,
		// y and height.
		boardImage.x = (screenWidth - boardImage.width) * 0.5f;
		boardImage.y = (screenHeight - boardImage.height) * 0.5f;
		stage.addActor(boardImage);
		
		restartButton = new ImageButton(ImageAssets.resetButtonAlt, ImageAssets.resetButtonSecond);
		restartButton.x = screenWidth - restartButton.width - 20f;
		restartButton.y = 10f;
		restartButton.setClickListener(new RestartListener(this));
		
		stage.addActor(restartButton);
		
		menuButton = new ImageButton(ImageAssets.homeButton, ImageAssets.homePressed);
		menuButton.x = 10f;
		menuButton.y = screenHeight - menuButton.height - 10f;
		menuButton.setClickListener(new MenuListener(this));
		
		stage.addActor(menuButton);

		undoTopButton = new ImageButton(ImageAssets.undoButton, ImageAssets.undoPressed);
		undoTopButton.x = (screenWidth - undoTopButton.width) * 0.5f;
		undoTopButton.y = screenHeight - undoTopButton.height - 10f;
		undoTopButton.setClickListener(new UndoTopListener(this));
		
		stage.addActor(undoTopButton);

		undoBottomButton = new ImageButton(ImageAssets.undoButton, ImageAssets.undoPressed);
		undoBottomButton.x = 10f;
		undoBottomButton.y = 10f;
		undoBottomButton.setClickListener(new UndoBottomListener(this));
		
		stage.addActor(undoBottomButton);
		
		soundOnButton = new ImageButton(ImageAssets.buttonOn);
		soundOffButton = new ImageButton(ImageAssets.buttonOff);
		// Exactly one of the two buttons is visible, chosen by the stored "sound" preference,
		// which counts as true when unset.
		if (SoundAssets.preferences.getBoolean("sound", true)) {
			soundOnButton.visible = true;
			soundOffButton.visible = false;
		} else {
			soundOnButton.visible = false;
			soundOffButton.visible = true;
		}
		
		// Both buttons sit on the same top-right spot, each offset by soundOnButton's width.
		soundOnButton.x = screenWidth - 10f - soundOnButton.width;
		soundOnButton.y = screenHeight - soundOnButton.height - 10f;
		soundOffButton.x = screenWidth - 10f - soundOnButton.width;
		soundOffButton.y = screenHeight - soundOffButton.height - 10f;
		// Each listener is named for the state it switches to, so the visible On button gets
		// SoundOffListener.
		soundOnButton.setClickListener(new SoundOffListener(this));
		soundOffButton.setClickListener(new SoundOnListener(this));
		stage.addActor(soundOnButton);
		stage.addActor(soundOffButton);
		
		// Marker for the last move's target, plus a second marker used after an undo to show the
		// restored origin; both stay hidden until then.
		lastFromMarker = new Image(ImageAssets.paper);
		lastFromMarker.visible = false;
		stage.addActor(lastFromMarker);
		lastToMarker = new Image(ImageAssets.paper);
		lastToMarker.visible = false;
		stage.addActor(lastToMarker);
		
		this.winImage = new Image(ImageAssets.winImage);
		this.winImage.x = (screenWidth - winImage.width) * 0.5f;
		this.winImage.y = (screenHeight - winImage.height) * 0.5f;
		this.winImage.visible = false;
		overlayStage.addActor(winImage);
		
		this.loseImage = new Image(ImageAssets.loseImage);
		// Centred using winImage's size, so both overlays line up only while the two images
		// have equal size.
		this.loseImage.x = (screenWidth - winImage.width) * 0.5f;
		this.loseImage.y = (screenHeight - winImage.height) * 0.5f;
		this.loseImage.visible = false;
		overlayStage.addActor(loseImage);
		
		// Must run after boardImage is positioned, because piece coordinates are computed from it.
		placePieces();
		
		this.moveRules = new MoveRules();
		
		// Processors are tried in this order until one returns true: buttons, then pieces, then
		// this screen, whose touchDown always returns false.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(this.stage);
		multiplexer.addProcessor(this.boardStage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
		
		setActiveSide(redTurn);
	}
	
	/**
	 * Creates one ChessPiece actor for each cell holding a code from 1 to 14 and adds it to
	 * boardStage, so callers clear boardStage first. Cell (i, j) is drawn at x = boardImage.x - 19
	 * + 72j and y = top - 85 - 72i, where top is boardImage.y + height. For example, cell (9, 8)
	 * lands at boardImage.x + 557, top - 733.
	 */
	final void placePieces() {
		ChessPiece piece = null;
		for (int i = 0; i < this.board.length; i++) {
			int[] row = this.board[i];
			for (int j = 0; j < row.length; j++) {
				piece = null;
				if (row[j] == 1) {
					piece = new ChessPiece(ImageAssets.prince);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 5) {
					piece = new ChessPiece(ImageAssets.advisor);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 6) {
					piece = new ChessPiece(ImageAssets.elephant);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 2) {
					piece = new ChessPiece(ImageAssets.chariot);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 3) {
					piece = new ChessPiece(ImageAssets.horse);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 4) {
					piece = new ChessPiece(ImageAssets.cannon);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 7) {
					piece = new ChessPiece(ImageAssets.soldier);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 8) {
					piece = new ChessPiece(ImageAssets.princeSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 12) {
					piece = new ChessPiece(ImageAssets.advisorSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 13) {
					piece = new ChessPiece(ImageAssets.elephantSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 9) {
					piece = new ChessPiece(ImageAssets.chariotSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 10) {
					piece = new ChessPiece(ImageAssets.horseSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 11) {
					piece = new ChessPiece(ImageAssets.cannonSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				} else if (row[j] == 14) {
					piece = new ChessPiece(ImageAssets.soldierSelected);
					piece.x = this.boardImage.x - 19f + j * 72f;
					piece.y = this.boardImage.y + this.boardImage.height - 85f - i * 72;
				}
				
				// Each actor stores its cell and code, which touchDown and setActiveSide read
				// back, and gets a new selection listener.
				if (piece != null) {
					piece.setPosition(i, j);
					piece.setType(row[j]);
					piece.setClickListener(new PieceSelectListener2(this));
					if (row[j] < 8 && row[j] > 0) {
						// Rotating about the centre keeps the turned piece inside its own cell.
						piece.originX = piece.width * 0.5f;
						piece.originY = piece.height * 0.5f;
						piece.rotation = 180;
					}
					boardStage.addActor(piece);
				}
			}
		}
	}
	
	/**
	 * A piece is picked; the next board touch takes it to its target.
	 */
	final void setSelectState() {
		this.selectState = 1;
	}

	/**
	 * Scans the board row by row and returns {row, column} of the first cell holding type, or null
	 * when no cell does.
	 */
	private int[] findPiece(final int type) {
		int row;
		for (row = 0; row < this.board.length; row++) {
			int[] rs = this.board[row];
			for (int col = 0; col < rs.length; col++) {
				if (rs[col] == type) {
					return new int[] {row, col};
				}
			}
		}
		
		return null;
	}

	/**
	 * Sets touchable on every actor in boardStage according to its code, so boardStage must hold
	 * only ChessPiece actors for the cast to succeed. turn == redTurn enables codes 8-14 and
	 * disables 1-7; any other value does the reverse.
	 */
	final void setActiveSide(final int turn) {
		List pieces = boardStage.getActors();
		if (turn == redTurn) {
			for (int i = 0; i < pieces.size(); i++) {
				ChessPiece piece = ((ChessPiece) pieces.get(i));
				if (piece.getType() < 8) {
					piece.touchable = false;
				} else {
					piece.touchable = true;
				}
			}
		} else {
			for (int i = 0; i < pieces.size(); i++) {
				ChessPiece piece = ((ChessPiece) pieces.get(i));
				if (piece.getType() > 7) {
					piece.touchable = false;
				} else {
					piece.touchable = true;
				}
			}
		}
	}
	
	@Override
	public final void dispose() {
		this.stage.dispose();
		this.boardStage.dispose();
		this.overlayStage.dispose();
	}

	@Override
	public final void render(final float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		Gdx.gl20.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Acts and then draws the stages back to front, so pieces cover the board and the overlays
		// cover the pieces.
		stage.act(delta);
		this.boardStage.act(delta);
		this.overlayStage.act(delta);
		stage.draw();
		this.boardStage.draw();
		this.overlayStage.draw();
		
		// The overlays follow selectState on every frame, so setting the state back to 0 hides
		// both images on the next frame.
		if (this.selectState == 4) {
			this.winImage.visible = true;
		} else if (this.selectState == 3) {
			this.loseImage.visible = true;
		} else {
			this.winImage.visible = false;
			this.loseImage.visible = false;
		}
	}

	@Override
	public final void show() {
		((ChessGame)game).setMode(2);
		SoundAssets.playSound(SoundAssets.startSound);
	}

	@Override
	public final boolean touchDown(int x, int y, int pointer, int button) {
		// Scales the raw touch into the 640x960 stage space.
		x = (int)(x * ImageAssets.scaleX);
		y = (int)(y * ImageAssets.scaleY);
		
		// Only the first pointer is handled, and only while a piece is picked.
		if (pointer == 0) {
			if (this.selectState == 1) {
				float mouseX = x;
				// Flips y, because touch y grows downward while stage y grows upward.
				float mouseY = screenHeight - y;
				
				// board point as {row, column}, or {-1, -1} when the touch is off the board
				final int[] boardPoint = new int[2];
				// Accepts touches from 19 units left of the board to 19 units right of it, and
				// from 20 units above its bottom edge up to its top edge.
				if (mouseX > this.boardImage.x - 19
						&& mouseY > this.boardImage.y + 20
						&& mouseX < this.boardImage.x + this.boardImage.width + 19
						&& mouseY < this.boardImage.y + this.boardImage.height) {
					// Offsets are measured from the top-left corner of cell (0,0). For example,
					// mouseX = boardImage.x + 125 gives offsetX 144, which is column 2, and mouseY
					// = top - 100 gives offsetY 80, which is row 1. The cast truncates toward
					// zero, so an offsetY between -20 and 0 still maps to row 0.
					float offsetY = this.boardImage.y + this.boardImage.height - 20 - mouseY;
					float offsetX = mouseX - this.boardImage.x + 19;
					
					boardPoint[0] = (int) (offsetY / 72);
					boardPoint[1] = (int) (offsetX / 72);
					// Rejects points past row 9 or column 8, which the pixel bounds alone do not
					// rule out.
					if (boardPoint[0] < 0 || boardPoint[0] > 9 || boardPoint[1] < 0 || boardPoint[1] > 8) {
						boardPoint[0] = -1;
						boardPoint[1] = -1;
					}
				} else {
					boardPoint[0] = -1;
					boardPoint[1] = -1;
				}
				
				if (boardPoint[0] == -1 || boardPoint[1] == -1) {
					return false;
				}
				
				// Validated against the array before it changes; selectedPiece still holds the
				// origin cell at this point.
				if (this.moveRules.isValidMove(this.board, this.selectedPiece.getRow(), this.selectedPiece.getCol(), boardPoint[0], boardPoint[1])) {
					// Stores the target's code (0 when empty) with both points; the undo listeners
					// use these to put the mover back and restore that code.
					final Move move = new Move(this.board[boardPoint[0]][boardPoint[1]], 
							boardPoint[0], boardPoint[1], 
							this.selectedPiece.getRow(), this.selectedPiece.getCol(),
							0);
					this.moveHistory.add(move);
					
					// These checks and the sound choice read the target before the array is
					// overwritten below. Capturing code 1 sets state 4 (win image), and capturing
					// code 8 sets state 3 (lose image).
					if (this.board[boardPoint[0]][boardPoint[1]] == 1) {
						this.selectState = 4;
						SoundAssets.playSound(SoundAssets.endgameSound);
					}
					if (this.board[boardPoint[0]][boardPoint[1]] == 8) {
						this.selectState = 3;
						SoundAssets.playSound(SoundAssets.endgameSound);
					}
					
					if (this.board[boardPoint[0]][boardPoint[1]] == 0) {
						SoundAssets.playSound(SoundAssets.moveSound);
					} else {
						SoundAssets.playSound(SoundAssets.killSound);
					}
					
					// Moves the code and empties the origin; boardStage is then cleared and
					// rebuilt whole by placePieces.
					this.board[boardPoint[0]][boardPoint[1]] = this.board[this.selectedPiece.getRow()][this.selectedPiece.getCol()];
					this.board[this.selectedPiece.getRow()][this.selectedPiece.getCol()] = 0;
					// Puts the target marker on the destination cell, shifted by half the size
					// difference so it sits centred over the piece.
					this.lastToMarker.x = this.boardImage.x - 19f + boardPoint[1] * 72f - (this.lastFromMarker.width - this.selectedPiece.width) * 0.5f;
					this.lastToMarker.y = this.boardImage.y + this.boardImage.height - 85f - boardPoint[0] * 72 - (this.lastFromMarker.width - this.selectedPiece.height) * 0.5f;
					this.lastToMarker.visible = true;
					this.boardStage.clear();
					this.placePieces();
					
					// Flips touch rights. While currentTurn is blackTurn, codes 8-14 were active,
					// so codes 1-7 become active and currentTurn becomes redTurn; the reverse
					// happens otherwise.
					if (this.currentTurn == this.blackTurn) {
						this.setActiveSide(blackTurn);
						this.currentTurn = redTurn;
					} else {
						this.setActiveSide(redTurn);
						this.currentTurn = blackTurn;
					}
					
					// Only state 1 is cleared; a win or lose state set above is kept, so further
					// touches do nothing.
					if (selectState == 1) {
						selectState = 0;
					}
					
					// Generated on the board after the move; the check sound plays when any listed
					// move lands on either king's point.
					List moves = MoveRules.generateMoves(this.board);
					// A lookup returns null once that code has been captured, and then no check is
					// tested.
					int[] redKing = findPiece(8);
					int[] blackKing = findPiece(1);
					boolean inCheck = false;
					
					if (redKing != null && blackKing != null) {
						for (Iterator i = moves.iterator(); i.hasNext(); ) {
							Move m = (Move)i.next();
							if ((m.toRow == redKing[0] && m.toCol == redKing[1])
									|| (m.toRow == blackKing[0] && m.toCol == blackKing[1])) {
								inCheck = true;
								break;
							}
						}
					}
					
					if (inCheck) {
						SoundAssets.playSound(SoundAssets.generalSound);
					} 
				} else {
					// An illegal target leaves the piece picked, so the next touch tries again.
					SoundAssets.playSound(SoundAssets.illegalSound);
				}
			}
		}
		
		return false;
	}
}
