/*
 * Maps the result code of a consume request to a toast on the demo activity, reached through the
 * click listener that started the request. Code 0 reports success together with the consume action
 * id carried in the response. Codes 6001 to 6006 each have a fixed message, for example 6002 for
 * an insufficient balance and 6004 for a duplicate order number. Any other code is shown with its
 * number.
 */
package com.nd.dianjin;

import android.widget.Toast;

import com.nd.dianjin.webservice.WebServiceListener;

/**
 * 监听用户消费响应事件
 */
final class ConsumeResponseListener extends WebServiceListener {

	/**
	 * 监听用户点击消费事件
	 */
	final ConsumeClickListener consumeListener;

	ConsumeResponseListener(final ConsumeClickListener consumeListener) {
		this.consumeListener = consumeListener;
	}

	// 在该方法中实现自定义回调内容
	@Override
	public final void onResponse(final int errorCode, final Object response) {
		// The cast runs for every code, so response must be an Integer or null.
		final Integer consumeActId = (Integer) response;
	    // The cases are not in numeric order, but each ends with break, so their order does not
	    // change the result.
	    switch (errorCode) {
            case 6005:
                Toast.makeText(consumeListener.demo, "一次性交易金额超过最大限定金额",
                        Toast.LENGTH_SHORT).show();
                break;
            case 6002:
                Toast.makeText(consumeListener.demo, "余额不足", Toast.LENGTH_SHORT).show();
                break;
            case 6006:
                Toast.makeText(consumeListener.demo, "不存在该类型的消费动作ID", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(consumeListener.demo, "消费成功" + "消费动作号为:" + consumeActId,
                        Toast.LENGTH_SHORT).show();
                break;
            case 6004:
                Toast.makeText(consumeListener.demo, "订单号重复", Toast.LENGTH_SHORT).show();
                break;
            case 6003:
                Toast.makeText(consumeListener.demo, "账号不存在", Toast.LENGTH_SHORT).show();
                break;
            case 6001:
                Toast.makeText(consumeListener.demo, "支付请求失败", Toast.LENGTH_SHORT).show();
                break;
            default:
				Toast.makeText(consumeListener.demo, "未知错误，错误码为:" + errorCode,
						Toast.LENGTH_SHORT).show();
				break;
		}
	}
	
}
