package com.nd.dianjin.utility;

import android.content.DialogInterface;

/**
 * Once the progress dialog is gone the download stops.
 */
final class DownloadDismissListener implements DialogInterface.OnDismissListener {
	private AppDownloader appDownloader;

	DownloadDismissListener(AppDownloader appDownloader) {
		this.appDownloader = appDownloader;
	}

	/**
	 * Any dismissal, whatever its cause, calls cancelDownload(true).
	 */
	public final void onDismiss(DialogInterface dialog) {
		appDownloader.cancelDownload(true);
	}
}
