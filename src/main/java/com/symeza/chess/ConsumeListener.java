/*
 * Handles the reply to UpdateTask's consume request. A Toast reports success, a failed charge, a
 * balance that is too low, or an unknown code, and a low balance also opens the offer wall. The
 * thread's Looper is then quit so UpdateTask's thread can finish.
 */
package com.symeza.chess;

import android.os.Looper;
import android.widget.Toast;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.DianJinPlatform.Oriention;
import com.nd.dianjin.webservice.WebServiceListener;

final class ConsumeListener extends WebServiceListener {
	final UpdateTask task;
	ConsumeListener(final UpdateTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onResponse(int resultCode, Object value) {
		// Only the result code matters here, because the value argument is never read.
		switch (resultCode) {
		case 0:
			Toast.makeText(task.activity.context,
					"恭喜又闯过一关，虚拟M金币-1", Toast.LENGTH_SHORT).show();
			break;
		case 6001: // 消费失败
			Toast.makeText(task.activity.context,
					"虚拟M币-1失败", Toast.LENGTH_SHORT).show();
			break;
		case 6002: // 余额不足
			Toast.makeText(task.activity.context,
					"很抱歉，虚拟M币余额不足", Toast.LENGTH_SHORT).show();
			DianJinPlatform.showOfferWall(task.activity.context, Oriention.SENSOR);// 余额不足时显示积分墙
			break;
		default:
			Toast.makeText(task.activity.context, "很抱歉，未知错误。",
					Toast.LENGTH_SHORT).show();
			break;
		}
		// The reply was all that UpdateTask's loop waited for, so its thread may end.
		Looper.myLooper().quit();
	}
}
