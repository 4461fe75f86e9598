/*
 * Exercises the offer-wall activity against the loopback server: paging the list ten offers at a
 * time, choosing an offer to download it and start the package installer, and cancelling a
 * download before it runs. chooseFirstOffer is public and static so that the package-change
 * receiver test can begin from a state where an offer has been downloaded and recorded as the one
 * being installed. Downloads run as AsyncTasks and report through a static progress dialog on
 * AppDownloader.
 */
package com.nd.dianjin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.nd.dianjin.OfferWallTestCase;
import com.nd.dianjin.utility.AppDownloader;
import com.nd.dianjin.utility.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class OfferAppActivityTest extends OfferWallTestCase {

	private static OfferAppActivity openWall() throws Exception {
		OfferAppActivity wall = Robolectric.buildActivity(OfferAppActivity.class).setup().get();
		// The helper waits for both a full first page in the adapter and at least one laid-out
		// row, because callers click rows by child index.
		waitUntil(() -> wall.listAppAdapter.getCount() == 10 && wall.listView.getChildCount() > 0);
		return wall;
	}

	/**
	 * Opens the offer wall, chooses its first offer and waits until the download is over.
	 */
	public static OfferAppActivity chooseFirstOffer() throws Exception {
		OfferAppActivity wall = openWall();
		wall.listView.getChildAt(0).performClick();
		// The dialog is read from the static field right after the click, because it shows before
		// the download task runs.
		ProgressDialog dialog = AppDownloader.progressDialog;
		assertTrue(dialog.isShowing());
		waitUntil(() -> !dialog.isShowing());
		return wall;
	}

	@Test
	public void listsOffersInPagesOfTenWithMoreAndBack() throws Exception {
		List<Integer> states = new ArrayList<Integer>();
		// The listener records each state code the wall reports. The test ends by expecting 1 on
		// opening and 0 on closing, in that order.
		OfferAppActivity.setActivityListener(states::add);
		ActivityController<OfferAppActivity> controller = Robolectric.buildActivity(OfferAppActivity.class).setup();
		OfferAppActivity wall = controller.get();
		waitUntil(() -> wall.listAppAdapter.getCount() == 10);
		assertEquals("查看更多", wall.moreButton.getText().toString());
		// Each press asks for the next page. The server has 25 offers, so the pages add 10, 10 and
		// then 5. A short page removes the footer that holds the button.
		wall.moreButton.performClick();
		waitUntil(() -> wall.listAppAdapter.getCount() == 20);
		assertEquals(1, wall.listView.getFooterViewsCount());
		wall.moreButton.performClick();
		waitUntil(() -> wall.listAppAdapter.getCount() == 25);
		assertEquals(0, wall.listView.getFooterViewsCount());
		// Index 24 is the last of the 25 offers.
		assertEquals("壁纸", ((AppInfo) wall.listAppAdapter.getItem(24)).getName());

		// The first child of the root's first child is the back control; clicking it finishes the
		// wall, and the later destroy produces the closing state.
		ViewGroup rootview = (ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) rootview.getChildAt(0)).getChildAt(0).performClick();
		assertTrue(wall.isFinishing());
		controller.destroy();
		assertEquals(List.of(1, 0), states);
	}

	@Test
	public void choosingAnOfferDownloadsItThenAsksToInstall() throws Exception {
		OfferAppActivity wall = chooseFirstOffer();
		// The file the server sends is 2304 bytes, so the dialog's maximum, its final progress and
		// the saved file length all match.
		assertEquals(2304, AppDownloader.progressDialog.getMax());
		assertEquals(2304, AppDownloader.progressDialog.getProgress());
		// The APK is saved under the external storage's dianjin folder and named after the offer.
		File apk = new File(Environment.getExternalStorageDirectory(), "dianjin/象棋助手");
		assertEquals(2304, apk.length());
		Intent install = shadowOf(wall).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getPath(), install.getData().getPath());
		// The adapter records the id of the offer sent to the installer, which is 1 for the first
		// offer.
		assertEquals(1, OfferAppAdapter.installedAppId);
	}

	@Test
	public void aCancelledDownloadIsNotInstalled() throws Exception {
		OfferAppActivity wall = openWall();
		List<Runnable> downloads = new ArrayList<Runnable>();
		// Collecting the AsyncTask runnables instead of executing them lets the test cancel before
		// the download body starts.
		ShadowPausedAsyncTask.overrideExecutor(downloads::add);
		wall.listView.getChildAt(1).performClick();
		// The positive button on the progress dialog cancels the download and dismisses the
		// dialog.
		AppDownloader.progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(AppDownloader.progressDialog.isShowing());
		// The download body still runs after the cancel, but no installer intent may follow.
		downloads.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(wall).getNextStartedActivity());
	}
}
