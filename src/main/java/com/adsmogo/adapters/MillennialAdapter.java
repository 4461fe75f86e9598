/*
 * Connects the mediation layout to the Millennial MMAdView and reports whether an ad arrived.
 * handle() builds a targeting map from AdsMogoTargeting, then either adds a banner MMAdView to the
 * layout or asks showInterstitial() for a full-screen view, depending on the configured ad type.
 * The adapter registers itself as the listener, so MMAdReturned and MMAdFailed arrive here and
 * reach adsMogoCoreListener through sendResult(). handle() must run first, because it stores the
 * targeting map and the activity that later callbacks read. After finish() clears the listener, no
 * result is reported.
 */
package com.adsmogo.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;
import com.adsmogo.util.AdsMogoTargeting;
import com.adsmogo.util.AdsMogoUtil;
import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

/**
 * Class for Millennial mediation.
 */
public class MillennialAdapter extends AdsMogoAdapter implements MMAdView.MMAdListener {

	/**
	 * This adapter's interstitial view, bound to its own activity and targeting. It is created on
	 * the first full-screen request and later requests only rebind the listener.
	 */
	private MMAdView interAdView;
	/**
	 * Banner view, created again on every banner request and added to the layout.
	 */
	private MMAdView adView;
	private Hashtable map;
	
	/**
	 * Host activity, captured in handle() and refreshed in MMAdReturned; MMAdFailed checks it for
	 * isFinishing().
	 */
	private Activity activity;

	public MillennialAdapter(AdsMogoLayout adsMogoLayout,  Ration ration) {
		super(adsMogoLayout, ration);
	}

	@Override
	public void MMAdClickedToNewBrowser(MMAdView view) {
		Log.d(AdsMogoUtil.ADMOGO, "Millennial Ad clicked, new browser launched");
	}

	@Override
	public void MMAdClickedToOverlay(MMAdView view) {
		Log.d(AdsMogoUtil.ADMOGO, "Millennial Ad Clicked to overlay");
	}

	@Override
	public void MMAdFailed(MMAdView view) {
		Log.d(AdsMogoUtil.ADMOGO, "Millennial failure");
		// Detaches this view so it sends no further callbacks; the failure is reported only while
		// the activity is still running.
		view.setListener(null);
		if(!activity.isFinishing()){
			sendResult(false, view);
		}
	}

	@Override
	public void MMAdOverlayLaunched(MMAdView view) {
		Log.d(AdsMogoUtil.ADMOGO, "Millennial Ad Overlay Launched");

	}

	@Override
	public void MMAdRequestIsCaching(MMAdView view) {
		Log.d(AdsMogoUtil.ADMOGO, "Millennial Ad Request Is Caching");

	}

	@Override
	public void MMAdReturned(MMAdView view) {
		Log.d(AdsMogoUtil.ADMOGO, "Millennial success");
		if (view != null) {
			view.setListener(null);
		}
		// The interstitial is detached too, so its later callbacks cannot reach an adapter
		// that has already reported.
		if (interAdView != null) {
			interAdView.setListener(null);
		}
		// The layout is held by reference and may already be gone, in which case nothing is
		// reported.
		AdsMogoLayout adsMogoLayout = adMogoLayoutReference.get();
		if(adsMogoLayout == null){
			return;
		}
		activity = adsMogoLayout.activityReference.get();
		if(activity == null || activity.isFinishing()){
			return;
		}
		// 2 = banner, 128 = full screen
		if (adsMogoLayout.configCenter.getAdType() == 2) {
			sendResult(true, view);
		} else if (adsMogoLayout.configCenter.getAdType() == 128) {
			Log.d(AdsMogoUtil.ADMOGO, "Full Screen Count Imp.");
			// A full-screen success passes a null view because the interstitial is never added to
			// the layout, while a banner passes its own view.
			sendResult(true, null);
		}

	}

	@Override
	public Ration click() {
		return this.getRation();
	}

