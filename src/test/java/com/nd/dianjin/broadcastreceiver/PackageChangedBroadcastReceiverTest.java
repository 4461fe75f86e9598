package com.nd.dianjin.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.nd.dianjin.OfferWallTestCase;
import com.nd.dianjin.activity.OfferAppActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PackageChangedBroadcastReceiverTest extends OfferWallTestCase {

	/**
	 * Robolectric registers no receivers from the aapt-built manifest, so the broadcast goes, as
	 * the system sends it, to each receiver the manifest declares for it.
	 */
	private static void deliver(Application application, Intent intent) throws Exception {
		// Each declared receiver is built through its no-argument constructor, as the system does,
		// and gets the application as its context.
		for (ResolveInfo info : application.getPackageManager().queryBroadcastReceivers(intent, 0)) {
			((BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance())
					.onReceive(application, intent);
		}
	}

	@Test
	public void installingTheChosenOfferActivatesAndRewardsIt() throws Exception {
		List<String> responses = new ArrayList<String>();
		// The listener records the reply code and reward of each activation request.
		PackageChangedBroadcastReceiver.setListener((code, reward) -> responses.add(code + ":" + reward));
		OfferAppActivityTest.chooseFirstOffer();

		// the system installs the package: it has a launcher activity and is announced
		Application application = RuntimeEnvironment.getApplication();
		// The launcher activity is registered before the broadcast so the receiver can find it and
		// start it.
		ComponentName main = installLauncher(application, "com.example.offer01");
		// Drops the installer start left by chooseFirstOffer, so the next started activity is the
		// one the receiver opens.
		shadowOf(application).clearNextStartedActivities();
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.offer01"));
		deliver(application, added);
		waitUntil(() -> responses.size() == 1);
		assertEquals("获取奖励成功", ShadowToast.getTextOfLatestToast());
		// The first install replies with code 7 and a reward of 2.5. Repeating it replies with
		// code 8 and 0.0.
		assertEquals("7:2.5", responses.get(0));
		assertEquals(main, shadowOf(application).getNextStartedActivity().getComponent());

		// a second install of the same offer is not rewarded again
		deliver(application, added);
		waitUntil(() -> responses.size() == 2);
		assertEquals("本手机已安装过该应用，不再奖励！", ShadowToast.getTextOfLatestToast());
		assertEquals("8:0.0", responses.get(1));

		// any other package is opened at once
		ComponentName other = installLauncher(application, "com.example.other");
		deliver(application, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
		assertEquals(other, shadowOf(application).getNextStartedActivity().getComponent());
		// A package that is not the chosen offer sends no request, so the count stays at 2 and the
		// activity starts without waiting.
		assertEquals(2, responses.size());
	}

	/** The package's launcher activity, as the system knows it once the package is installed. */
	private static ComponentName installLauncher(Application application, String packageName) throws Exception {
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		shadowOf(application.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(application.getPackageManager()).addIntentFilterForActivity(main, launcher);
		return main;
	}
}
