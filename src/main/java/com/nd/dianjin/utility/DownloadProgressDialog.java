package com.nd.dianjin.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Download progress bar: the maximum is the file size, the progress the bytes received.
 */
public class DownloadProgressDialog extends ProgressDialog {

	/**
	 * Horizontal style, so the maximum and progress show as a bar.
	 */
	public DownloadProgressDialog(AppDownloader appDownloader, Context context) {
		super(context);
		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}

	/**
	 * Set before the progress updates so the bar is scaled to the file size.
	 */
	public void setProgressMax(int max) {
		setMax(max);
	}

	public void setReceivedSize(int size) {
		setProgress(size);
	}
}
