package com.symeza.chess.screen;

/**
 * Computes screen.data from the board on a separate thread.
 */
final class DataLoadThread extends Thread {
    final RjPageScreen screen;

    public DataLoadThread(RjPageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.data = screen.getData(screen.board);
        // The flag is set only after data has been assigned.
        screen.dataLoaded = true;
    }
}
