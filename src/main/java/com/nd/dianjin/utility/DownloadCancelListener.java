/*
 * Dialog button handler that marks its AppDownloader cancelled, stopping the copy loop and
 * skipping the package launch.
 */
package com.nd.dianjin.utility;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
	private AppDownloader appDownloader;

	DownloadCancelListener(AppDownloader appDownloader) {
		this.appDownloader = appDownloader;
	}

	public final void onClick(DialogInterface dialog, int which) {
		appDownloader.cancelDownload(true);
	}
}
