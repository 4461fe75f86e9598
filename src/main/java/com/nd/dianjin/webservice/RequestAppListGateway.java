/*
 * getAppList builds an app-list request for one page and sends it through RequestHelper. When the
 * reply is parsed, BusinessProcess calls saveAppList, which writes the page into the shared
 * DataModel.allAppInfoList and returns the server's total, which the listener receives.
 */
package com.nd.dianjin.webservice;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.nd.dianjin.utility.AppInfo;

/**
 * Requests one page of the offer list; the listener gets the server total as an Integer.
 */
public class RequestAppListGateway {

	public static void getAppList(final Context context, final int startIndex, final int pageSize,
			final WebServiceListener listener) {
		final ServiceRequest request = new ServiceRequest(context, context.getPackageName());
		request.setAct(ServiceRequest.ACT_APP_LIST);
		request.setStartIndex(startIndex);
		request.setPageSize(pageSize);
		new RequestHelper().sendRequest(context, request, listener);
	}

	/**
	 * Puts the page's offers into DataModel.allAppInfoList from startIndex on.
	 */
	static Integer saveAppList(final int startIndex, final JSONObject reply) throws JSONException {
		// A missing "apps" array or any missing field throws JSONException, but offers read before
		// the failing one are already in the list.
		final JSONArray apps = reply.getJSONArray("apps");
		for (int i = 0; i < apps.length(); i++) {
			final JSONObject app = apps.getJSONObject(i);
			final AppInfo appInfo = new AppInfo();
			appInfo.setId(app.getInt("id"));
			appInfo.setName(app.getString("name"));
			appInfo.setDesc(app.getString("desc"));
			appInfo.setPackageName(app.getString("packageName"));
			appInfo.setSize(app.getLong("size"));
			appInfo.setMoney((float) app.getDouble("money"));
			appInfo.setDownloadUrl(app.getString("downloadUrl"));
			// An index inside the list replaces the entry and any other index appends; with 12
			// offers and startIndex 10, entries 10 and 11 are replaced and the rest appended,
			// while startIndex 10 on a list of 5 appends at 5, 6 and so on.
			final int index = startIndex + i;
			if (index < DataModel.allAppInfoList.size()) {
				DataModel.allAppInfoList.set(index, appInfo);
			} else {
				DataModel.allAppInfoList.add(appInfo);
			}
		}
		// The total is read only after the loop has stored every offer.
		return Integer.valueOf(reply.getInt("total"));
	}
}
