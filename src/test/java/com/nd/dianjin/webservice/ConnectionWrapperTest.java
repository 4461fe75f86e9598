/*
 * Checks how ConnectionWrapper delivers replies. On a thread with no looper, the callback runs
 * before openURL returns. When the wrapper is built with a context, the reply is posted to the
 * main looper. Failures reach onError as Server or Network. The recorder turns each callback into
 * one entry of replies, in the order the callbacks arrive.
 */
package com.nd.dianjin.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;


import com.nd.dianjin.OfferWallTestCase;
import com.nd.dianjin.webservice.ConnectionWrapper.ConnectionInterface;
import com.nd.dianjin.webservice.ConnectionWrapper.ErrorType;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ConnectionWrapperTest extends OfferWallTestCase {

	private final List<Object> replies = new ArrayList<Object>();

	private final ConnectionInterface recorder = new ConnectionInterface() {
		public void onResponse(InputStream inputStream) {
			try {
				// The body is decoded as UTF-8 so it can be compared with the expected JSON
				// string. A read failure is recorded as the exception itself.
				replies.add(new String(inputStream.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				replies.add(e);
			}
		}

		public void onError(ErrorType errorType) {
			replies.add(errorType);
		}
	};

	@Test
	public void withoutLooperTheReplyIsSynchronousAndAServerErrorIsReported() throws Exception {
		Thread thread = new Thread(() -> {
			// act=2 answers with a code and a balance. act=99 draws an error reply, which is
			// reported as ErrorType.Server.
			new ConnectionWrapper().openURL(server.getUrl() + "/api?act=2", recorder, null);
			new ConnectionWrapper().openURL(server.getUrl() + "/api?act=99", recorder, null);
		});
		thread.start();
		// Joining is enough here because both calls deliver their callbacks synchronously on that
		// thread.
		thread.join();
		assertEquals(List.of("{\"code\":0,\"balance\":0.0}", ErrorType.Server), replies);
	}

	@Test
	public void withLooperTheReplyComesBackThroughTheHandlerAndANetworkErrorIsReported() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Binding and then closing a socket leaves a local port with nothing listening, so the
		// second request fails to connect.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		assertTrue(new ConnectionWrapper(context).openURL(server.getUrl() + "/api?act=2", recorder, null));
		assertTrue(new ConnectionWrapper(context).openURL("http://127.0.0.1:" + closed.getLocalPort() + "/api?act=2",
				recorder, null));
		// Nothing is recorded yet because both replies wait on the main looper. Their relative
		// order is not fixed, so the check uses contains.
		assertTrue(replies.isEmpty());
		waitUntil(() -> replies.size() == 2);
		assertTrue(replies.contains("{\"code\":0,\"balance\":0.0}") && replies.contains(ErrorType.Network));

		// no active network: refused at once
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// With no active network, openURL returns false and reports Network at once, before any
		// looper work, so it is the third entry.
		assertFalse(new ConnectionWrapper(context).openURL(server.getUrl() + "/api?act=2", recorder, null));
		assertEquals(ErrorType.Network, replies.get(2));
	}
}
