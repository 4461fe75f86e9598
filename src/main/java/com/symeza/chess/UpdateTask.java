package com.symeza.chess;

import android.os.Looper;

import com.nd.dianjin.DianJinPlatform;

/**
 * 消费
 *
 */
final class UpdateTask implements Runnable {
	/**
	 * Worker that spends one virtual M-coin, with its own Looper for the same reason as
	 * BackgroundTask.
	 */
	final RecommendController activity;
	
	UpdateTask(RecommendController activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Toasts in ConsumeListener need a Looper on this thread. loop() then keeps it running to
		// deliver the reply, until ConsumeListener quits it.
		Looper.prepare();
		DianJinPlatform.consume(activity.context, 1.0f, new ConsumeListener(this));//消费1个虚拟M币
				
		Looper.loop();
	}
	
}
