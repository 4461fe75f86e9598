/* Stand-in for the ad-mediation SDK's layout (not rebuilt; fetches nothing). */
package com.adsmogo.adview;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

/** The view an activity gives the ads; adapters add the network's view to it. */
public class AdsMogoLayout extends RelativeLayout {

	public final WeakReference<Activity> activityReference;
	public final ConfigCenter configCenter;

	/** adType: 2 = banner, 128 = full screen. */
	public AdsMogoLayout(Activity activity, int adType) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		configCenter = new ConfigCenter(adType);
	}

	public static class ConfigCenter {
		private final int adType;

		ConfigCenter(int adType) {
			this.adType = adType;
		}

		public int getAdType() {
			return adType;
		}
	}
}
