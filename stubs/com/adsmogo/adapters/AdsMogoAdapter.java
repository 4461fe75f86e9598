/* Stand-in for the ad-mediation SDK's adapter base (not rebuilt; fetches nothing). */
package com.adsmogo.adapters;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

import java.lang.ref.WeakReference;

/**
 * What the mediation SDK gives each network adapter: the layout it fills, its ration and the
 * core listener it reports to.
 */
public abstract class AdsMogoAdapter {

	protected final WeakReference<AdsMogoLayout> adMogoLayoutReference;
	protected AdsMogoCoreListener adsMogoCoreListener;
	private final Ration ration;

	public AdsMogoAdapter(AdsMogoLayout adsMogoLayout, Ration ration) {
		this.adMogoLayoutReference = new WeakReference<AdsMogoLayout>(adsMogoLayout);
		this.ration = ration;
	}

	public void setAdsMogoCoreListener(AdsMogoCoreListener adsMogoCoreListener) {
		this.adsMogoCoreListener = adsMogoCoreListener;
	}

	public Ration getRation() {
		return ration;
	}

	/** Requests an ad from the network. */
	public abstract void handle();

	/** Stops reporting; the layout has moved on. */
	public abstract void finish();

	public abstract Ration click();
}
