package com.nd.dianjin.activity;

import android.view.View;

/**
 * 查看更多: shows the next page; the button stays disabled until it is there
 */
final class MoreClickListener implements View.OnClickListener {

	private final OfferAppActivity activity;

	MoreClickListener(final OfferAppActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		// Disabled first, so a second tap or the scroll listener can't start another load.
		activity.moreButton.setEnabled(false);
		activity.moreButton.setText("正在加载中...");
		activity.loadNextPage();
	}
}
