/*
 * Drives the demo activity's buttons under Robolectric against the loopback offer-wall server that
 * the base class starts before each test. It checks the balance text, the toasts and the
 * offer-wall intent the demo starts. Widgets are reached by child position under the content view,
 * so these tests depend on the order of the demo's layout. Server replies arrive on another
 * thread, so most checks go through waitUntil, which idles the main looper until the condition
 * holds.
 */
package com.nd.dianjin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.dianjin.activity.OfferAppActivity;
import com.nd.dianjin.webservice.ServiceRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class DianJinDemoTest extends OfferWallTestCase {

	private DianJinDemo demo;
	private ViewGroup views;

	@Before
	public void startDemo() {
		demo = Robolectric.buildActivity(DianJinDemo.class).setup().get();
		// The first child of the content frame is the demo's root layout. The tests index its
		// children directly: 0 is the balance text, 1 refreshes it, 2 is the amount field, 3
		// consumes and 4 opens the offer wall.
		views = (ViewGroup) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void click(int index) {
		views.getChildAt(index).performClick();
	}

	private static void clickDialogButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		// Idling the main looper lets the work the click posted, such as dismissing the dialog and
		// running its listener, finish before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void balanceConsumeAndOfferWall() throws Exception {
		TextView balance = (TextView) views.getChildAt(0);
		click(1);
		// A fresh server starts each test with a zero balance, so the first refresh shows 0.0.
		waitUntil(() -> balance.getText().toString().equals("当前余额：0.0"));

		click(3);
		assertEquals("消费金额或者消费act为空", ShadowToast.getTextOfLatestToast());
		((EditText) views.getChildAt(2)).setText("5");
		// Consuming 5 is refused at a zero balance. After the server's balance is set to 12 the
		// same click succeeds, and the next refresh shows 12 - 5 = 7.0.
		click(3);
		waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
		server.setBalance(12);
		click(3);
		waitUntil(() -> "消费成功消费动作号为:1".equals(ShadowToast.getTextOfLatestToast()));
		click(1);
		waitUntil(() -> balance.getText().toString().equals("当前余额：7.0"));

		click(4);
		Intent wall = shadowOf(demo).getNextStartedActivity();
		assertEquals(OfferAppActivity.class.getName(), wall.getComponent().getClassName());
		// The orientation reaches the wall as the enum's ordinal in an int extra, so -1 would mean
		// the extra is missing.
		assertEquals(DianJinPlatform.Oriention.SENSOR.ordinal(), wall.getIntExtra("oriention", -1));
		// Running the wall through setup and then destroy fires its start and end callbacks, which
		// the demo reports as two toasts in that order.
		Robolectric.buildActivity(OfferAppActivity.class, wall).setup().destroy();
		assertTrue(ShadowToast.showedToast("推广墙开始"));
		assertEquals("推广墙结束", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedOrCancelledRequestIsReported() throws Exception {
		TextView balance = (TextView) views.getChildAt(0);
		click(1);
		// Pressing the positive button of the dialog opened by the refresh ends the request, and
		// the failure toast appears without any reply from the server.
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("获取余额失败", ShadowToast.getTextOfLatestToast());
		server.stop();
		ShadowToast.reset();
		click(1);
		// With the server stopped, the connection fails, so two toasts follow: the failure and the
		// network message, which comes last. The balance label keeps its prefix with no number.
		waitUntil(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.showedToast("获取余额失败"));
		assertEquals("There was a problem connecting to the network.", ShadowToast.getTextOfLatestToast());
		assertEquals("当前余额：", balance.getText().toString());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		demo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		// The negative button only dismisses the dialog, so the activity keeps running.
		assertFalse(dialog.isShowing() || demo.isFinishing());
		demo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		// The positive button both finishes the activity and kills its own process, which
		// ShadowProcess records by pid.
		assertTrue(demo.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
	}
}
