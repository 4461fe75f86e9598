/* Stand-in for the MobiSage ad network's view (not rebuilt; fetches nothing). */
package com.mobisage.android;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An ad view that refuses an empty key and shows a plain text ad once it is on a window,
 * telling its listener then.
 */
public class r extends FrameLayout {

	private Integer setting;
	private j listener;

	public r(Activity activity, String key) {
		super(activity);
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("MobiSage: no key");
		}
		TextView text = new TextView(activity);
		text.setText("MobiSage ad");
		addView(text);
	}

	/** Kept as given; the stand-in shows the same ad whatever it is. */
	public void a(Integer setting) {
		this.setting = setting;
	}

	public void a(j listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onMobiSageAdViewShow(r.this);
				}
			}
		});
	}
}
