/*
 * Runs the native engine off the render thread, storing its reply in moveCoords before raising
 * pendingMove.
 */
package com.symeza.chess.screen;

final class EngineThread extends Thread {
	
	final CjPageScreen screen;
	
	
	
	
	public EngineThread (CjPageScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void run() {
		screen.moveCoords = screen.getData(screen.board);
		screen.pendingMove = true;
	}
}
