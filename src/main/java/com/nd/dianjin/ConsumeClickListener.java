/*
 * Reads the amount typed into the EditText and sends a consume request; ConsumeResponseListener
 * shows the result.
 */
package com.nd.dianjin;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 监听用户点击消费事件
 */
final class ConsumeClickListener implements View.OnClickListener {

	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
	/**
	 * 获取用户输入的消费金额
	 */
	private final EditText editText;
	
    ConsumeClickListener(final DianJinDemo demo, final EditText editText) {
    	this.demo = demo;
        this.editText = editText;
    }

	@Override
	public final void onClick(final View v) {
            final String val = String.valueOf(editText.getText());
            // Empty text gets a toast and no request. Non-numeric text such as "1a" reaches
            // parseFloat, which throws NumberFormatException.
            if (val.equals("")) {
                Toast.makeText(demo, "消费金额或者消费act为空", Toast.LENGTH_SHORT).show();
            } else {
                final float actValue = Float.parseFloat(val);
                DianJinPlatform.consume(demo, actValue, new ConsumeResponseListener(this));
            }
	}
	
}
