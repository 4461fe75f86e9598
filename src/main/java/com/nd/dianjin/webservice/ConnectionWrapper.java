/*
 * Performs an HTTP GET and reports either the response body stream or an error type through
 * ConnectionInterface. When built with a Context, it first checks for an active network. On a
 * thread with no Looper the request runs synchronously inside openURL; otherwise a RequestThread
 * does the work and hands results to a ResponseHandler that is bound to the calling thread's
 * Looper.
 */
package com.nd.dianjin.webservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ConnectionWrapper {
	/**
	 * Left null by the no-argument constructor, which skips the network check.
	 */
	private ConnectivityManager connectivityManager = null;

	public ConnectionWrapper() {
	}

	public ConnectionWrapper(Context context) {
		connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public boolean openURL(final String urlString,
			final ConnectionInterface connectionInterface,
			final ServiceRequest mServiceRequest) {
		if (connectivityManager != null) {
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			// onError is called before returning, so callers see the callback and a false result.
			if (info == null || !info.isAvailable()) {
				connectionInterface.onError(ErrorType.Network);
				return false;
			}
		}

		// A Handler cannot be created on a thread without a Looper, so such callers get the
		// blocking path instead.
		if (Looper.myLooper() == null) { // no Looper on this thread: request synchronously
			HttpClient httpclient = new DefaultHttpClient();

			HttpGet httpRequstBase = new HttpGet(urlString);

			try {
				HttpResponse httpResponse = httpclient.execute(httpRequstBase);
				// Only 200 counts as success; a 404 or 500 is reported as Server.
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					connectionInterface.onResponse(httpResponse.getEntity()
							.getContent());
				} else {
					connectionInterface.onError(ErrorType.Server);
				}

			} catch (IOException e) {
				// Only IOException is mapped to Network; other exceptions leave openURL uncaught.
				connectionInterface.onError(ErrorType.Network);
			}

		} else {
			// Built here, on the calling thread, so results are delivered on that thread's Looper.
			ResponseHandler handler = new ResponseHandler(connectionInterface);
			RequestThread rt = new RequestThread(urlString, mServiceRequest,
					handler);
			rt.start();
		}

		// True only means the request went ahead; its outcome arrives through the callbacks.
		return true;
	}

	public static interface ConnectionInterface {
		void onResponse(final InputStream inputStream);

		void onError(final ErrorType errorType);
	}

	public static enum ErrorType {
		Network, Server
	}
}
