/*
 * Connects the mediation layout to the MobiSage SDK and applies a 15-second timeout. The
 * constructor schedules a TimerTask, which posts to the handler, and the handler reports a
 * failure. For types other than full screen, handle() creates the view, centres it in the layout
 * and registers this adapter. A show or update callback cancels the timer, and a show also reports
 * success. For full-screen requests nothing is created, so only the timeout reports.
 */
package com.adsmogo.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.RelativeLayout;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;
import com.adsmogo.util.AdsMogoUtil;
import com.mobisage.android.j;
import com.mobisage.android.r;

import java.util.Timer;
import java.util.TimerTask;

public class MobiSageAdapter extends AdsMogoAdapter implements j {

    /**
     * Created only for requests that are not full screen.
     */
    private r adView;
	Activity activity;
	/**
	 * Its single task fires 15 s (1000 * 15 ms) after construction, not after handle(), unless a
	 * result or finish() cancels the timer first.
	 */
	private final Timer timer = new  Timer();
	
	// Reports a failure when no ad arrived before the timeout
	Handler handler = new Handler() {
        // Runs on the handler's thread; after finish() the listener is gone and nothing is reported.
        public void dispatchMessage(Message msg) {
       	 if (adsMogoCoreListener != null) {
       	 	adsMogoCoreListener.requestAdFail(null);
       	 }
            if (adView != null) {
                adView.a((j)null);
            }
            
        }
	};
	
	/**
	 * Runs on the timer's thread and only posts a message, so the failure is reported from the
	 * handler.
	 */
	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			Message message = new Message();
			handler.sendMessage(message);
		}
	};

	public MobiSageAdapter(AdsMogoLayout adsMogoLayout, Ration ration) {
		super(adsMogoLayout, ration);
		// The delay is 15,000 ms, measured from construction.
		timer.schedule(task,1000 * 15);
	}

	public Ration click() {
		return this.getRation();
	}

	public void finish() {
		adsMogoCoreListener = null;
		timer.cancel();
	}

	public void handle() {
		AdsMogoLayout adsMogoLayout = adMogoLayoutReference.get();
		if (adsMogoLayout == null) {
			return;
		}
		activity = adsMogoLayout.activityReference.get();
		if (activity == null) {
			return;
		}
		try {
			// 128 = full screen
			if (adsMogoLayout.configCenter.getAdType() != 128) {
				adView = new r(activity, this.getRation().key);
				adView.a(Integer.valueOf(0));
				RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				adViewParams.addRule(RelativeLayout.CENTER_IN_PARENT,
						RelativeLayout.TRUE);
				adsMogoLayout.addView(adView, adViewParams);
				adView.a(this);
			}
		}catch (Exception e) {
			 Log.e(AdsMogoUtil.ADMOGO, "mobisage failure at new adView()\uff1a" + e);
			 // Cancelling the timer first keeps the timeout from reporting a second failure.
			 timer.cancel();
			 adsMogoCoreListener.requestAdFail(null);
		}
		
	}

	public void onMobiSageAdViewHide(Object obj) {
		
	}

	public void onMobiSageAdViewShow(Object obj) {

		// The timer is cancelled before reporting, so the timeout cannot follow a success with a
		// failure.
		timer.cancel();
		Log.d(AdsMogoUtil.ADMOGO, "MobiSage AdViewShow");
		adView.a((j) null);
		if(activity.isFinishing()){
			return;
		}
		AdsMogoLayout adsMogoLayout = adMogoLayoutReference.get();
		if(adsMogoLayout == null){
			return;
		}
    	if(adsMogoCoreListener != null){
    		// A success passes the view together with the fixed value 31.
    		adsMogoCoreListener.requestAdSuccess(adView, 31);
		}
    	
	}

	@Override
	public void onMobiSageAdViewUpdate(Object obj) {
		// An update stops the timeout but reports nothing.
		timer.cancel();
		
	}

}
