/*
 * Plays one stored level of Chinese chess on a 10 by 9 board against a native engine. The
 * constructor reads the level's data file into board, lays out buttons and overlays, and builds
 * one piece actor per occupied square; after every board change the actors are rebuilt from board.
 * Once setSelectState has put selectState at 1, a touch on a square is checked by the native
 * canMove, applied to board, and an EngineThread is started with selectState at 2. Whenever
 * pendingMove is true, render applies the move held in moveCoords and then returns selectState to
 * 0 unless the player has lost.
 */
package com.symeza.chess.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import com.symeza.chess.ChessGame;
import com.symeza.chess.rules.BaseScreen;
import com.symeza.chess.rules.ChessPiece;
import com.symeza.chess.rules.Move;
import com.symeza.chess.rules.MoveRules;
import com.symeza.chess.assets.ImageAssets;
import com.symeza.chess.assets.SoundAssets;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CjPageScreen extends BaseScreen{
	/**
	 * Holds only the piece actors, which buildPieces clears and refills; it is drawn after stage,
	 * so pieces sit above the board image.
	 */
	private Stage pieceStage;
	/**
	 * Drawn last and holding the win and lose images; it is not added to the input multiplexer, so
	 * it never receives touches.
	 */
	private Stage overlayStage;
	
	private ImageButton backButton;
	private ImageButton restartButton;
	private ImageButton prevButton;
	private ImageButton nextButton;
	/**
	 * The two sound buttons share one spot, and the constructor makes exactly one of them visible
	 * from the saved "sound" preference.
	 */
	ImageButton soundOnButton;
	ImageButton soundOffButton;
	
	
	private Image boardImage;
	ChessPiece selectedPiece;
	/*
	 * 0-----未选中棋子
	 * 1-----选中棋子
	 * 2-----待移动
	 * 3-----我方失败
	 * 4-----我方胜利
	 */
	int selectState=0;
	
	/**
	 * Piece codes indexed [row][col], with row 0 drawn at the top: 0 is empty, 1 to 7 are the
	 * engine's pieces and 8 to 14 the player's.
	 */
	int[][] board;
	/**
	 * Reused on every accepted touch as {fromCol, fromRow, toCol, toRow} for canMove.
	 */
	int[] moveArgs;
	int level;
	/**
	 * When true, the next render applies moveCoords once and clears the flag.
	 */
	boolean pendingMove;
	/**
	 * Filled by getData as {fromCol, fromRow, toCol, toRow}, the order render() unpacks it into a
	 * Move.
	 */
	int[] moveCoords;
	
	// sign
	Image fromMarker;
	/**
	 * After a player move, toMarker marks that move's destination; after render applies the reply,
	 * toMarker marks the reply's origin and fromMarker its destination.
	 */
	Image toMarker;
	private Image winImage;
	private Image loseImage;
	
	private float screenWidth; 
	private float screenHeight; 
	
	MoveRules moveGenerator;
	
	/**
	 * Each entry keeps the code that stood on the target square before the move, or 0 for a plain
	 * move.
	 */
	private List moveRecords=new ArrayList();
	
	static{
		// Runs once when the class is initialised, before canMove or getData can be called; if the
		// library cannot be loaded, the JVM throws UnsatisfiedLinkError at that point.
		System.loadLibrary("chess");
	}
	
	public CjPageScreen(ChessGame game, int level) {
		super(game);
		// Ten rows by nine columns, all 0 until loadBoard fills them.
		board=new int[10][9];
		moveArgs=new int[4];
		this.level=level;
		screenWidth=640.0f;
		screenHeight=960.0f;
		// All three stages use 640 by 960 virtual coordinates with stretching, and the other two
		// reuse this stage's SpriteBatch, so every draw in render goes through one batch.
		stage=new Stage(screenWidth,screenHeight,true);
		
		pieceStage=new Stage(screenWidth,screenHeight,true,stage.getSpriteBatch());
		
		
		overlayStage=new Stage(screenWidth,screenHeight,true,stage.getSpriteBatch());
		
		// loadBoard must run before buildPieces, which reads board; buildPieces also needs
		// boardImage positioned, which is why it comes near the end.
		loadBoard();
		stage.addActor(new Image(ImageAssets.background));
		
		boardImage=new Image(ImageAssets.board);
		boardImage.x=(screenWidth-boardImage.width)*0.5f;
		boardImage.y=(screenHeight-boardImage.height)*0.5f;
		stage.addActor(boardImage);
		
		backButton=new ImageButton(ImageAssets.homeButton, ImageAssets.homePressed);
		backButton.x=10;
		backButton.y=screenHeight-backButton.height-10;
		backButton.setClickListener(new MenuClickListener(this));
		stage.addActor(backButton);
		
		restartButton=new ImageButton(ImageAssets.startButton, ImageAssets.startPressed);
		restartButton.x=backButton.x+backButton.width+35;
		restartButton.y=screenHeight-restartButton.height-10;
		restartButton.setClickListener(new RestartListener2(this));
		stage.addActor(restartButton);
		
		// Shows level plus one, so level 0 is labelled 1.
		Label score=new Label( String.valueOf(this.level+1),new LabelStyle( ImageAssets.scoreFont,null ) ); 
		score.x=((screenWidth-score.width)*0.5f)+60;
		score.y=restartButton.y;    
		stage.addActor(score);
		
		prevButton=new ImageButton(ImageAssets.leftButton, ImageAssets.leftPressed);
		prevButton.x=score.x-1.5f*prevButton.width;
		prevButton.y=score.y;
		prevButton.setClickListener(new PreviousLevelListener(this));
		// Level 0 has no previous level to go to.
		if(this.level==0){
			prevButton.touchable=false;
		}else{
			prevButton.touchable=true;
		}
		stage.addActor(prevButton);
		
		nextButton=new ImageButton(ImageAssets.rightButton, ImageAssets.rightPressed);
		nextButton.x=score.x+score.width+(nextButton.width*0.5f);
		nextButton.y=score.y;
		nextButton.setClickListener(new NextLevelListener(this));
		// Next stays disabled while getNextRecord equals this level; winning enables it in
		// touchDown.
		if(SoundAssets.getNextRecord()==this.level){
			nextButton.touchable=false;
		}else{
			nextButton.touchable=true;
		}
		stage.addActor(nextButton);
		
		soundOnButton = new ImageButton(ImageAssets.buttonOn);
		soundOffButton = new ImageButton(ImageAssets.buttonOff);
		// An unset preference counts as sound on.
		if(SoundAssets.preferences.getBoolean("sound",true)){
			soundOnButton.visible=true;
			soundOffButton.visible = false;
			
		}else{
			soundOnButton.visible=false;
			soundOffButton.visible = true;
		}
		soundOnButton.x=screenWidth-10-soundOnButton.width;
		soundOnButton.y=screenHeight-soundOnButton.height-10;
		soundOffButton.x=screenWidth-10-soundOnButton.width;
		soundOffButton.y=screenHeight-soundOffButton.height-10;
		soundOnButton.setClickListener(new LevelSoundOffListener(this));
		soundOffButton.setClickListener(new LevelSoundOnListener(this));
		stage.addActor(soundOnButton);
		stage.addActor(soundOffButton);
		
		fromMarker=new Image(ImageAssets.paper);   
		fromMarker.visible=false;
		stage.addActor(fromMarker);
		
		toMarker=new Image(ImageAssets.paper);
		toMarker.visible=false;
		stage.addActor(toMarker);
		
		winImage=new Image(ImageAssets.winImage);
		winImage.x=(screenWidth-winImage.width)*0.5f;
		winImage.y=(screenHeight-winImage.height)*0.5f;
		winImage.visible=false;
		overlayStage.addActor(winImage);
		
		loseImage=new Image(ImageAssets.loseImage);
		loseImage.x=(screenWidth-winImage.width)*0.5f;
		loseImage.y=(screenHeight-winImage.height)*0.5f;
		loseImage.visible=false;
		overlayStage.addActor(loseImage);
		
		// Piece positions are derived from boardImage.x, y and height, so boardImage must already
		// be placed here.
		buildPieces();
		
		moveGenerator=new MoveRules();

		// The order matters: stage's buttons get touches first, then the piece listeners on
		// pieceStage, then this screen's touchDown for target squares.
		InputMultiplexer multiplexer=new InputMultiplexer();
		multiplexer.addProcessor(this.stage);
		multiplexer.addProcessor(this.pieceStage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
	}
	
	//加载特定局面
	private void loadBoard(){
		// The file name is built from level; for example, level 5 reads CJDAT/CJ_5.DAT.
		FileHandle file = Gdx.files.internal("CJDAT/CJ_" + level
				+ ".DAT");
		InputStream in = file.read();
		byte[] fileBytes = new byte[1024];
		byte[][] groups = new byte[256][4];
		int[][] grid = new int[16][16];

		try {
			// readFully needs all 1024 bytes; a shorter file throws EOFException, which the catch
			// below swallows, so board stays all 0.
			new DataInputStream(in).readFully(fileBytes);

			// Splits the 1024 bytes into 256 groups of four: byte i goes to group i/4 at position
			// i%4.
			for (int i = 0; i < fileBytes.length; i++) {
				int row_index = i / 4;
				int col_index = i % 4;
				groups[row_index][col_index] = fileBytes[i];
			}

			for (int k = 0; k < grid.length; k++) {
				for (int j = 0; j < grid[k].length; j++) {
					// Grid cell [k][j] takes group k*16+j, and only the group's first byte is
					// used; read() returns it as 0 to 255, so codes are unsigned.
					ByteArrayInputStream myStream = new ByteArrayInputStream(
							groups[k * 16 + j]);
					grid[k][j] = myStream.read();
				}
			}

			in.close();

			// map the file's piece codes to the board's piece codes
			for (int m = 0; m < board.length; m++)
				for (int n = 0; n < board[m].length; n++) {
					// The 10x9 board sits at offset (3,3) inside the 16x16 grid. For example,
					// board[0][0] comes from grid[3][3], which is group 51, file byte 204.
					int input = grid[m + 3][n + 3];
					// File codes 16 to 22 become engine codes 1 to 7 (for example, 17 becomes 5),
					// and file codes 8 to 14 become player codes 8 to 14 in a shuffled order; any
					// other value leaves the square empty.
					switch (input) {
					case 0:
						board[m][n] = 0;
						break;
					case 16:
						board[m][n] = 1;
						break;
					case 17:
						board[m][n] = 5;
						break;
					case 18:
						board[m][n] = 6;
						break;
					case 19:
						board[m][n] = 3;
						break;
					case 20:
						board[m][n] = 2;
						break;
					case 21:
						board[m][n] = 4;
						break;
					case 22:
						board[m][n] = 7;
						break;
					case 8:
						board[m][n] = 8;
						break;
					case 12:
						board[m][n] = 9;
						break;
					case 13:
						board[m][n] = 11;
						break;
					case 9:
						board[m][n] = 12;
						break;
					case 10:
						board[m][n] = 13;
						break;
					case 11:
						board[m][n] = 10;
						break;
					case 14:
						board[m][n] = 14;
						break;
					default:
						board[m][n] = 0;
						break;
					}
				}
		} catch (IOException e) {
		}
	}
	
	/**
	 * The arguments reach Move in the order piece, toRow, toCol, fromRow, fromCol, the same order
	 * render uses when it builds a Move.
	 */
	private void recordMove(int piece, int toRow, int toCol, int fromRow, int fromCol){
		Move move=new Move(piece, toRow, toCol, fromRow, fromCol,0);
		moveRecords.add(move);
	}
	
	private void buildPieces(){
		// Each square is placed at x = boardImage.x - 19 + col*72 and y = board top - 85 - row*72;
		// for example, row 2, column 3 lands at boardImage.x + 197 and board top - 229.
		for(int row=0;row<board.length;row++){
			int[] currentRow=board[row];
			for(int col=0;col<currentRow.length;col++){
				ChessPiece piece=null;
				if (currentRow[col] == 1) {
					piece = new ChessPiece(ImageAssets.prince);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				} 
				else if (currentRow[col] == 5) {
					piece = new ChessPiece(ImageAssets.advisor);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 6) {
					piece = new ChessPiece(ImageAssets.elephant);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 3) {
					piece = new ChessPiece(ImageAssets.horse);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 2) {
					piece = new ChessPiece(ImageAssets.chariot);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 4) {
					piece = new ChessPiece(ImageAssets.cannon);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 7) {
					piece = new ChessPiece(ImageAssets.soldier);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 8) {
					piece = new ChessPiece(ImageAssets.princeSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 9) {
					piece = new ChessPiece(ImageAssets.chariotSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 11) {
					piece = new ChessPiece(ImageAssets.cannonSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 12) {
					piece = new ChessPiece(ImageAssets.advisorSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 13) {
					piece = new ChessPiece(ImageAssets.elephantSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 10) {
					piece = new ChessPiece(ImageAssets.horseSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}

				else if (currentRow[col] == 14) {
					piece = new ChessPiece(ImageAssets.soldierSelected);
					piece.x = boardImage.x - 19
							+ col * 72;
					piece.y = boardImage.y + boardImage.height - 85 - row
							* 72;
				}
				// The stored row, column and code are what touchDown later reads back from
				// selectedPiece through getRow and getCol.
				if(piece!=null){
					piece.setPosition(row, col);
					piece.setType(currentRow[col]);
					// only the player's pieces (codes above 7) can be selected
					if(currentRow[col]>7){
						piece.setClickListener(new RedPieceSelectListener(this));
					}
					pieceStage.addActor(piece);
				}
			}
		}
	}

	@Override
	public void render(float delta) {
		// Clears to white, then draws board and buttons, pieces and overlays in that order, so
		// each later stage paints over the earlier ones.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		pieceStage.act(delta);
		overlayStage.act(delta);
		stage.draw();
		pieceStage.draw();
		overlayStage.draw();
		
		// The flag is cleared first so the reply is applied exactly once, on the render thread.
		if(pendingMove){
			pendingMove=false;
			// moveCoords is read as {fromCol, fromRow, toCol, toRow}, the layout that moveArgs
			// also uses.
			Move move=new Move(0, moveCoords[3], moveCoords[2], moveCoords[1], moveCoords[0],0);
			// The target square's code is recorded before it is overwritten.
			recordMove(board[move.toRow][move.toCol], move.toRow, move.toCol, move.fromRow, move.fromCol);
			// Losing the code 8 piece sets state 3, which is kept below instead of being reset to
			// 0.
			if(board[move.toRow][move.toCol]==8){
				selectState=3;
				SoundAssets.playSound(SoundAssets.endgameSound);
			}
			if(board[move.toRow][move.toCol]==0){
				SoundAssets.playSound(SoundAssets.moveSound);
			}else{
				SoundAssets.playSound(SoundAssets.killSound);
			}
			// The target is overwritten before the source is cleared.
			board[move.toRow][move.toCol]=board[move.fromRow][move.fromCol];
			board[move.fromRow][move.fromCol]=0;
			// Each marker is shifted by half its size difference from selectedPiece so it is
			// centred on the square; this dereferences selectedPiece, which the player's earlier
			// selection must have set.
			this.toMarker.x=boardImage.x -19+ 72 * move.fromCol
					- (toMarker.width - selectedPiece.width) * 0.5f;
			this.toMarker.y=boardImage.y + boardImage.height - 85 - move.fromRow
					* 72 - (toMarker.width - selectedPiece.height) * 0.5f;
			this.toMarker.visible=true;
			this.fromMarker.x=boardImage.x -19+ 72 * move.toCol
					- (fromMarker.width - selectedPiece.width) * 0.5f;
			this.fromMarker.y=boardImage.y + boardImage.height - 85 - move.toRow
					* 72 - (fromMarker.width - selectedPiece.height) * 0.5f;
			this.fromMarker.visible=true;
			// Every piece actor is replaced, so all listeners and positions are rebuilt from the
			// updated board.
			pieceStage.clear();
			buildPieces();
			// A loss sticks; otherwise the player may select again.
			if(selectState!=3){
				selectState=0;
			}
			// Finds the code 8 piece on the updated board and plays generalSound if any move from
			// generateMoves ends on its square; if that piece is gone, no check is made.
			List generatedMoves=moveGenerator.generateMoves(board);
			int[] redKingPosition=null;
			outer:
			for(int row=0;row<board.length;row++){
				int[] currentRow=board[row];
				for(int col=0;col<currentRow.length;col++){
					if(currentRow[col]==8){
						redKingPosition=new int[]{row,col};
						break outer;
					}
				}
			}
			boolean redIsInCheck=false;
			if(redKingPosition!=null){
				for(Iterator iterator=generatedMoves.iterator();iterator.hasNext();){
					Move currentMove=(Move)iterator.next();
					if(currentMove.toRow==redKingPosition[0] && currentMove.toCol==redKingPosition[1]){
						redIsInCheck=true;
						break;
					}
				}
			}
			if(redIsInCheck){
				SoundAssets.playSound(SoundAssets.generalSound);
			}
		}
		
		// This runs every frame, so the overlays always follow selectState; states 0 to 2 hide
		// both images.
		if(selectState==4){
			this.winImage.visible=true;
		}else if(selectState==3){
			this.loseImage.visible=true;
		}else{
			this.winImage.visible=false;
			this.loseImage.visible=false;
		}
	}

	/**
	 * A player piece is picked; the next board touch takes it to its target.
	 */
	void setSelectState(){
		// Only touchDown acts on state 1; it becomes 2 once the move has been accepted and was not
		// a win.
		selectState=1;
	}

	@Override
	public void show() {
		((ChessGame) game).setMode(3);
		SoundAssets.playSound(SoundAssets.startSound);
	}
	
	@Override
	public boolean touchDown(int touchX, int touchY, int pointer, int button) {
		// Scales raw touch coordinates into the 640 by 960 virtual space.
		int x = (int) (touchX * ImageAssets.scaleX);
		int y = (int) (touchY * ImageAssets.scaleY);
		// Only the first pointer counts, and only while a piece is selected; in states 2, 3 and 4
		// touches are ignored.
		if(pointer==0 && this.selectState==1){
			float nx=x;
			// Touch y grows downward while stage y grows upward, so it is flipped against
			// screenHeight.
			float ny=screenHeight-y;
			int[]  currentPosition=new int[2];
			// The hit box runs from 19 left of the board to 19 right of it, and from 20 above its
			// bottom to its top edge.
			if(nx > boardImage.x - 19 && ny > boardImage.y + 20
					&& nx < boardImage.x + boardImage.width + 19 && ny < boardImage.y + boardImage.height ){
				// Example: ny = board top - 200 gives relativeY 180, which is row 2; nx =
				// boardImage.x + 100 gives relativeX 129, which is column 1. Because the int cast
				// truncates toward zero, a touch in the top 20 units gives a relativeY between -20
				// and 0 and still maps to row 0.
				float relativeY = boardImage.y + boardImage.height - 20 - ny;
				float relativeX = nx - boardImage.x + 29;

				currentPosition[0] = (int) (relativeY / 72);
				currentPosition[1] = (int) (relativeX / 72);

				// Results outside rows 0 to 9 or columns 0 to 8 become the -1 sentinel.
				if (currentPosition[0]<0||currentPosition[0]>9||currentPosition[1]<0||currentPosition[1]>8) { 
					currentPosition[0] = -1;
					currentPosition[1] = -1;
				}
			}else{
				currentPosition[0] = -1;
				currentPosition[1] = -1;
			}
			// An off-board touch does nothing: the piece stays selected and the state stays 1.
			if(currentPosition[0]==-1 || currentPosition[1]==-1){
				
			}else{
				this.moveArgs[0]= selectedPiece.getCol();
				this.moveArgs[1]= selectedPiece.getRow();
				this.moveArgs[2]= currentPosition[1];
				this.moveArgs[3]= currentPosition[0];
				// Player argument 2 is passed, and only a result of 1 accepts the move; any other
				// value plays illegalSound and keeps the selection.
				if (this.canMove(board,moveArgs,2)==1) {
					recordMove(board[currentPosition[0]][currentPosition[1]], currentPosition[0], currentPosition[1], selectedPiece.getRow(), selectedPiece.getCol());
					// Capturing the code 1 piece wins the level.
					if(board[currentPosition[0]][currentPosition[1]]==1){
						selectState=4;
						// Starts the background task only when the saved record is strictly
						// between 24 and level, for example record 30 on level 40.
						if (SoundAssets.getRecord() > 24
								&& SoundAssets.getRecord() < level) {
							((ChessGame) (this.game)).startBackgroundTask();
						}
						SoundAssets.playSound(SoundAssets.endgameSound);
						SoundAssets.saveRecord(level);
						this.nextButton.touchable=true;
					}
					if(board[currentPosition[0]][currentPosition[1]]==0){
						SoundAssets.playSound(SoundAssets.moveSound);
					}else{
						SoundAssets.playSound(SoundAssets.killSound);
					}
					// The board is updated and the pieces rebuilt before the engine thread starts,
					// so the engine sees the player's move.
					board[currentPosition[0]][currentPosition[1]]=board[selectedPiece.getRow()][selectedPiece.getCol()];
					board[selectedPiece.getRow()][selectedPiece.getCol()]=0;
					// toMarker goes to the destination; fromMarker stays where the previous reply
					// left it.
					this.toMarker.x=boardImage.x -19+ 72 * currentPosition[1]
							- (fromMarker.width - selectedPiece.width) * 0.5f;
					this.toMarker.y=boardImage.y + boardImage.height - 85 - currentPosition[0]
							* 72 - (fromMarker.width - selectedPiece.height) * 0.5f;
					this.toMarker.visible=true;
					pieceStage.clear();
					buildPieces();
					// The engine starts only if the move did not win, and state 2 blocks touches
					// until render resets it after the reply.
					if(selectState==1){
						selectState=2;
						new EngineThread(this).start();
					}
				}else{
					SoundAssets.playSound(SoundAssets.illegalSound);
				}
			}
		}
		// Returning false reports the touch as unhandled; this screen is the multiplexer's last
		// processor.
		return false;
	}
	
	/**
	 * Native move check on board; touchDown treats a return of 1 as legal.
	 */
	public native int canMove(int[][]  board,int[] data,int player);
	
	public native int[] getData(int[][]  board);
	
	@Override 
	public void dispose() {
		// All three stages are disposed together because they share one batch and live exactly as
		// long as this screen.
		stage.dispose();
		pieceStage.dispose();
		overlayStage.dispose();
	}
}
