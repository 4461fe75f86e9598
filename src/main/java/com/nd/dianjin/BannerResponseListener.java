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
	
}
