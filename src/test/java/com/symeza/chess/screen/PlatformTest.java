/*
 * Drives the main menu's help (actor 4), recommend (actor 5) and puzzle (actor 3) buttons through
 * Touches and checks which activity each starts, using Robolectric's record of started intents.
 * The coin test sets the saved record, then moves through levels past 24 while the offer-wall
 * server from OfferWallTestCase holds a balance of 0 and later 3, checking the toasts, the unlock
 * dialog and the offer wall. It ends by waiting for the balance and spend threads to finish.
 */
package com.symeza.chess.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.nd.dianjin.OfferWallTestCase;
import com.nd.dianjin.activity.OfferAppActivity;
import com.symeza.chess.CommandActivity;
import com.symeza.chess.MainActivity;
import com.symeza.chess.R;
import com.symeza.chess.WebViewHelp;
import com.symeza.chess.assets.SoundAssets;
import com.symeza.chess.rules.MoveRules;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu's help and recommend buttons and the puzzles' coin rules, with the offer-wall server running. */
public class PlatformTest extends OfferWallTestCase {

	/**
	 * Valid only while the menu is shown; on a game screen the input processor is an
	 * InputMultiplexer and this cast fails.
	 */
	private static Actor menuButton(int index) {
		return ((Stage) Gdx.input.getInputProcessor()).getActors().get(index);
	}

	private static String nextStarted(MainActivity activity) {
		// getNextStartedActivity removes the intent it returns, so each call sees only activities
		// started since the last one; null means none was started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void helpOpensTheRulesPage() {
		MainActivity activity = Touches.start();
		Touches.tap(menuButton(4));
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewHelp.class.getName(), help.getComponent().getClassName());
		// The help intent is replayed into a real WebViewHelp activity so the URL its web view
		// loads can be checked.
		WebViewHelp page = Robolectric.buildActivity(WebViewHelp.class, help).setup().get();
		WebView webView = (WebView) page.findViewById(R.id.webview);
		assertEquals("file:///android_asset/help/xiangqi.html", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void recommendValueChoosesThePageAndFallsBackToZero() {
		MainActivity activity = Touches.start();
		// The expected pages say only "2" leads to the offer wall; null, "abc" and "5" go where
		// "0" and "1" go.
		String[] values = { null, "0", "1", "2", "abc", "5" };
		String[] pages = { CommandActivity.class.getName(), CommandActivity.class.getName(), CommandActivity.class.getName(),
				OfferAppActivity.class.getName(), CommandActivity.class.getName(), CommandActivity.class.getName() };
		for (int i = 0; i < values.length; i++) {
			// Committed synchronously, so the tap right after reads the new value.
			activity.getSharedPreferences("mobclick_online_params", Context.MODE_PRIVATE).edit()
					.putString("recommend", values[i]).commit();
			Touches.tap(menuButton(5));
			// values[i] is the failure message, so a wrong page names the value that chose it.
			assertEquals(values[i], pages[i], nextStarted(activity));
		}
	}

	@Test
	public void coinsPayForLevelsPastTwentyFour() throws Exception {
		MainActivity activity = Touches.start();
		// Flushing a record of 25 makes the puzzle screen open at level 25.
		SoundAssets.preferences.putInteger("number", 25);
		SoundAssets.preferences.flush();
		Touches.tap(menuButton(3));
		CjPageScreen puzzle = (CjPageScreen) Touches.screen();
		assertEquals(25, puzzle.level);

		// Next from level 24 on spends a coin; with a balance of 0 it is refused and the offer wall opens.
		Touches.tap(((Stage) Touches.processors().get(0)).getActors().get(6));
		waitUntil(() -> "很抱歉，虚拟M币余额不足".equals(ShadowToast.getTextOfLatestToast()));
		awaitOfferWall(activity);

		// Winning level 26, above the record, checks the balance: below 1 the unlock dialog leads to the offer wall.
		CjPageScreen next = (CjPageScreen) Touches.screen();
		assertEquals(26, next.level);
		// A first move; the test waits for selectState 2, the state in which takeKing plays the
		// winning move.
		Touches.move(3, 6, 3, 5);
		EngineGameTest.awaitReply(() -> next.selectState == 2);
		takeKing(next);
		// 4 is the won state.
		assertEquals(4, next.selectState);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		awaitOfferWall(activity);

		// With coins the next level is paid for.
		server.setBalance(3);
		Touches.tap(((Stage) Touches.processors().get(0)).getActors().get(6));
		assertEquals(27, ((CjPageScreen) Touches.screen()).level);
		waitUntil(() -> "恭喜又闯过一关，虚拟M金币-1".equals(ShadowToast.getTextOfLatestToast()));

		// With every level passed, next only says so.
		SoundAssets.preferences.putInteger("number", 99);
		SoundAssets.preferences.flush();
		// Actor 2 returns to the menu, where button 3 reopens the puzzles at the saved record of
		// 99.
		Touches.tap(((Stage) Touches.processors().get(0)).getActors().get(2));
		Touches.tap(menuButton(3));
		Touches.tap(((Stage) Touches.processors().get(0)).getActors().get(6));
		assertEquals("你已经通过了，很强哟!", ShadowToast.getTextOfLatestToast());
		assertEquals(99, ((CjPageScreen) Touches.screen()).level);

		// Each balance and spend thread ends once its reply is handled.
		waitUntil(() -> !running("com.symeza.chess.BackgroundTask") && !running("com.symeza.chess.UpdateTask"));
	}

	private static boolean running(String task) {
		// Class names are matched exactly, so frames of nested classes, whose names carry a $
		// suffix, do not count.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().equals(task)) return true;
			}
		}
		return false;
	}

	private static void awaitOfferWall(MainActivity activity) throws InterruptedException {
		// peek leaves the intent in place, so nextStarted can then read and remove it.
		waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(OfferAppActivity.class.getName(), nextStarted(activity));
	}

	/** Takes the top king with whichever bottom piece reaches it. */
	private static void takeKing(CjPageScreen puzzle) {
		// The live board; squares 0 to 89 map to row index/9 and column index%9, so 22 is row 2,
		// column 4.
		int[][] board = puzzle.board;
		for (int king = 0; king < 90; king++) {
			// Code 1 is the top king.
			if (board[king / 9][king % 9] != 1) continue;
			for (int from = 0; from < 90; from++) {
				// Codes above 7 are the bottom side's pieces; the first one in row-major order
				// that may legally reach the king moves there, and if none can, nothing is tapped.
				if (board[from / 9][from % 9] > 7 && MoveRules.isValidMove(board, from / 9, from % 9, king / 9, king % 9)) {
					Touches.move(from / 9, from % 9, king / 9, king % 9);
					return;
				}
			}
		}
	}
}
