/*
 * Starts MainActivity through Touches and checks the main menu: it shows five visible image
 * buttons, the two-player button leads to a GameScreen, and the back key asks first, with Cancel
 * keeping the activity and OK finishing it.
 */
package com.symeza.chess.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.chess.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void startShowsTheMenuWithFiveButtons() {
		Touches.start();
		// On the menu the input processor is the menu's Stage itself, not a multiplexer as on the
		// game screens, so its actors are read straight from it.
		List<Actor> actors = ((Stage) Gdx.input.getInputProcessor()).getActors();
		int buttons = 0;
		for (Actor actor : actors) {
			// Only visible image buttons count; hidden ones and any other actors on the stage are
			// skipped.
			if (actor instanceof ImageButton && actor.visible) {
				buttons++;
			}
		}
		assertEquals(5, buttons);
		// The two-player button opens the game screen.
		Touches.tap(actors.get(2));
		assertTrue(Touches.screen() instanceof GameScreen);
	}

	@Test
	public void backKeyAsksBeforeExit() {
		MainActivity activity = Touches.start();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs whatever the click queued on the main thread, so the dialog
		// and finishing state are settled before they are checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Read again after the second back press, so the dialog that press showed is the one
		// clicked.
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
