/*
 * Turns an app-activation callback into a short toast on the demo activity. Code 7 shows the
 * reward amount, code 8 shows a reward of 0, and any other code shows an error text.
 */
package com.nd.dianjin;

import android.widget.Toast;

import com.nd.dianjin.listener.AppActivatedListener;

/**
 * 应用激活监听器
 */
final class AppActivatedToastListener implements AppActivatedListener {
	
	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
	AppActivatedToastListener(final DianJinDemo demo) {
		this.demo = demo;
	}

	@Override
	public final void onAppActivatedResponse(final int errorCode, final Float reward) {
	    switch (errorCode) {
		    case 7:
		        // A null reward is concatenated as the text "null" rather than throwing.
		        Toast.makeText(demo, "奖励M币:" + reward, Toast.LENGTH_SHORT).show();
		    	break;
		    case 8:
		        Toast.makeText(demo, "奖励M币:0", Toast.LENGTH_SHORT).show();
		    	break;
		    default:
		        Toast.makeText(demo, "奖励M币:ERROR", Toast.LENGTH_SHORT).show();
		    	break;
	    }
	}

}
