package com.nd.dianjin.activity;

import android.widget.AbsListView;

/**
 * Scrolling to the bottom of the list loads the next page, as the "more" button does.
 */
final class ListScrollListener implements AbsListView.OnScrollListener {

	private final OfferAppActivity activity;

	ListScrollListener(final OfferAppActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing happens while scrolling; loading waits for the list to come to rest.
	 */
	public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
			final int totalItemCount) {
	}

	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
		// Loads only when idle on the last row, while no load runs (button enabled) and the server
		// has offers left.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& activity.moreButton.isEnabled() && activity.loadedCount < OfferAppActivity.totalCount) {
			activity.moreButton.performClick();
		}
	}
}
