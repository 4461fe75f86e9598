/*
 * Confirms an install from OfferBanner's dialog. It compares the app's size with free space on
 * external storage, then either starts a download of the app or shows a toast that storage is
 * full.
 */
package com.nd.dianjin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import com.nd.dianjin.activity.OfferAppAdapter;
import com.nd.dianjin.utility.AppDownloader;
import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.utility.AppManager;

/**
 * 应用安装对话框确认事件监听器
 */
final class InstallConfirmListener implements DialogInterface.OnClickListener {
	
	/**
	 * OfferBanner实例
	 */
	final OfferBanner banner;
	
    private final AppInfo info;

    private final Context context;

    InstallConfirmListener(final OfferBanner banner, final AppInfo appInfo, final Context context) {
    	this.banner = banner;
        info = appInfo;
        this.context = context;
    }

	@Override
	public final void onClick(final DialogInterface dialog, final int id) {
        final StatFs fileStats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        final long blockSize = fileStats.getBlockSize();
        final long availableSpace = fileStats.getAvailableBlocks();
        // Free bytes are available blocks times block size: 1000 blocks of 4096 bytes give
        // 4,096,000 bytes. An app of exactly that size does not pass, because the comparison is
        // strict.
        final long freeSpaceSize = availableSpace * blockSize;
        final long appSize = info.getSize();
        if (appSize < freeSpaceSize) {
            // The app id is recorded, and AppManager.packageList is set to null, the same reset
            // OfferBanner performs before checking installed apps again.
            OfferAppAdapter.installedAppId = info.getId();
            new AppDownloader(context, info.getName()).execute(info.getDownloadUrl());
            AppManager.packageList = null;
        } else {
            Toast.makeText(context, "sdcard存储空间容量已满", Toast.LENGTH_SHORT).show();
        }
	}
	
}
