package com.nd.dianjin;

import android.content.Context;
import android.content.Intent;

import com.nd.dianjin.activity.OfferAppActivity;
import com.nd.dianjin.webservice.RequestHelper;
import com.nd.dianjin.webservice.ServiceRequest;
import com.nd.dianjin.webservice.WebServiceListener;

/**
 * 点金平台入口: balance, consume and the offer wall
 */
public class DianJinPlatform {

	/**
	 * 推广墙方向, passed to OfferAppActivity as the "oriention" extra (its ordinal)
	 */
	public enum Oriention {
		/**
		 * Only the ordinal travels in the intent, so reordering these constants changes what the
		 * offer wall reads.
		 */
		LANDSCAPE, PORTRAIT, SENSOR
	}

	/**
	 * 获取虚拟M币余额: the listener gets 0 and the balance as a Float, or -1
	 */
	public static void getBalance(Context context, WebServiceListener listener) {
		// The caller's own package is both the host and the package sent to the server.
		ServiceRequest request = new ServiceRequest(context, context.getPackageName());
		request.setAct(ServiceRequest.ACT_BALANCE);
		new RequestHelper().sendRequest(context, request, listener);
	}

	/**
	 * 消费虚拟M币: the listener gets 0 or 6001-6006 with the consume id as an Integer, or -1
	 */
	public static void consume(Context context, float amount, WebServiceListener listener) {
		ServiceRequest request = new ServiceRequest(context, context.getPackageName());
		request.setAct(ServiceRequest.ACT_CONSUME);
		request.setAmount(amount);
		new RequestHelper().sendRequest(context, request, listener);
	}

	/**
	 * Opens the offer wall from the given context in the chosen orientation.
	 */
	public static void showOfferWall(Context context, Oriention oriention) {
		Intent intent = new Intent(context, OfferAppActivity.class);
		intent.putExtra("oriention", oriention.ordinal());
		context.startActivity(intent);
	}
}
