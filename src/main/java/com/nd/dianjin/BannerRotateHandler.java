package com.nd.dianjin;

import android.os.Handler;
import android.os.Message;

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

	@Override
	public final void handleMessage(final Message msg) {
		// No rotate message is acted on here, so MSGID_FLIPAD posts have no visible effect.
		super.handleMessage(msg);
	}
	
}
