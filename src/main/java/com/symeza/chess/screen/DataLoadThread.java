package com.symeza.chess.screen;

/**
 * Computes screen.mComputerMove from the board on a separate thread.
 */
final class DataLoadThread extends Thread {
    final RjPageScreen screen;

    public DataLoadThread(RjPageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.mComputerMove = screen.getData(screen.board);
        // The flag is set only after mComputerMove has been assigned.
        screen.mComputerMoveReady = true;
    }
}
