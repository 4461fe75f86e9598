package com.symeza.chess.rules;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A piece image that also holds its board cell and its piece code (type).
 */
public final class ChessPiece extends Image{
	private int type;
	private int row;
	private int col;


	public ChessPiece(TextureRegion region) {
		super(region);
	}	

	public int getCol() {
		return col;
	}


	public void setType(int type) {
		this.type = type;
	}


	
	public int getRow(){
		return row;	
	}

	/**
	 * This int overload only stores the board cell. Float arguments select Image's own
	 * setPosition, which moves the drawn actor.
	 */
	public void setPosition(int row,int col){
		this.row = row;
		this.col = col;
	}


	public int getType() {
		return type;
	}
	
		
}
