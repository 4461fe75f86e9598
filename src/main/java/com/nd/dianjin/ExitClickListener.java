/*
 * Ends the app from a dialog button. The demo activity is finished, then the whole process is
 * killed at once, so other activities end with it.
 */
package com.nd.dianjin;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {

	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
    ExitClickListener(final DianJinDemo demo) {
    	this.demo = demo;
    }

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		demo.finish();
	    android.os.Process.killProcess(android.os.Process.myPid());
	}
	
}
