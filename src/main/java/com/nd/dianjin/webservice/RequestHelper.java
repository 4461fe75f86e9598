package com.nd.dianjin.webservice;

import android.content.Context;

/**
 * Sends a request to the server; the reply reaches the listener on the calling thread.
 */
public class RequestHelper {

	public void sendRequest(final Context context, final ServiceRequest request,
			final WebServiceListener listener) {
		// A new BusinessProcess for every request, so cancelling one leaves the others running.
		new BusinessProcess(context, request, listener).start();
	}
}
