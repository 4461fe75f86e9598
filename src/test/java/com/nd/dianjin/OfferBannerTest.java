/*
 * Checks the offer banner on the chess app's command screen against the loopback server. It covers
 * the banner's rotation through the offers the server returns, the touch overlay that leads to an
 * install dialog, and the registration of its screen-off receiver as the view is detached and
 * attached again. Rotation is driven by main-looper time, so the tests advance the shadow looper's
 * clock rather than sleeping.
 */
package com.nd.dianjin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.symeza.chess.CommandActivity;
import com.symeza.chess.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class OfferBannerTest extends OfferWallTestCase {

	private static String shownName(OfferBanner banner) {
		// 10004 is the id of the name label inside each banner page. The text is read from
		// whichever page the view animator has in front.
		return ((TextView) banner.viewAnimator.getCurrentView().findViewById(10004)).getText().toString();
	}

	private static void touch(View view) {
		// Only an ACTION_DOWN at (1,1) is sent, which is enough for the banner and its install
		// button to react.
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	@Test
	public void commandScreenBannerRotatesThroughTheOffersAndLeadsToTheInstallDialog() throws Exception {
		CommandActivity activity = Robolectric.buildActivity(CommandActivity.class).setup().get();
		OfferBanner banner = (OfferBanner) activity.findViewById(R.id.ad);
		ListView list = (ListView) activity.findViewById(R.id.list);
		// This entry is shown before any server offer has arrived.
		assertEquals("91点金广告平台", shownName(banner));
		waitUntil(() -> list.getAdapter().getCount() == 10);
		// Each poll moves the looper clock one second until the first server offer is in front.
		// One more refreshInterval then brings the next offer, so the second assertion tests the
		// step size exactly.
		waitUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return shownName(banner).equals("象棋助手");
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(banner.refreshInterval));
		assertEquals("围棋入门", shownName(banner));

		// The first touch reveals the overlay. Touching its install button opens a dialog titled
		// for the offer currently shown.
		touch(banner);
		assertEquals(View.VISIBLE, banner.overlay.getVisibility());
		assertEquals("立刻赚取", banner.installBtn.getText().toString());
		touch(banner.installBtn);
		assertEquals("安装围棋入门", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void bannerTakenOutAndPutBackKeepsItsScreenReceiver() {
		CommandActivity activity = Robolectric.buildActivity(CommandActivity.class).setup().get();
		OfferBanner banner = (OfferBanner) activity.findViewById(R.id.ad);
		ViewGroup parent = (ViewGroup) banner.getParent();
		Intent screenOff = new Intent(Intent.ACTION_SCREEN_OFF);
		// The receiver is unregistered on detach and registered again on attach. The second
		// removal checks that the re-registered receiver is also released.
		parent.removeView(banner);
		assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(screenOff));
		parent.addView(banner);
		assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(screenOff));
		parent.removeView(banner);
		assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(screenOff));
	}
}
