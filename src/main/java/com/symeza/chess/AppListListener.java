package com.symeza.chess;

import com.nd.dianjin.webservice.DataModel;
import com.nd.dianjin.webservice.WebServiceListener;

/**
 * Shows the loaded offers in the recommend screen's list once the page arrives.
 */
final class AppListListener extends WebServiceListener {
	final CommandActivity activity;

	AppListListener(final CommandActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(int resultCode, Object value) {
		// Any other code leaves the list as it was.
		if (resultCode == 0) {
			// Shows every offer loaded so far, not only this page.
			activity.adapter.setCount(DataModel.allAppInfoList.size());
			activity.adapter.notifyDataSetChanged();
		}
	}
}
