/*
 * Steps the banner through DataModel.allAppInfoList using OfferBanner's startIndex, totalSize and
 * refreshInterval. When the list runs out, it either asks the banner for another page, whose
 * response listener schedules the next rotation, or wraps back to the start.
 */
package com.nd.dianjin;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nd.dianjin.utility.AppDownloader;
import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.utility.AppManager;
import com.nd.dianjin.webservice.DataModel;

/**
 * 刷新计时器，固定时间循环刷新Banner
 */
final class BannerRotateHandler extends Handler {
	
	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;
	
	BannerRotateHandler(final OfferBanner banner) {
		this.banner = banner;
	}

	/**
	 * Each rotate message (code 1) shows at most one app and schedules the next.
	 */
	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		if (banner.startIndex >= DataModel.allAppInfoList.size()) {

			// More is requested while the total is unknown (-1) or larger than the list. With size
			// 10 and total 25 it requests from offset 10; with size 10 and total 10 it wraps to
			// index 0; an empty list with total 0 wraps on every interval.
			if (!(DataModel.allAppInfoList.size() >= banner.totalSize && banner.totalSize != -1)) {
				banner.sendRequestOnlyOnce();
			} else {
				banner.startIndex = 0;
				sendEmptyMessageDelayed(OfferBanner.MSGID_FLIPAD, banner.refreshInterval);
			}
		} else {
			boolean flag = AppDownloader.progressDialog != null && AppDownloader.progressDialog.isShowing();
			AppInfo appinfo = DataModel.allAppInfoList.get(banner.startIndex);
			// Installed apps are skipped with no delay, so a run of installed apps is passed over
			// in back-to-back messages.
			if (AppManager.isAppInstalled(banner.getContext(), appinfo
					.getPackageName())) {
				banner.startIndex++;
				sendEmptyMessageDelayed(OfferBanner.MSGID_FLIPAD, 0L);
			} else {
				// While the overlay is visible or a download dialog is showing, startIndex does
				// not advance, so the same app is tried again after the interval.
				if (banner.overlay.getVisibility() != View.VISIBLE && !flag) {
					// fill the view that is not shown, then flip to it
					(banner.viewAnimator.getCurrentView() == banner.bannerViewForeground ? banner.bannerViewBackground
							: banner.bannerViewForeground).setAppInfo(appinfo, banner.colorConfig);
					banner.viewAnimator.showNext();
					banner.startIndex++;
				}
				sendEmptyMessageDelayed(OfferBanner.MSGID_FLIPAD, banner.refreshInterval);
			}
		}
	}
}
