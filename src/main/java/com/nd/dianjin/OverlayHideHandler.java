/*
 * OfferBanner.onTouchEvent creates one of these each time it shows the overlay. Its delayed
 * message hides the overlay and schedules rotation after refreshInterval, whatever the message
 * code is and even if the overlay was already hidden.
 */
package com.nd.dianjin;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 更多应用按钮隐藏处理类
 */
final class OverlayHideHandler extends Handler {

	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;
	
    OverlayHideHandler(final OfferBanner banner) {
    	this.banner = banner;
	}

	@Override
	public final void handleMessage(final Message message) {
		super.handleMessage(message);
		banner.overlay.setVisibility(View.GONE);
		banner.handler.removeMessages(OfferBanner.MSGID_FLIPAD);
		banner.handler.sendEmptyMessageDelayed(OfferBanner.MSGID_FLIPAD, banner.refreshInterval);
	}
	
}
