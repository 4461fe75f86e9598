/*
 * Each click opens the offer wall on the demo activity through DianJinPlatform, with its
 * orientation following the sensor.
 */
package com.nd.dianjin;

import android.view.View;

/**
 * 推广墙调用监听器
 */
final class OfferWallClickListener implements View.OnClickListener {
	
	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
	OfferWallClickListener(final DianJinDemo demo) {
		this.demo = demo;
	}

	@Override
	public final void onClick(final View v) {
		DianJinPlatform.showOfferWall(demo, DianJinPlatform.Oriention.SENSOR);
	}
	
}
