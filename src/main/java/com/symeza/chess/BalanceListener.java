/*
 * Receives the balance reply that BackgroundTask requests. Result 0 passes the value to
 * updateBalance, and any other code shows a Toast. In every case it then quits the calling
 * thread's Looper.
 */
package com.symeza.chess;

import android.os.Looper;
import android.widget.Toast;

import com.nd.dianjin.webservice.WebServiceListener;

final class BalanceListener extends WebServiceListener {
	final BackgroundTask task;
	BalanceListener(final BackgroundTask task) {
		super();
		this.task = task;
	}
	@Override
	public void onResponse(int resultCode, Object value) {
		// The cast runs before the result code is checked, so a value that is not a Float throws
		// even when the reply is an error.
		Float valuenow = (Float) value;
		switch (resultCode) {
		case 0: {
			task.activity.updateBalance(valuenow);
		}
			break;
		case -1:
			Toast.makeText(task.activity.context, "获取虚拟M币余额错误",
					Toast.LENGTH_SHORT).show();
			break;
		default:
			Toast.makeText(task.activity.context, "未知错误，错误码为:" + resultCode,
					Toast.LENGTH_SHORT).show();
			break;
		}
		// The reply was all that BackgroundTask's loop waited for, so its thread may end.
		Looper.myLooper().quit();
	}
	
}
