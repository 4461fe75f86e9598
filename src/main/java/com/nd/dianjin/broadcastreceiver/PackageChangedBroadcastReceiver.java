/*
 * Reacts to a package broadcast by launching the named app. If the app is in the shared offer list
 * and its id matches OfferAppAdapter.installedAppId, an activation request is sent instead, and
 * the launch waits for ActivationResponseListener and RewardResponseListener to succeed; otherwise
 * the app is started at once. The static listener set here is the one those response listeners
 * report to.
 */
package com.nd.dianjin.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.nd.dianjin.activity.OfferAppAdapter;
import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.utility.LogUtil;
import com.nd.dianjin.webservice.DataModel;
import com.nd.dianjin.webservice.RequestHelper;
import com.nd.dianjin.webservice.ServiceRequest;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class PackageChangedBroadcastReceiver extends BroadcastReceiver {
	final static String tag = "PackagedChangedBroadcastReceiver";

	/**
	 * Package-private and static so both response listeners can read it; null means no one is
	 * told.
	 */
	static AppActivatedListener listener;

	/**
	 * Deletes the files directly inside the dianjin folder on external storage, and only when that
	 * storage is mounted; File.delete does not remove a non-empty subdirectory.
	 */
	public static void deleteFile() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File file = new File(Environment.getExternalStorageDirectory()
					+ "/dianjin");
			if (file.exists()) {
				for (File f : file.listFiles()) {
					f.delete();
				}
			}
		}
	}

	/**
	 * Launches the package and returns true when it has a launcher activity and no activation is
	 * needed; false on activation, no match, or error.
	 */
	public static boolean runApplication(Context context, String packageName) {
		boolean flag;
		PackageManager pm = context.getPackageManager();
		try {
			Intent mainIntent = new Intent("android.intent.action.MAIN", null);
			mainIntent.addCategory("android.intent.category.LAUNCHER");
			// Every launcher activity on the device; the first one whose package matches supplies
			// the component to start.
			List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
			Iterator<ResolveInfo> localIterator = apps.iterator();
			while (localIterator.hasNext()) {
				ResolveInfo info = localIterator.next();
				if (packageName.equals(info.activityInfo.applicationInfo.packageName)) {
					String packageName2 = info.activityInfo.applicationInfo.packageName;
					String className = info.activityInfo.name;
					ComponentName cn = new ComponentName(packageName2, className);
					mainIntent.setComponent(cn);
					// Needed to start an activity from a non-activity context.
					mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Iterator<AppInfo> iterator = DataModel.allAppInfoList
							.iterator();
					while (iterator.hasNext()) {
						AppInfo appInfo = iterator.next();
						if (appInfo.getPackageName().equalsIgnoreCase(packageName)) {
							// Runs as soon as the package is found in the offer list, whether or
							// not activation follows.
							deleteFile();
							// Only the app last marked installed from the offer list gets
							// activation; others are launched below.
							if (appInfo.getId() == OfferAppAdapter.installedAppId) {
								ServiceRequest request = new ServiceRequest(
										context, packageName);
								request.setInstalledAppId(OfferAppAdapter.installedAppId);
								request.setEncryptionMethod((byte) 2);
								request.setAct((short) 3);
								new RequestHelper()
										.sendRequest(
												context,
												request,
												new ActivationResponseListener(
														context, packageName, appInfo,
														mainIntent));
								// The launch intent travels with the request and is started only
								// by RewardResponseListener after a successful reward.
								return false;
							}
						}
					}

					context.startActivity(mainIntent);
					return true;
				}
			}
		} catch (Exception e) {
			// Any exception during lookup or launch is logged and gives false, as does finding no
			// matching launcher activity.
			LogUtil.e(tag, "自动打开失败");
		}
		return false;
	}

	public static void setListener(AppActivatedListener listener) {
		PackageChangedBroadcastReceiver.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.i(tag, "onReceive()>>");
		// getSchemeSpecificPart turns a data URI such as package:com.example.app into
		// com.example.app.
		runApplication(context, intent.getData().getSchemeSpecificPart());
	}
}
