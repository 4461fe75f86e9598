/*
 * Handles presses on the overlay button. When OfferBanner.onTouchEvent has relabelled the button
 * "立刻赚取", a press opens the install dialog for the app on the current banner view; otherwise it
 * opens a web page with an ACTION_VIEW intent.
 */
package com.nd.dianjin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.nd.dianjin.activity.BannerView;

final class BannerTouchListener implements View.OnTouchListener {

	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;
	
    private final Context context;
    
    BannerTouchListener(final OfferBanner banner, final Context context) {
    	this.banner = banner;
        this.context = context;
    }

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		// Only ACTION_DOWN is consumed and returns true; every other action returns false.
		boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final BannerView currentView = (BannerView) banner.viewAnimator.getCurrentView();
                if (banner.installBtn.getText().equals("立刻赚取")) {
                    banner.dialog(context, currentView.getAppInfo());
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://apps.example/"));
                    context.startActivity(intent);
                }
                result = true;
                break;
        }
		return result;
	}
	
}
