package com.nd.dianjin.listener;

/**
 * 推广墙状态监听器: 1 when the offer wall opens, 0 when it closes
 */
public interface OfferWallStateListener {

	void onOfferWallState(int state);
}
