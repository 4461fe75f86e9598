/* Stand-in for the analytics SDK's agent: no analytics, no network. */
package com.umeng.analytics;

import android.content.Context;

/**
 * Online parameters come from local storage: the shared preferences file "mobclick_online_params",
 * one string per parameter name, which a run or a test sets.
 */
public class MobclickAgent {

	public static String getConfigParams(Context context, String name) {
		return context.getSharedPreferences("mobclick_online_params", Context.MODE_PRIVATE).getString(name, "");
	}
}
