/*
 * Closes its dialog with dismiss; OfferBanner uses it for the install dialog's cancel button,
 * which leaves the banner as it was.
 */
package com.nd.dianjin;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;
	
	DismissClickListener(final OfferBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int id) {
		dialog.dismiss();
	}
	
}
