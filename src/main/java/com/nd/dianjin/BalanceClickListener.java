/*
 * Each click starts a new balance request on the platform with a fresh BalanceResponseListener,
 * which writes the result into the TextView given here.
 */
package com.nd.dianjin;

import android.view.View;
import android.widget.TextView;

/**
 * 监听获取余额事件
 */
final class BalanceClickListener implements View.OnClickListener {

	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
	/**
	 * 显示余额的视图组件
	 */
	private final TextView textView;
    
    BalanceClickListener(final DianJinDemo demo, final TextView textView) {
    	this.demo = demo;
        this.textView = textView;
    }

	@Override
	public final void onClick(final View v) {
		DianJinPlatform.getBalance(demo, new BalanceResponseListener(this, textView));
	}
	
}