	@Override
	public void finish() {
		// With the listener cleared, sendResult() drops any callback that arrives later.
		adsMogoCoreListener = null;
		Log.d(AdsMogoUtil.ADMOGO, "Millennial Finished");
	}

	@Override
	public void handle() {
		AdsMogoLayout adsMogoLayout = adMogoLayoutReference.get();
		if (adsMogoLayout == null) {
			return;
		}
		activity = adsMogoLayout.activityReference.get();
		// Rebuilt on every request. The interstitial only picks it up when that view is first
		// created.
		map = new Hashtable();
		// Only MALE or FEMALE adds a gender entry; any other value leaves the key out.
		if (AdsMogoTargeting.getGender() == AdsMogoTargeting.Gender.MALE) {
			map.put("gender", "male");
		} else if (AdsMogoTargeting.getGender() == AdsMogoTargeting.Gender.FEMALE) {
			map.put("gender", "female");
		}
		// An age of -1 is treated as unset, so no age entry is added.
		if (AdsMogoTargeting.getAge() != -1) {
			map.put("age",
					String.valueOf(AdsMogoTargeting.getAge()));
		}
		if (!TextUtils.isEmpty(AdsMogoTargeting.getPostalCode())) {
			map.put("zip", AdsMogoTargeting.getPostalCode());
		}
		String keywordsString = null;
		// A keyword set takes precedence over the plain keyword string and is joined with commas,
		// so {"a","b"} becomes "a,b"; an empty result adds no entry.
		if (AdsMogoTargeting.getKeywordSet() != null) {
			keywordsString = TextUtils.join(",",
					AdsMogoTargeting.getKeywordSet());
		}else {
			keywordsString = AdsMogoTargeting.getKeywords();
		}
		if (!TextUtils.isEmpty(keywordsString)) {
			map.put("keywords", keywordsString);
		}
		// Only banner requests carry the vendor entry and the 320x53 size.
		if (adsMogoLayout.configCenter.getAdType() == 2) {
			map.put("vendor", "adMogo");
			map.put("height", "53");
			map.put("width", "320");
		}

		if (adsMogoLayout.configCenter.getAdType() == 128) {
			MMAdView
					.startConversionTrackerWithGoalId(activity,
							"12345");
			showInterstitial(activity,
					this.getRation().key);
		} else if (adsMogoLayout.configCenter.getAdType() == 2) {
			adView = new MMAdView(activity, this.getRation().key,
					"MMBannerAdBottom", -1);
			adView
					.setId(1897808289);
			RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// -1 equals RelativeLayout.TRUE, so the banner is centred in the layout.
			adViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			adsMogoLayout.addView(adView, adViewParams);
			// Targeting and the listener are set before callForAd() so that the request carries
			// them and its result comes back to this adapter.
			adView.setMetaValues(map);
			adView.setListener(this);

			// Fetch the ad to determine if something is available:
			adView.callForAd();
		}
	}

	public void showInterstitial(Activity activity, String key) {
		if (activity == null) {
			return;
		}
		// The view is reused after the first call, so the key and map passed at creation stay in
		// effect.
		if (interAdView == null) {
			interAdView = new MMAdView(activity, key,
					"MMFullScreenAdTransition", true, map);
			interAdView
					.setId(1897808290);
		}
		interAdView.setListener(this);

		// Fetch the ad to determine if something is available:
		interAdView.callForAd();
	}
	
	/**
	 * Reports only when the layout, an unfinished activity and the listener are all present;
	 * otherwise the result is dropped. A success also passes the fixed value 6.
	 */
	private void sendResult(boolean isSuccessed, ViewGroup mmAdView) {
		AdsMogoLayout adsMogoLayout = adMogoLayoutReference.get();
		if(adsMogoLayout !=null){
			Activity activity = adsMogoLayout.activityReference.get();
			if (activity!= null  && !activity.isFinishing()&& adsMogoCoreListener != null) {
				if (!isSuccessed) {
					adsMogoCoreListener.requestAdFail(mmAdView);
				} else {
					adsMogoCoreListener.requestAdSuccess(mmAdView, 6);
				}
			}
			
		}
	}

}
