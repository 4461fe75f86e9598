/*
 * Shows a toast on the demo activity when the offer wall reports state 1, its start, or state 0,
 * its end; any other state is ignored.
 */
package com.nd.dianjin;

import android.widget.Toast;

import com.nd.dianjin.listener.OfferWallStateListener;

/**
 * 推广墙状态监听器
 */
final class OfferWallStateToastListener implements OfferWallStateListener {
	
	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
	OfferWallStateToastListener(final DianJinDemo demo) {
		this.demo = demo;
	}
    
	@Override
	public final void onOfferWallState(final int state) {
        switch (state) {
            case 1:
                Toast.makeText(demo, "推广墙开始", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(demo, "推广墙结束", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
	}
	
}
