/*
 * Turns request-thread messages into listener calls on this handler's thread: arg1 0 means obj is
 * the response InputStream, any other value means obj is an ErrorType.
 */
package com.nd.dianjin.webservice;

import android.os.Handler;
import android.os.Message;

import java.io.InputStream;

import com.nd.dianjin.webservice.ConnectionWrapper.ConnectionInterface;
import com.nd.dianjin.webservice.ConnectionWrapper.ErrorType;

final class ResponseHandler extends Handler {

	private final ConnectionInterface listener;

	ResponseHandler(final ConnectionInterface ci) {
		listener = ci;
	}

	public final void handleMessage(final Message msg) {
		if (msg.arg1 == 0) {
			listener.onResponse((InputStream) msg.obj);
		} else {
			listener.onError((ErrorType) msg.obj);
		}
	}
}
