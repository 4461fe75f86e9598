package com.nd.dianjin.utility;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether an app is installed, from a cached list of installed packages.
 */
public class AppManager {

	/**
	 * Installed package names; null makes the next check read them again
	 */
	public static List<String> packageList;

	public static boolean isAppInstalled(Context context, String packageName) {
		// Read once and then reused; a new install is seen only after the list is set back to
		// null, as a tap in the offer list does.
		if (packageList == null) {
			packageList = new ArrayList<String>();
			for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
				packageList.add(info.packageName);
			}
		}
		return packageList.contains(packageName);
	}
}
