/*
 * Robolectric tests for MillennialAdapter and MobiSageAdapter. Each test builds a layout of a
 * given ad type on a fresh activity, gives the adapter a ration with a key and calls handle(). It
 * then drains the main looper and checks what the shared listener appended to results, either
 * "success <type>;" or "fail;". MobiSage's 15-second timeout is reached through reflection, so it
 * can be fired at once.
 */
package com.adsmogo.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drives the adapters as the mediation SDK does: a layout on an activity, a ration, handle(). */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	/**
	 * Collects every callback in order within one test; JUnit makes a new instance per test, so
	 * each test starts empty.
	 */
	private final StringBuilder results = new StringBuilder();
	private ViewGroup resultView;

	private final AdsMogoCoreListener listener = new AdsMogoCoreListener() {
		public void requestAdSuccess(ViewGroup adView, int type) {
			results.append("success " + type + ";");
			// Keeps the view from the latest success, and stays null for a success without a view.
			resultView = adView;
		}

		public void requestAdFail(ViewGroup adView) {
			results.append("fail;");
		}
	};

	/** A layout of the given type, shown on an activity when onScreen. */
	private static AdsMogoLayout layout(int adType, boolean onScreen) {
		// setup() takes the activity through create, start and resume.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdsMogoLayout layout = new AdsMogoLayout(activity, adType);
		if (onScreen) {
			// Layouts that are not on screen are used where the test expects no success.
			activity.setContentView(layout);
		}
		return layout;
	}

	private AdsMogoAdapter handle(boolean millennial, AdsMogoLayout layout, String key) {
		Ration ration = new Ration();
		ration.key = key;
		AdsMogoAdapter adapter = millennial ? new MillennialAdapter(layout, ration) : new MobiSageAdapter(layout, ration);
		adapter.setAdsMogoCoreListener(listener);
		adapter.handle();
		return adapter;
	}

	private static void idle() {
		// Runs every task already posted to the main looper, so callbacks the adapters post happen
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Checks the timeout is due 15 s after construction, then fires it at once instead of waiting. */
	private static void fireTimeout(AdsMogoAdapter adapter) throws Exception {
		Field taskField = MobiSageAdapter.class.getDeclaredField("task");
		Field timerField = MobiSageAdapter.class.getDeclaredField("timer");
		taskField.setAccessible(true);
		timerField.setAccessible(true);
		TimerTask task = (TimerTask) taskField.get(adapter);
		// scheduledExecutionTime gives when the task was due; the (10, 15] second window allows
		// for time spent since construction, so 14,800 ms passes.
		long left = task.scheduledExecutionTime() - System.currentTimeMillis();
		assertTrue("due in " + left + " ms", left > 10000 && left <= 15000);
		((Timer) timerField.get(adapter)).cancel();
		// Runs the timeout on the test thread, and idle() then delivers what it posted.
		task.run();
		idle();
	}

	@Test
	public void bannerRationsEndInSuccessWithTheNetworksViewInTheLayout() {
		for (boolean millennial : new boolean[] {true, false}) {
			AdsMogoLayout layout = layout(2, true);
			handle(millennial, layout, "key");
			idle();
			// Millennial reports type 6 and MobiSage type 31.
			assertEquals(millennial ? "success 6;" : "success 31;", results.toString());
			assertSame(layout, resultView.getParent());
			assertEquals(1, resultView.getChildCount());
			// Cleared so the second pass checks only its own callback.
			results.setLength(0);
		}
	}

	@Test
	public void emptyKeysEndInFailure() {
		// An empty key makes each adapter report exactly one failure.
		handle(true, layout(2, true), "");
		idle();
		handle(false, layout(2, true), "");
		idle();
		assertEquals("fail;fail;", results.toString());
	}

	@Test
	public void millennialFullScreenSucceedsWithoutAView() throws Exception {
		AdsMogoLayout layout = layout(128, true);
		handle(true, layout, "key");
		idle();
		assertEquals("success 6;", results.toString());
		// A full-screen layout of type 128 succeeds with no view and adds nothing to the layout.
		assertNull(resultView);
		assertEquals(0, layout.getChildCount());

		// A request from a second activity, the first one destroyed, gets a view of its own.
		layout.activityReference.get().finish();
		AdsMogoLayout second = layout(128, true);
		AdsMogoAdapter adapter = handle(true, second, "key");
		idle();
		Field interstitial = MillennialAdapter.class.getDeclaredField("interAdView");
		interstitial.setAccessible(true);
		// The interstitial must be built on the second activity, not the finished one.
		assertSame(second.activityReference.get(), ((ViewGroup) interstitial.get(adapter)).getContext());
	}

	@Test
	public void mobiSageFailsWhenNoAdShowsWithin15Seconds() throws Exception {
		AdsMogoAdapter adapter = handle(false, layout(2, false), "key");
		idle();
		// Nothing is reported before the timeout fires.
		assertEquals("", results.toString());
		fireTimeout(adapter);
		assertEquals("fail;", results.toString());
	}

	@Test
	public void finishDropsLateResults() throws Exception {
		// finish() comes before idle(), so the Millennial success never reaches the listener, and
		// a timeout fired after finish() reports nothing either.
		handle(true, layout(2, true), "key").finish();
		idle();
		AdsMogoAdapter mobiSage = handle(false, layout(2, false), "key");
		mobiSage.finish();
		fireTimeout(mobiSage);
		assertEquals("", results.toString());
	}
}
