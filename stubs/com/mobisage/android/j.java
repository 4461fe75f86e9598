/* Stand-in for the MobiSage ad network's view listener (not rebuilt; fetches nothing). */
package com.mobisage.android;

public interface j {
	void onMobiSageAdViewHide(Object adView);

	void onMobiSageAdViewShow(Object adView);

	void onMobiSageAdViewUpdate(Object adView);
}
