package com.nd.dianjin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 屏幕状态监听: the banner stops rotating while the screen is off and resumes once the user is back
 */
final class ScreenStateReceiver extends BroadcastReceiver {

	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;

	ScreenStateReceiver(final OfferBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Screen off always stops the timer; user present restarts it only while the banner view
		// is visible.
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			banner.cancelTimer();
		} else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) && banner.isBannerViewVisible) {
			banner.startTimer();
		}
	}

}
