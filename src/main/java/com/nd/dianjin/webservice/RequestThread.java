package com.nd.dianjin.webservice;

import android.os.Handler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.nd.dianjin.webservice.ConnectionWrapper.ConnectionInterface;
import com.nd.dianjin.webservice.ConnectionWrapper.ErrorType;

/**
 * Runs the request synchronously on its own thread and hands the reply, read in full, or the
 * error to the handler of the requesting thread (arg1 0 for a reply, 1 for an error).
 */
final class RequestThread extends Thread implements ConnectionInterface {

	private final String urlString;
	private final ServiceRequest serviceRequest;
	private final Handler handler;

	RequestThread(final String urlString, final ServiceRequest serviceRequest, final Handler handler) {
		this.urlString = urlString;
		this.serviceRequest = serviceRequest;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// openURL runs on this thread and calls onResponse or onError here.
		new ConnectionWrapper().openURL(urlString, this, serviceRequest);
	}

	public final void onResponse(final InputStream inputStream) {
		try {
			// The reply is read to its end on this thread, so the handler gets bytes in memory,
			// not an open connection.
			handler.obtainMessage(0, 0, 0, new ByteArrayInputStream(readAll(inputStream))).sendToTarget();
		} catch (IOException e) {
			onError(ErrorType.Network);
		}
	}

	/**
	 * The whole reply, read to its end.
	 */
	static byte[] readAll(final InputStream inputStream) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Read in 4 KB chunks; read returns -1 only at the end of the stream.
		final byte[] buffer = new byte[4096];
		int length;
		while ((length = inputStream.read(buffer)) != -1) {
			out.write(buffer, 0, length);
		}
		return out.toByteArray();
	}

	public final void onError(final ErrorType errorType) {
		// what is 0 either way; arg1 1 marks an error and obj holds the ErrorType.
		handler.obtainMessage(0, 1, 0, errorType).sendToTarget();
	}
}
