/*
 * Handles the reply to the reward request sent by ActivationResponseListener. Result 0 shows a
 * success toast, reports 7 with the app's money to the shared listener if one is set, and starts
 * the app with the intent built in runApplication. Every other code shows a toast, reports 8 with
 * zero money and does not launch the app.
 */
package com.nd.dianjin.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.webservice.WebServiceListener;

final class RewardResponseListener extends WebServiceListener {

	private final Context context;
	private final AppInfo appInfo;
	private final Intent launchIntent;

	RewardResponseListener(Context context, AppInfo appinfo, Intent intent) {
		super();
		this.context = context;
		this.appInfo = appinfo;
		launchIntent = intent;
	}

	@Override
	public final void onResponse(int resultCode, Object obj) {
		if (resultCode == 0) {
			Toast.makeText(context, "获取奖励成功", Toast.LENGTH_SHORT).show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						7,
						appInfo.getMoney());
			}
			// The intent carries FLAG_ACTIVITY_NEW_TASK from runApplication, so it can be started
			// from this non-activity context.
			context.startActivity(launchIntent);
		} else if (resultCode == 4000) {
			Toast.makeText(context, "本手机已安装过该应用，不再奖励！", Toast.LENGTH_SHORT)
					.show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						8, 0.0F);
			}
		} else if (resultCode == 4001) {
			Toast.makeText(context, "由于网络原因，程序激活失败，请检查网络连接！",
					Toast.LENGTH_SHORT).show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						8, 0.0F);
			}
		} else {
			Toast.makeText(context, "未知错误,错误码为：" + resultCode, Toast.LENGTH_SHORT)
					.show();
			if (PackageChangedBroadcastReceiver.listener != null) {
				PackageChangedBroadcastReceiver.listener.onAppActivatedResponse(
						8, 0.0F);
			}
		}
	}
}
