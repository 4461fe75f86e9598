/*
 * Receives the result of a balance request started by BalanceClickListener. On code 0 it writes
 * the balance into the shared TextView; on any other code it shows a toast through the demo
 * activity, reached via the click listener.
 */
package com.nd.dianjin;

import android.widget.TextView;
import android.widget.Toast;

import com.nd.dianjin.webservice.WebServiceListener;

/**
 * 监听余额获取响应
 */
final class BalanceResponseListener extends WebServiceListener {

	/**
	 * 监听获取余额事件
	 */
	final BalanceClickListener balanceListener;
	
	/**
	 * 显示余额的视图组件
	 */
	private final TextView textView;
	
    BalanceResponseListener(final BalanceClickListener balanceListener, final TextView textView) {
    	this.balanceListener = balanceListener;
        this.textView = textView;
	}
	
	// 在该方法中实现自定义回调内容
	@Override
	public final void onResponse(final int errorCode, final Object response) {
		// The cast runs before the switch, so response must be a Float or null for every code; a
		// null balance on code 0 is shown as "null".
		final Float balance = (Float) response;
	    switch (errorCode) {
	        case 0:
	            textView.setText("当前余额：" + balance);
	            break;
	        case -1:
	            Toast.makeText(balanceListener.demo, "获取余额失败", Toast.LENGTH_SHORT).show();
	            break;
	        default:
	            Toast.makeText(balanceListener.demo, "未知错误，错误码为:" + errorCode, Toast.LENGTH_SHORT).show();
	            break;
	    }
	}
	
}
