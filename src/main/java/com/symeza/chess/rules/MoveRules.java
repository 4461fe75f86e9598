/*
 * Computes moves for a Chinese chess board held as int[10][9], with rows 0–9 and columns 0–8. A
 * cell holding 0 is empty, codes 1–7 belong to one side and codes 8–14 to the other. generateMoves
 * proposes candidate target cells for each piece and keeps only those that isValidMove accepts.
 * Each kept move is stored as a Move built from the piece, the target cell, the source cell and a
 * last argument of 0, 1 or 2 that depends on the piece kind. Both methods are static and only read
 * the board.
 */
package com.symeza.chess.rules;

import java.util.ArrayList;
import java.util.List;

public final class MoveRules
{

   boolean checked = false;


 
    /**
     * Scans every cell row by row and collects a Move for each candidate target that isValidMove
     * accepts, so all the rules live in isValidMove.
     */
    public static List generateMoves(int[][] pieces)
  {
        List moves = new ArrayList();
       
    
        for (int i = 0; i <10; i++) {
            for (int j = 0; j < 9; j++) {
                int piece = pieces[i][j];
                if (piece == 0) // no piece present
                    continue;

                // Codes above 14 are skipped without error, and codes 1–14 each have their own
                // case below.
                if (piece <= 14) {
                    switch (piece) {
                    // Code 1 tries the four orthogonal steps. The palace limit is enforced by
                    // isValidMove, so a step from (0,3) to (0,2) is dropped because it fails the
                    // column >= 3 test.
                    case 1: // g帅
                    	//右边  
                    	if(isValidMove(pieces, i, j, i, j+1))
                    		moves.add(new Move(piece, i, j+1, i, j,0));
                    	//左边 
                    	if(isValidMove(pieces, i, j, i, j-1))
                    	      moves.add(new Move(piece, i, j-1, i, j,0));
                    	//向下走  
                    	if(isValidMove(pieces, i, j, i+1, j))
                    		 moves.add(new Move(piece, i+1, j, i, j,0)); 
                    	//向上走  
                    	if(isValidMove(pieces, i, j, i-1, j))
                    		moves.add(new Move(piece, i-1, j, i, j,0)); 
                    	
                    	break;
                    // Walks outward in each direction and stops at the first rejected cell. An
                    // enemy piece is accepted and added, but the cell beyond it fails because the
                    // path is now blocked, so the ray ends at the capture. Example: a rook at
                    // (0,0) with an enemy at (3,0) adds (1,0), (2,0) and (3,0), then stops at
                    // (4,0).
                    case 2: // g车
                    case 9://黑车
                        for (int k = j+1; k < 9; k++) {
                        	
                        	//向右走不通就到头了 
                        	if(!isValidMove(pieces, i, j, i, k)){
                        		break;
                        	}
                        	moves.add(new Move(piece, i, k, i, j, 0));
                        	
                        }
                        for (int k = j-1; k >=0; k--) {
                        	//向左走到尽头 
                        	if(!isValidMove(pieces, i, j, i, k)){
                        		break;
                        	}
                        	moves.add(new Move(piece, i, k, i, j, 0));
                        	
                        	
                        }
                        
                        for (int k = i-1; k >=0 ; k--) {//向上走
        
                        
                        	if(!isValidMove(pieces, i, j, k, j)){
                        		break;
                        	}
                        	moves.add(new Move(piece, k, j, i, j, 0));
                        	
                        }
                        
                        //向下
                     
                        for (int k = i+1; k < 10; k++) {//向下走
                        
                        	if(!isValidMove(pieces, i, j, k, j)){
                        		break;
                        	}
                        	moves.add(new Move(piece, k, j, i, j, 0));
                        	
                        }
                        break;
                    // Tries all eight L-shaped targets. isValidMove drops those that are off the
                    // board, hold a piece of the same side, or have a blocked leg.
                    case 3: // g马
                    case 10://黑马
                    	if(isValidMove(pieces, i, j, i-1, j-2))
                    		moves.add(new Move(piece, i-1, j-2, i, j,0));
                    	if(isValidMove(pieces, i, j, i-1, j+2))
                    		moves.add(new Move(piece, i-1, j+2, i, j,0));
                    	if(isValidMove(pieces, i, j, i+1, j-2))
                    		moves.add(new Move(piece, i+1, j-2, i, j,0));
                    	if(isValidMove(pieces, i, j, i+1, j+2))
                    		moves.add(new Move(piece, i+1, j+2, i, j,0));
                    	if(isValidMove(pieces, i, j, i-2, j-1))
                    		moves.add(new Move(piece, i-2, j-1, i, j,0));
                    	if(isValidMove(pieces, i, j, i-2, j+1))
                    		moves.add(new Move(piece, i-2, j+1, i, j,0));

                    	if(isValidMove(pieces, i, j, i+2, j-1))
                    		moves.add(new Move(piece, i+2, j-1, i, j,0));
                    	if(isValidMove(pieces, i, j, i+2, j+1))
                    		moves.add(new Move(piece, i+2, j+1, i, j,0));
                    		                      
                        break;
                    // These loops never break, unlike the rook loops, because a capture lies
                    // beyond a screen piece. Example: a cannon at (2,1) with pieces at (2,4) and
                    // an enemy at (2,6) adds (2,2) and (2,3), rejects (2,4) and (2,5), and adds
                    // (2,6), since exactly one piece sits between.
                    case 4: // g炮
                    case 11://黑炮
                    	for(int k=j+1;k<9;k++){
                    		  //右边   	
                    		if(isValidMove(pieces, i, j, i, k))
                    	  moves.add(new Move(piece, i, k, i, j,0));
                    	}
                    	
                    	for(int k=j-1;k>=0;k--){
                  		  //左边   	
                  		if(isValidMove(pieces, i, j, i, k))
                  	      moves.add(new Move(piece, i, k, i, j,0));
                  	}
                    	
                    	
                    	for(int k=i-1;k>=0;k--){
                      		  //向上  	
                      		if(isValidMove(pieces, i, j,k,j))
                      	      moves.add(new Move(piece, k,j, i, j,0));
                      	}
                    	
                    	for(int k=i+1;k<10;k++){
                  		  //向下 	
                  		if(isValidMove(pieces, i, j,k,j))
                  	      moves.add(new Move(piece, k,j, i, j,0));
                  	}
            
                     
                        break;
                    // Advisors and elephants pass 1 as the last argument, pawns pass 2, and all
                    // other pieces pass 0. Here the four one-step diagonals are tried.
                    case 5: // g士
                    case 12: // 黑士
                    	if(isValidMove(pieces, i, j, i-1, j+1))
                    		moves.add(new Move(piece, i-1, j+1, i, j,1));
                    	if(isValidMove(pieces, i, j, i-1, j-1))
                    		moves.add(new Move(piece, i-1, j-1, i, j,1));
                    	if(isValidMove(pieces, i, j, i+1, j+1))
                    		moves.add(new Move(piece, i+1, j+1, i, j,1));
                    	if(isValidMove(pieces, i, j, i+1, j-1))
                    		moves.add(new Move(piece, i+1, j-1, i, j,1));
                        break;
                    // Tries the four two-step diagonals. isValidMove checks both the river and the
                    // midpoint cell.
                    case 6: // g象
                    case 13://黑象
                    	//向右上
                    	if(isValidMove(pieces, i, j, i-2, j+2))
                    		moves.add(new Move(piece, i-2, j+2, i, j,1));
                    	//向左上
                    	if(isValidMove(pieces, i, j, i-2, j-2))
                    		moves.add(new Move(piece, i-2, j-2, i, j,1));
                    	//向右下       	
                    	if(isValidMove(pieces, i, j, i+2, j+2))
                    		moves.add(new Move(piece, i+2, j+2, i, j,1));                    	

                    	//向左下       	
                    	if(isValidMove(pieces, i, j, i+2, j-2))
                    		moves.add(new Move(piece, i+2, j-2, i, j,1));                    	
                        break;
                    // Forward for code 7 means toward higher row numbers.
                    case 7: // g兵
                    	if(isValidMove(pieces, i, j, i+1, j))
                    		moves.add(new Move(piece, i+1, j, i, j,2));
                    	//过了河(i>=5)才能横走
                    	if(i>=5){
                    		if(isValidMove(pieces, i, j, i, j-1))
                        		moves.add(new Move(piece, i, j-1, i, j,2));
                        	if(isValidMove(pieces, i, j, i, j+1))
                        		moves.add(new Move(piece, i, j+1, i, j,2));
                    	}
                        break;
                        
                    // Uses the same candidates as code 1, but isValidMove limits this piece to
                    // palace rows 7–9.
                    case 8: // 黑帅
                    	//向右
                    	if(isValidMove(pieces, i, j, i, j+1))
                    		moves.add(new Move(piece, i,j+1, i, j,0));
                    	//向左
                    	if(isValidMove(pieces, i, j, i, j-1))
                    		moves.add(new Move(piece, i,j-1, i, j,0));
                    	//向下       	
                    	if(isValidMove(pieces, i, j, i+1, j))
                    		moves.add(new Move(piece, i+1,j, i, j,0));                    	

                    	//向上       	
                    	if(isValidMove(pieces, i, j, i-1, j))
                    		moves.add(new Move(piece, i-1,j, i, j,0));                    	
                    	
                    	
                    	
                        break;
                        
                    // Mirrors code 7: forward means toward lower row numbers.
                    case 14: // 黑卒
                    	//向上
                    	if(isValidMove(pieces, i, j, i-1, j))
                    		moves.add(new Move(piece, i-1,j, i, j,2));
                    	//过了河(i<=4)才能横走
                    	if(i<=4)
                    	{
                    		if(isValidMove(pieces, i, j, i, j-1))
                        		moves.add(new Move(piece, i,j-1, i, j,2));
                        	if(isValidMove(pieces, i, j, i, j+1))
                        		moves.add(new Move(piece, i,j+1, i, j,2));
                    	}
                    	
                    	
                    	
                  
                        break;
                        

                    }
                }
            }
        }

        // Returns null rather than an empty list when no piece has any move, so callers must test
        // for null.
        return moves.isEmpty() ? null : moves;
    }
 // 参数为: 二维数组， 起始点， 结束点，目的 ：判断这次行动，是否符合规律
	public static boolean isValidMove(int [][]board,int fromRow,int fromCol,int toRow,int toCol){
		// The target must lie within columns 0–8 and rows 0–9.
		if(toCol<0||toCol>8||toRow<0||toRow>9)
			return false;
		if(fromCol==toCol&&fromRow==toRow){
			return false;
		}
		
		int begin = board[fromRow][fromCol];
		int end = board[toRow][toCol];
		boolean conflict = false;
		// Sides are told apart by code: 1–7 on one side and above 7 on the other. Landing on a
		// piece of the same side is refused. Example: begin 2 and end 5 are both <= 7, so the move
		// is rejected, while begin 2 and end 9 is a capture.
		if(end!=0){	
		if(begin>7 && end>7){
			conflict = true;	
	
		}else if(begin<=7 && end<=7){
			conflict = true;
	
		}
		}
		if(conflict){
			return false;
		}
		
		
		switch(begin){
		case 1://帅
			// Code 1 must stay in palace rows 0–2 and columns 3–5. Since a move to the same cell
			// was already refused, a distance of at most 1 means exactly one orthogonal step.
			// Example: (1,4) to (2,4) passes, and (1,4) to (2,5) fails.
			if(toRow<=2&&toCol>=3&&toCol<=5)
			{
				if(Math.abs(fromRow-toRow)+Math.abs(toCol-fromCol)<=1)
					return true;
				else 
					return false;
			}else{
				return false;
			}				
		case 2://车
		case 9://黑车
				//起点和终点须在同一行或同一列
		if((fromRow==toRow||fromCol==toCol)==false){
			return false;
		}
		
		// Only the cells strictly between source and target are checked. The target itself has
		// already passed the side test, so it may be empty or an enemy.
		if(fromRow==toRow){
			//目标在起点右边
			if(fromCol<toCol){
				for(int k = fromCol+1;k<toCol;k++){
					if(board[fromRow][k]!=0){
						return false;
					}}
			}else{
				//目标在起点左
				for(int k = toCol+1;k<fromCol;k++){
					if(board[fromRow][k]!=0){
						return false;
					}}
			}
			
		}else{
			if(fromRow<toRow){
				//目标在下
				for(int k = fromRow+1;k<toRow;k++){
					if(board[k][fromCol]!=0){
						return false;
					}}
			}else{
				//目标在上
				for(int k = toRow+1;k<fromRow;k++){
					if(board[k][fromCol]!=0){
						return false;
					}}
			}				
		}
				return true;
		case 3://马	
		case 10://马		
			 // The move must be one cell along one axis and two cells along the other.
			 if((Math.abs(toCol-fromCol)==1&&Math.abs(toRow-fromRow)==2)||(Math.abs(toCol-fromCol)==2&&Math.abs(toRow-fromRow)==1)){
           	  int legRow = 0;
           	  int legCol = 0;
           	  
           	  // 蹩马腿的位置
           	  if((toCol-fromCol)==2){
           		  legRow = fromRow;
           		  legCol = fromCol+1;
           	  }else if((fromCol-toCol)==2){
           		legRow = fromRow;
          		  legCol = fromCol-1;
           	  }else if((toRow-fromRow)==2){
           		legRow = fromRow+1;
          		  legCol = fromCol ;
           	  }else if((fromRow-toRow)==2){
           		legRow = fromRow-1;
        		  legCol = fromCol ;
           	  }
           	  if(board[legRow][legCol]==0){
           		  return true;
           	  }else{
           		  return false;
           	  }
            } 
			return false;
		// An empty target needs a clear path, like the rook. An occupied target, which must be an
		// enemy after the side test, needs exactly one piece between.
		case 4://炮
		case 11:	//黑炮	
				//起点和终点须在同一行或同一列	
			if(!(fromRow==toRow||fromCol==toCol)){
				return false;
			}		
			//它的目地为空
			if(board[toRow][toCol]==0){		
				if(fromRow==toRow){
					//目标在起点右边
					if(fromCol<toCol){
						for(int k = fromCol+1;k<toCol;k++){
							if(board[fromRow][k]!=0){
								return false;
							}}
					}else{
						//目标在起点左
						for(int k = toCol+1;k<fromCol;k++){
							if(board[fromRow][k]!=0){
								return false;
							}}
					}					
				}else{					
					//目标在下
					if(fromRow<toRow){
						for(int k = fromRow+1;k<toRow;k++){
							if(board[k][fromCol]!=0){
								return false;
							}}
					}else{
						//目标在上
						for(int k = toRow+1;k<fromRow;k++){
							if(board[k][fromCol]!=0){
								return false;
							}}
					}									
				}		
			}else{	
				//目标不为空，中间须恰好隔一个子
				int total=0;
				if(fromRow==toRow){
				if(fromCol<toCol){
					for(int k = fromCol+1;k<toCol;k++){
						if(board[fromRow][k]!=0){
							total++;
						}}
					if(total==1){
						return true;
					}else{
						return false;
					}
				}else{
				
					for(int k = toCol+1;k<fromCol;k++){
						if(board[fromRow][k]!=0){
							total++;
						}}
					if(total==1){
						return true;
					}else{
						return false;
					}
				}
				}else{
					if(fromRow<toRow){
						for(int k = fromRow+1;k<toRow;k++){
							if(board[k][fromCol]!=0){
								total++;
							}}
						if(total==1){
							return true;
						}else{
							return false;
						}	
					}else{
						for(int k = toRow+1;k<fromRow;k++){
							if(board[k][fromCol]!=0){
								total++;
							}}
						if(total==1){
							return true;
						}else{
							return false;
						}	
					}					
				}
			}
				// Reached only when the target is empty and the path was clear.
				return true;
		// Code 5 must land in palace rows 0–2 and columns 3–5, moving exactly one cell diagonally.
		case 5:		//士		
			//目标到达范围，在九宫格
			if(toRow<=2&&toCol>=3&&toCol<=5){
			}else{
				return false;
			}	
			if(Math.abs(fromRow-toRow)==1&&Math.abs(toCol-fromCol)==1){		
			}else{
				return false;
			}		
			return true;
		// Code 12 uses the same rule, with the palace at rows 7–9.
		case 12:		//士		
			//目标到达范围，在九宫格
			if(toRow>=7&&toCol>=3&&toCol<=5){
			}else{
				return false;
			}	
			if(Math.abs(fromRow-toRow)==1&&Math.abs(toCol-fromCol)==1){		
			}else{
				return false;
			}		
			return true;
		// Code 6 may not cross below row 4, and the midpoint must be empty. Example: (0,2) to
		// (2,4) is blocked by any piece at (1,3).
		case 6://象

			if(toRow<=4){
			}else{
				return false;
			}
			if(Math.abs(fromCol-toCol)==2&&Math.abs(fromRow-toRow)==2){
				if(board[(fromRow+toRow)/2][(fromCol+toCol)/2]==0){
				}else{
					return false;
				}
			}else{
				return false;
			}
			return true;
		// Code 13 must stay on rows 5–9, with the same midpoint rule.
		case 13://象
			//它是黑象
			if(toRow>=5){
			}else{
				return false;
			}
			if(Math.abs(fromCol-toCol)==2&&Math.abs(fromRow-toRow)==2){
				if(board[(fromRow+toRow)/2][(fromCol+toCol)/2]==0){
				}else{
					return false;
				}	
			}else{
				return false;
			}
			return true;
		case 7://兵
			/*
			 * 左右移动，前移
			 */
			//这里说明没有后退
			if(toRow>=fromRow){
				if(fromRow>=5||(fromRow<5&&fromRow!=toRow)){
				}else{
					return false;
				}	
			}else{
				return false;
			}	
			// The total of the forward and sideways distance must be 1. Example: (3,4) to (4,4)
			// passes, (3,4) to (3,5) was already refused above, and (5,4) to (5,5) passes.
			if(toRow-fromRow+Math.abs(toCol-fromCol)<=1){
				return true;
			}else{
				return false;
			}
		// Mirrors code 7: forward means toward lower rows, and sideways moves are allowed from row
		// 4 down.
		case 14://兵
			/*
			 * 左右移动，前移
			 */
			//这里说明没有后退
			if(toRow<=fromRow){
				if(fromRow<=4||(fromRow>4&&fromRow!=toRow)){
				}else{
					return false;
				}	
			}else{
				return false;
			}	
			if(fromRow-toRow+Math.abs(toCol-fromCol)<=1){
				return true;
			}else{
				return false;
			}
			
			
		// Code 8 must stay in palace rows 7–9 and columns 3–5, with one orthogonal step.
		case 8://帅
			if(toRow>=7&&toCol<=5&&toCol>=3){
			}else{
				return false;
			}		
			if(Math.abs(fromRow-toRow)+Math.abs(toCol-fromCol)<=1){ 
			}else{
				return false;
			}
			return true;		
		}
		// Reached for code 0 or any code outside 1–14.
		return false;
		
	}

}
