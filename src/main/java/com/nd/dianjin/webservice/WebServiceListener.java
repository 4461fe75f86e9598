/*
 * Callback receiving an integer result code and an untyped payload.
 */
package com.nd.dianjin.webservice;

public abstract class WebServiceListener {

	public abstract void onResponse(final int resultCode, final Object data);
}
