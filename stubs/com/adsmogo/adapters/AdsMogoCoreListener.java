/* Stand-in for the ad-mediation SDK's core listener (not rebuilt; fetches nothing). */
package com.adsmogo.adapters;

import android.view.ViewGroup;

/** Told by an adapter how its request ended; type names the network that served. */
public interface AdsMogoCoreListener {

	void requestAdSuccess(ViewGroup adView, int type);

	void requestAdFail(ViewGroup adView);
}
