package com.nd.dianjin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nd.dianjin.activity.OfferAppActivity;
import com.nd.dianjin.activity.OfferAppAdapter;
import com.nd.dianjin.broadcastreceiver.PackageChangedBroadcastReceiver;
import com.nd.dianjin.server.OfferWallServer;
import com.nd.dianjin.utility.AppManager;
import com.nd.dianjin.webservice.DataModel;
import com.nd.dianjin.webservice.ServiceRequest;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test against a fresh offer-wall server stand-in on loopback, with the SDK's shared
 * state (the loaded offers, the listeners) cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OfferWallTestCase {

	protected OfferWallServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port. The SDK finds the server through the system
		// property set next.
		server = OfferWallServer.start(0);
		System.setProperty(ServiceRequest.SERVER_PROPERTY, server.getUrl());
		// These statics outlive a test, and would carry offers, the chosen app id and listeners
		// into the next one.
		DataModel.allAppInfoList.clear();
		AppManager.packageList = null;
		OfferAppAdapter.installedAppId = 0;
		OfferAppActivity.setActivityListener(null);
		PackageChangedBroadcastReceiver.setListener(null);
	}

	@After
	public void stopServer() {
		server.stop();
		// Cleared so that later code cannot reach a server that has already stopped.
		System.clearProperty(ServiceRequest.SERVER_PROPERTY);
	}

	/**
	 * Runs the main looper until the replies from the server have made the condition true.
	 */
	protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Gives up after 500 rounds of 10 ms, about five seconds. The sleep gives the request
		// threads time to finish, and idle then runs what they posted.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
