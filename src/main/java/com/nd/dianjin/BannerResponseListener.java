package com.nd.dianjin;

import com.nd.dianjin.webservice.WebServiceListener;

/**
 * 监听应用列表响应
 */
final class BannerResponseListener extends WebServiceListener {

	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;
	
	/**
	 * Holds the banner so responses can be tied to it.
	 */
	BannerResponseListener(final OfferBanner banner) {
		this.banner = banner;
	}

	/**
	 * Stores the server total for the banner and restarts rotation whether or not the request
	 * succeeded.
	 */
	@Override
	public final void onResponse(int resultCode, Object value) {
		Integer total = (Integer) value;
		if (resultCode == 0) {
			// totalSize only changes on success; on failure it keeps its old value, possibly -1.
			banner.totalSize = total.intValue();
		}
		banner.requestWaitFlag = false;
		// Drops pending rotation messages so only one chain of delayed messages runs.
		banner.handler.removeMessages(OfferBanner.MSGID_FLIPAD);
		banner.handler.sendEmptyMessageDelayed(OfferBanner.MSGID_FLIPAD, banner.refreshInterval);
	}
}
