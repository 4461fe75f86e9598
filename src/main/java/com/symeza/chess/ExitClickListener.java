/*
 * Dialog button handler that dismisses the dialog and then finishes the MainActivity passed in at
 * construction, closing that screen.
 */
package com.symeza.chess;

import android.content.DialogInterface;

/**
 * 点击后关闭对话框并结束应用
 *
 */
final class ExitClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ExitClickListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}

}
