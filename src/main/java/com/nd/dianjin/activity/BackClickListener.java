/*
 * Finishes the offer wall activity it was built with whenever its view is clicked.
 */
package com.nd.dianjin.activity;

import android.view.View;

/**
 * 返回按钮: closes the offer wall
 */
final class BackClickListener implements View.OnClickListener {

	private final OfferAppActivity activity;

	BackClickListener(final OfferAppActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		activity.finish();
	}
}
