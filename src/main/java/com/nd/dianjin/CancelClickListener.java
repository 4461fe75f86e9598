/*
 * Closes its dialog with cancel, which, unlike dismiss, also runs any cancel listener set on that
 * dialog.
 */
package com.nd.dianjin;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	/**
	 * 当前的Demo实例
	 */
	final DianJinDemo demo;
	
    CancelClickListener(final DianJinDemo demo) {
    	this.demo = demo;
    }

	@Override
	public final void onClick(final DialogInterface dialog, final int whichButton) {
		dialog.cancel();
	}
	
}
