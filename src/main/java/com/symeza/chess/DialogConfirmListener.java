/*
 * Click handler for a dialog button. It dismisses the dialog and then opens the offer wall with
 * sensor orientation, using the context of the RecommendController given at construction.
 */
package com.symeza.chess;

import android.content.DialogInterface;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.DianJinPlatform.Oriention;

/**
 * 确认后关闭对话框并显示积分墙
 * 
 *
 */

final class DialogConfirmListener implements
		DialogInterface.OnClickListener {
	final RecommendController activity;


	DialogConfirmListener(RecommendController activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		DianJinPlatform.showOfferWall(activity.context, Oriention.SENSOR);// 显示积分墙
	}

}
