package com.symeza.chess;

import android.os.Looper;

import com.nd.dianjin.DianJinPlatform;

/**
 * 在后台线程获取虚拟M币余额
 *
 */
final class BackgroundTask implements Runnable{

	final RecommendController activity;
	
	BackgroundTask(RecommendController activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Gives this worker thread a message queue. Toast.makeText in the listener throws on a
		// thread that has none.
		Looper.prepare();
		// 获取虚拟M币余额
		
		DianJinPlatform.getBalance(activity.context, new BalanceListener(this));
		// Blocks here and runs the queue, so the balance callback and its Toasts are handled on
		// this thread, until BalanceListener quits it.
		Looper.loop();
	}
}
