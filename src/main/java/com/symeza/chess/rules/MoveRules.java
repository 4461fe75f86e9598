package com.symeza.chess.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * Move rules on a 10x9 board, indexed [row][column]. 0 is empty, codes 1-7 are one side and 8-14
 * the other.
 */
public final class MoveRules
{

   boolean checked = false;


 
    /**
     * Every legal move found by a full board scan. Returns null, not an empty list, when no move
     * is found.
     */
    public static List generateMoves(int[][] pieces)
  {
        List moves = new ArrayList();
       
    
        for (int i = 0; i <10; i++) {
            for (int j = 0; j < 9; j++) {
                int piece = pieces[i][j];
                if (piece == 0) // no piece present
                    continue;

                if (piece <= 14) {
                    switch (piece) {
                    case 1: // g帅
                    	//右边  
                    	if(isValidMove(pieces, i, j, i, j+1))
                    		moves.add(new Move(piece, i, j, i, j+1,0));
                    	//左边 
                    	if(isValidMove(pieces, i, j, i, j-1))
                    	      moves.add(new Move(piece, i, j, i, j-1,0));
                    	//向下走  
                    	if(isValidMove(pieces, i, j, i+1, j))
                    		 moves.add(new Move(piece, i, j, i+1, j,0)); 
                    	//向上走  
                    	if(isValidMove(pieces, i, j, i-1, j))
                    		moves.add(new Move(piece, i, j, i-1, j,0)); 
                    	
                    	break;
                    case 2: // g车
                    case 9://黑车
                        // A blocked square ends the ray. A capture is still added, and the
                        // captured piece then blocks the next square.
                        for (int k = j+1; k < 9; k++) {
                        	
                        	//向右走不通就到头了 
                        	if(!isValidMove(pieces, i, j, i, k)){
                        		break;
                        	}
                        	moves.add(new Move(piece, i, j, i, k, 0));
                        	
                        }
                        for (int k = j-1; k >=0; k--) {
                        	//向左走到尽头 
                        	if(!isValidMove(pieces, i, j, i, k)){
                        		break;
                        	}
                        	moves.add(new Move(piece, i, j, i, k, 0));
                        	
                        	
                        }
                        
                        for (int k = i-1; k >=0 ; k--) {//向上走
        
                        
                        	if(!isValidMove(pieces, i, j, k, j)){
                        		break;
                        	}
                        	moves.add(new Move(piece, i, j, k, j, 0));
                        	
                        }
                        
                        //向下
                     
                        for (int k = i+1; k < 10; k++) {//向下走
                        
                        	if(!isValidMove(pieces, i, j, k, j)){
                        		break;
                        	}
                        	moves.add(new Move(piece, i, j, k, j, 0));
                        	
                        }
                        break;
                    case 3: // g马
                    case 10://黑马
                    	if(isValidMove(pieces, i, j, i-1, j-2))
                    		moves.add(new Move(piece, i, j, i-1, j-2,0));
                    	if(isValidMove(pieces, i, j, i-1, j+2))
                    		moves.add(new Move(piece, i, j, i-1, j+2,0));
                    	if(isValidMove(pieces, i, j, i+1, j-2))
                    		moves.add(new Move(piece, i, j, i+1, j-2,0));
                    	if(isValidMove(pieces, i, j, i+1, j+2))
                    		moves.add(new Move(piece, i, j, i+1, j+2,0));
                    	if(isValidMove(pieces, i, j, i-2, j-1))
                    		moves.add(new Move(piece, i, j, i-2, j-1,0));
                    	if(isValidMove(pieces, i, j, i-2, j+1))
                    		moves.add(new Move(piece, i, j, i-2, j+1,0));

                    	if(isValidMove(pieces, i, j, i+2, j-1))
                    		moves.add(new Move(piece, i, j, i+2, j-1,0));
                    	if(isValidMove(pieces, i, j, i+2, j+1))
                    		moves.add(new Move(piece, i, j, i+2, j+1,0));
                    		                      
                        break;
                    case 4: // g炮
                    case 11://黑炮
                    	// No break here: a cannon capture lies beyond a screen piece, so every
                    	// square on the line is tested.
                    	for(int k=j+1;k<9;k++){
                    		  //右边   	
                    		if(isValidMove(pieces, i, j, i, k))
                    	  moves.add(new Move(piece, i, j, i, k,0));
                    	}
                    	
                    	for(int k=j-1;k>=0;k--){
                  		  //左边   	
                  		if(isValidMove(pieces, i, j, i, k))
                  	      moves.add(new Move(piece, i, j, i, k,0));
                  	}
                    	
                    	
                    	for(int k=i-1;k>=0;k--){
                      		  //向上  	
                      		if(isValidMove(pieces, i, j,k,j))
                      	      moves.add(new Move(piece, i, j,k,j,0));
                      	}
                    	
                    	for(int k=i+1;k<10;k++){
                  		  //向下 	
                  		if(isValidMove(pieces, i, j,k,j))
                  	      moves.add(new Move(piece, i, j,k,j,0));
                  	}
            
                     
                        break;
                    case 5: // g士
                    case 12: // 黑士
                    	if(isValidMove(pieces, i, j, i-1, j+1))
                    		moves.add(new Move(piece, i, j, i-1, j+1,1));
                    	if(isValidMove(pieces, i, j, i-1, j-1))
                    		moves.add(new Move(piece, i, j, i-1, j-1,1));
                    	if(isValidMove(pieces, i, j, i+1, j+1))
                    		moves.add(new Move(piece, i, j, i+1, j+1,1));
                    	if(isValidMove(pieces, i, j, i+1, j-1))
                    		moves.add(new Move(piece, i, j, i+1, j-1,1));
                        break;
                    case 6: // g象
                    case 13://黑象
                    	//向右上
                    	if(isValidMove(pieces, i, j, i-2, j+2))
                    		moves.add(new Move(piece, i, j, i-2, j+2,1));
                    	//向左上
                    	if(isValidMove(pieces, i, j, i-2, j-2))
                    		moves.add(new Move(piece, i, j, i-2, j-2,1));
                    	//向右下       	
                    	if(isValidMove(pieces, i, j, i+2, j+2))
                    		moves.add(new Move(piece, i, j, i+2, j+2,1));                    	

                    	//向左下       	
                    	if(isValidMove(pieces, i, j, i+2, j-2))
                    		moves.add(new Move(piece, i, j, i+2, j-2,1));                    	
                        break;
                    case 7: // g兵
                    	// This pawn advances toward higher rows. The sideways steps below are only
                    	// tried from row 5 on.
                    	if(isValidMove(pieces, i, j, i+1, j))
                    		moves.add(new Move(piece, i, j, i+1, j,2));
                    	//过了河(i>=5)才能横走
                    	if(i>=5){
                    		if(isValidMove(pieces, i, j, i, j-1))
                        		moves.add(new Move(piece, i, j, i, j-1,2));
                        	if(isValidMove(pieces, i, j, i, j+1))
                        		moves.add(new Move(piece, i, j, i, j+1,2));
                    	}
                        break;
                        
                    case 8: // 黑帅
                    	//向右
                    	if(isValidMove(pieces, i, j, i, j+1))
                    		moves.add(new Move(piece, i, j, i,j+1,0));
                    	//向左
                    	if(isValidMove(pieces, i, j, i, j-1))
                    		moves.add(new Move(piece, i, j, i,j-1,0));
                    	//向下       	
                    	if(isValidMove(pieces, i, j, i+1, j))
                    		moves.add(new Move(piece, i, j, i+1,j,0));                    	

                    	//向上       	
                    	if(isValidMove(pieces, i, j, i-1, j))
                    		moves.add(new Move(piece, i, j, i-1,j,0));                    	
                    	
                    	
                    	
                        break;
                        
                    case 14: // 黑卒
                    	//向上
                    	if(isValidMove(pieces, i, j, i-1, j))
                    		moves.add(new Move(piece, i, j, i-1,j,2));
                    	//过了河(i<=4)才能横走
                    	if(i<=4)
                    	{
                    		if(isValidMove(pieces, i, j, i, j-1))
                        		moves.add(new Move(piece, i, j, i,j-1,2));
                        	if(isValidMove(pieces, i, j, i, j+1))
                        		moves.add(new Move(piece, i, j, i,j+1,2));
                    	}
                    	
                    	
                    	
                  
                        break;
                        

                    }
                }
            }
        }

        return moves.isEmpty() ? null : moves;
    }
 // 参数为: 二维数组， 起始点， 结束点，目的 ：判断这次行动，是否符合规律
	public static boolean isValidMove(int [][]board,int arg1,int arg2,int arg3,int arg4){
		if(arg4<0||arg4>8||arg3<0||arg3>9)
			return false;
		// Staying on the same square is never a move.
		if(arg2==arg4&&arg1==arg3){
			return false;
		}
		
		int begin = board[arg1][arg2];
		int end = board[arg3][arg4];
		boolean conflict = false;
		// A target holding a piece of the same side (both codes <=7 or both >7) is rejected.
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
			// The target must be in the palace (rows 0-2, columns 3-5) and exactly one orthogonal
			// step away.
			if(arg3<=2&&arg4>=3&&arg4<=5)
			{
				if(Math.abs(arg1-arg3)+Math.abs(arg4-arg2)<=1)
					return true;
				else 
					return false;
			}else{
				return false;
			}				
		case 2://车
		case 9://黑车
				//起点和终点须在同一行或同一列
		if((arg1==arg3||arg2==arg4)==false){
			return false;
		}
		
		if(arg1==arg3){
			//目标在起点右边
			if(arg2<arg4){
				for(int k = arg2+1;k<arg4;k++){
					if(board[arg1][k]!=0){
						return false;
					}}
			}else{
				//目标在起点左
				for(int k = arg4+1;k<arg2;k++){
					if(board[arg1][k]!=0){
						return false;
					}}
			}
			
		}else{
			if(arg1<arg3){
				//目标在下
				for(int k = arg1+1;k<arg3;k++){
					if(board[k][arg2]!=0){
						return false;
					}}
			}else{
				//目标在上
				for(int k = arg3+1;k<arg1;k++){
					if(board[k][arg2]!=0){
						return false;
					}}
			}				
		}
				return true;
		case 3://马	
		case 10://马		
			 // The move must be an L shape: 2 along one axis and 1 along the other.
			 if((Math.abs(arg4-arg2)==1&&Math.abs(arg3-arg1)==2)||(Math.abs(arg4-arg2)==2&&Math.abs(arg3-arg1)==1)){
           	  int result_arg1 = 0;
           	  int result_arg2 = 0;
           	  
           	  // 蹩马腿的位置
           	  if((arg4-arg2)==2){
           		  result_arg1 = arg1;
           		  result_arg2 = arg2+1;
           	  }else if((arg2-arg4)==2){
           		result_arg1 = arg1;
          		  result_arg2 = arg2-1;
           	  }else if((arg3-arg1)==2){
           		result_arg1 = arg1+1;
          		  result_arg2 = arg2 ;
           	  }else if((arg1-arg3)==2){
           		result_arg1 = arg1-1;
        		  result_arg2 = arg2 ;
           	  }
           	  if(board[result_arg1][result_arg2]==0){
           		  return true;
           	  }else{
           		  return false;
           	  }
            } 
			return false;
		case 4://炮
		case 11:	//黑炮	
				//起点和终点须在同一行或同一列	
			if(!(arg1==arg3||arg2==arg4)){
				return false;
			}		
			//它的目地为空
			if(board[arg3][arg4]==0){		
				if(arg1==arg3){
					//目标在起点右边
					if(arg2<arg4){
						for(int k = arg2+1;k<arg4;k++){
							if(board[arg1][k]!=0){
								return false;
							}}
					}else{
						//目标在起点左
						for(int k = arg4+1;k<arg2;k++){
							if(board[arg1][k]!=0){
								return false;
							}}
					}					
				}else{					
					//目标在下
					if(arg1<arg3){
						for(int k = arg1+1;k<arg3;k++){
							if(board[k][arg2]!=0){
								return false;
							}}
					}else{
						//目标在上
						for(int k = arg3+1;k<arg1;k++){
							if(board[k][arg2]!=0){
								return false;
							}}
					}									
				}		
			}else{	
				//目标不为空，中间须恰好隔一个子
				int total=0;
				if(arg1==arg3){
				if(arg2<arg4){
					for(int k = arg2+1;k<arg4;k++){
						if(board[arg1][k]!=0){
							total++;
						}}
					if(total==1){
						return true;
					}else{
						return false;
					}
				}else{
				
					for(int k = arg4+1;k<arg2;k++){
						if(board[arg1][k]!=0){
							total++;
						}}
					if(total==1){
						return true;
					}else{
						return false;
					}
				}
				}else{
					if(arg1<arg3){
						for(int k = arg1+1;k<arg3;k++){
							if(board[k][arg2]!=0){
								total++;
							}}
						if(total==1){
							return true;
						}else{
							return false;
						}	
					}else{
						for(int k = arg3+1;k<arg1;k++){
							if(board[k][arg2]!=0){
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
				return true;
		case 5:		//士		
			//目标到达范围，在九宫格
			if(arg3<=2&&arg4>=3&&arg4<=5){
			}else{
				return false;
			}	
			if(Math.abs(arg1-arg3)==1&&Math.abs(arg4-arg2)==1){		
			}else{
				return false;
			}		
			return true;
		case 12:		//士		
			//目标到达范围，在九宫格
			if(arg3>=7&&arg4>=3&&arg4<=5){
			}else{
				return false;
			}	
			if(Math.abs(arg1-arg3)==1&&Math.abs(arg4-arg2)==1){		
			}else{
				return false;
			}		
			return true;
		case 6://象

			// Code 6 must stay on rows 0-4.
			if(arg3<=4){
			}else{
				return false;
			}
			// Exactly two diagonal steps, with the midpoint empty. From (0,2) to (2,4) the
			// midpoint is (1,3).
			if(Math.abs(arg2-arg4)==2&&Math.abs(arg1-arg3)==2){
				if(board[(arg1+arg3)/2][(arg2+arg4)/2]==0){
				}else{
					return false;
				}
			}else{
				return false;
			}
			return true;
		case 13://象
			//它是黑象
			if(arg3>=5){
			}else{
				return false;
			}
			if(Math.abs(arg2-arg4)==2&&Math.abs(arg1-arg3)==2){
				if(board[(arg1+arg3)/2][(arg2+arg4)/2]==0){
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
			if(arg3>=arg1){
				if(arg1>=5||(arg1<5&&arg1!=arg3)){
				}else{
					return false;
				}	
			}else{
				return false;
			}	
			// Row gain plus column change is at most 1, so it moves one step either forward or
			// sideways.
			if(arg3-arg1+Math.abs(arg4-arg2)<=1){
				return true;
			}else{
				return false;
			}
		case 14://兵
			/*
			 * 左右移动，前移
			 */
			//这里说明没有后退
			if(arg3<=arg1){
				if(arg1<=4||(arg1>4&&arg1!=arg3)){
				}else{
					return false;
				}	
			}else{
				return false;
			}	
			if(arg1-arg3+Math.abs(arg4-arg2)<=1){
				return true;
			}else{
				return false;
			}
			
			
		case 8://帅
			// Palace for code 8 is rows 7-9, columns 3-5, with one orthogonal step.
			if(arg3>=7&&arg4<=5&&arg4>=3){
			}else{
				return false;
			}		
			if(Math.abs(arg1-arg3)+Math.abs(arg4-arg2)<=1){ 
			}else{
				return false;
			}
			return true;		
		}
		// Reached for an empty start square or any code outside 1-14.
		return false;
		
	}

}
