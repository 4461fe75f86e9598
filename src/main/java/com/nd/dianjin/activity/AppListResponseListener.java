/*
 * Handles the server reply to an app-list page request made by OfferAppActivity.loadNextPage. On
 * success it records the total app count, shows one more page capped at that total and updates the
 * footer; on error code -1 it shows a network toast. The more button is re-enabled after every
 * reply.
 */
package com.nd.dianjin.activity;

import android.widget.Button;
import android.widget.Toast;

import com.nd.dianjin.webservice.WebServiceListener;

final class AppListResponseListener extends WebServiceListener {

	private OfferAppActivity activity;

	AppListResponseListener(OfferAppActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onResponse(int errorCode, Object obj) {
		Integer integer = (Integer) obj;
		if (errorCode == 0) {
			OfferAppActivity.totalCount = integer.intValue();
			// Example: loaded 10, page size 10, total 15 gives 15, not 20.
			activity.loadedCount = (activity.loadedCount + activity.pageSize > OfferAppActivity.totalCount) ? OfferAppActivity.totalCount
					: (activity.loadedCount + activity.pageSize);
			activity.listAppAdapter.setCount(activity.loadedCount);
			activity.listAppAdapter.notifyDataSetChanged();
			activity.moreButton.setText("查看更多");
			if (activity.loadedCount == OfferAppActivity.totalCount) {
				activity.listView.removeFooterView(activity.footerLayout);
			}
			if (activity.moreButton != null) {
				activity.moreButton.setVisibility(Button.VISIBLE);
			}
		} else if (errorCode == -1) {
			Toast.makeText(activity, "网络可能有问题,请检查网络", Toast.LENGTH_SHORT).show();
		}
		activity.moreButton.setEnabled(true);
	}
}
