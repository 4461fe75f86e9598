/*
 * Shows a long toast on BusinessProcess.context describing a connection error. The text comes from
 * the error type, falling back to "Timeout" for null; while BusinessProcess reports that results
 * are loading, a search-results message replaces it.
 */
package com.nd.dianjin.webservice;

import android.widget.Toast;

import com.nd.dianjin.webservice.ConnectionWrapper.ErrorType;

final class ErrorToastRunnable implements Runnable {

	private final ErrorType errorType;

	ErrorToastRunnable(final ErrorType et) {
		errorType = et;
	}

	public final void run() {
		String toastText = "Timeout";
		if (errorType == ErrorType.Network) {
			toastText = "There was a problem connecting to the network.";
		} else if (errorType == ErrorType.Server) {
			toastText = "There was a problem connecting to the server.";
		}
		if (BusinessProcess.isLoadingResults()) {
			toastText = "There was a problem loading the search results. "
					+ "Please try again.";
		}

		Toast.makeText(BusinessProcess.context, toastText, Toast.LENGTH_LONG).show();
	}
}
