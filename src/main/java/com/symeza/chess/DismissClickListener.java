/*
 * Dialog button handler whose click only dismisses the dialog it came from, leaving the activity
 * running.
 */
package com.symeza.chess;

import android.content.DialogInterface;

/**
 * 点击后关闭对话框
 *
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	DismissClickListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
