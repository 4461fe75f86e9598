/* Stand-in for the Millennial ad network's view (not rebuilt; fetches nothing). */
package com.millennialmedia.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Hashtable;

/**
 * An ad view that answers a request from its key alone, on the main thread after the call
 * returns: an empty key fails, any other gets a plain text ad.
 */
public class MMAdView extends FrameLayout {

	public interface MMAdListener {
		void MMAdClickedToNewBrowser(MMAdView view);

		void MMAdClickedToOverlay(MMAdView view);

		void MMAdFailed(MMAdView view);

		void MMAdOverlayLaunched(MMAdView view);

		void MMAdRequestIsCaching(MMAdView view);

		void MMAdReturned(MMAdView view);
	}

	private final String key;
	private final String adType;
	private Hashtable metaValues;
	private MMAdListener listener;

	public MMAdView(Activity activity, String key, String adType, int refreshInterval) {
		super(activity);
		this.key = key;
		this.adType = adType;
	}

	public MMAdView(Activity activity, String key, String adType, boolean fullScreen, Hashtable metaValues) {
		this(activity, key, adType, -1);
		this.metaValues = metaValues;
	}

	public static void startConversionTrackerWithGoalId(Context context, String goalId) {
		// Nothing is tracked: the stand-in talks to no server.
	}

	public void setMetaValues(Hashtable metaValues) {
		this.metaValues = metaValues;
	}

	public void setListener(MMAdListener listener) {
		this.listener = listener;
	}

	public void callForAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				MMAdListener current = listener;
				if (TextUtils.isEmpty(key)) {
					if (current != null) {
						current.MMAdFailed(MMAdView.this);
					}
					return;
				}
				removeAllViews();
				TextView text = new TextView(getContext());
				text.setText("Millennial ad (" + adType + ")");
				addView(text);
				if (current != null) {
					current.MMAdReturned(MMAdView.this);
				}
			}
		});
	}
}
