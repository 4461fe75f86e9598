package com.symeza.chess.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.symeza.chess.assets.SoundAssets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerGameTest {

	private GameScreen openGame() {
		Touches.start();
		// Actor 2 of the menu starts a two-player game.
		Touches.tap(((Stage) Gdx.input.getInputProcessor()).getActors().get(2));
		return (GameScreen) Touches.screen();
	}

	/** The main stage's actors in the order GameScreen adds them. */
	private Actor button(int index) {
		List<Actor> actors = ((Stage) Touches.processors().get(0)).getActors();
		return actors.get(index);
	}

	@Test
	public void playersMoveByTheRulesAndTakeTheKing() throws Exception {
		GameScreen game = openGame();
		int[][] start = EngineGameTest.copy(game.board);
		int[] checks = { 0 };
		// Counts each play of this sound instead of playing it, so checks can be counted.
		SoundAssets.generalSound = volume -> checks[0]++;

		Touches.move(6, 4, 4, 4); // a pawn may not step twice
		assertEquals(14, game.board[6][4]);
		// The pawn stays selected after the refused target, so one tap moves it.
		Touches.tapPoint(5, 4);
		assertEquals(14, game.board[5][4]);
		assertEquals(0, game.board[6][4]);

		Touches.move(9, 0, 8, 0); // not the bottom side's turn: its pieces do not answer
		assertEquals(9, game.board[9][0]);

		Touches.move(3, 4, 4, 4);
		Touches.move(5, 4, 4, 4); // pawn takes pawn
		assertEquals(14, game.board[4][4]);
		// Bottom pawn, top pawn, then the capture.
		assertEquals(3, game.moveHistory.size());

		Touches.tap(button(5)); // bottom undo puts the pawn back
		assertEquals(7, game.board[4][4]);
		assertEquals(14, game.board[5][4]);
		// Two taps of button 4 take back the two moves left, one of them the bottom's, restoring
		// the start.
		Touches.tap(button(4)); // top undo
		Touches.tap(button(4));
		assertArrayEquals(start, game.board);

		// Central cannon, then the cannon takes the king over the advisor.
		Touches.move(7, 7, 7, 4);
		Touches.move(3, 4, 4, 4);
		Touches.move(7, 4, 4, 4);
		// The cannon sees the king down an empty file, which is no check.
		assertEquals(0, checks[0]);
		Touches.move(0, 3, 1, 4); // the advisor screens its king: check
		assertEquals(1, checks[0]);
		assertEquals(0, game.selectState);
		Touches.move(4, 4, 0, 4);
		assertEquals(11, game.board[0][4]);
		assertEquals(4, game.selectState);
		// The win image shows one frame after the king is taken.
		Touches.frames(1);
		assertTrue(EngineGameTest.visible(game, "winImage"));

		Touches.tap(button(2)); // restart
		GameScreen restarted = (GameScreen) Touches.screen();
		assertNotSame(game, restarted);
		assertArrayEquals(start, restarted.board);
		Touches.tap(button(3)); // home
		assertTrue(Gdx.input.getInputProcessor() instanceof Stage);
	}

	@Test
	public void soundSettingSurvivesARestart() {
		GameScreen game = openGame();
		Touches.tap(game.soundOnButton);
		assertTrue(game.soundOffButton.visible);
		// The new screen after restart still shows sound off.
		Touches.tap(button(2));
		GameScreen restarted = (GameScreen) Touches.screen();
		assertTrue(restarted.soundOffButton.visible && !restarted.soundOnButton.visible);
		Touches.tap(restarted.soundOffButton);
		assertTrue(restarted.soundOnButton.visible);
	}
}
