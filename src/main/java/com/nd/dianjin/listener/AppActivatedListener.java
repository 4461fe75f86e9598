package com.nd.dianjin.listener;

/**
 * 应用激活监听器: 7 with the reward granted, 8 with none
 */
public interface AppActivatedListener {

	/**
	 * Called with the outcome of an offer's activation.
	 */
	void onAppActivatedResponse(int errorCode, Float reward);
}
