/*
 * Handles the reply to the activation request sent by
 * PackageChangedBroadcastReceiver.runApplication. Result 0 leads to a reward request, whose reply
 * RewardResponseListener handles with the same app info and launch intent. Every other code shows
 * a toast and reports 8 with zero money to the shared listener, if one is set, and the app is not
 * launched.
 */
package com.nd.dianjin.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.webservice.RequestHelper;
import com.nd.dianjin.webservice.ServiceRequest;
import com.nd.dianjin.webservice.WebServiceListener;

final class ActivationResponseListener extends WebServiceListener {

	ActivationResponseListener(Context context, String packageName,
			AppInfo appinfo, Intent intent) {
		super();
		this.context = context;
		this.packageName = packageName;
		this.appInfo = appinfo;
		myIntent = intent;
	}

	/**
	 * holding the reference of context
	 */
	private final Context context;

	private final String packageName;
	private final AppInfo appInfo;
	private final Intent myIntent;

	@Override
	public final void onResponse(int resultCode, Object obj) {
		// The reward request uses the same encryption method 2 as activation, but with act 4 and
		// the package named as the unique package.
		if (resultCode == 0) {
			ServiceRequest request = new ServiceRequest(context, packageName);
			request.setEncryptionMethod((byte) 2);
			request.setAct((short) 4);
			request.setUniquePackage(packageName);
			new RequestHelper().sendRequest(context, request,
					new RewardResponseListener(context, appInfo, myIntent));
		} else if (resultCode == 3000) {
			Toast.makeText(context, "本手机已安装过该应用，不再奖励！", Toast.LENGTH_SHORT).show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						8, 0.0F);
			}
		} else if (resultCode == 3001) {
			Toast.makeText(context, "由于网络原因，程序激活失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						8, 0.0F);
			}
		} else {
			Toast.makeText(context, "未知错误,错误码为：" + resultCode, Toast.LENGTH_SHORT).show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						8, 0.0F);
			}
		}
	}
}
