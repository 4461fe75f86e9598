/*
 * Adapts the shared offer list to a ListView, but shows only the first count entries, and count is
 * set by the caller once a page has loaded. Every row is built fresh with a name, a description
 * and either "已安装" or the reward and size. A tap stores the offer id in the static installedAppId
 * and starts an AppDownloader on its URL. It also clears AppManager's package cache so installed
 * states are read again.
 */
package com.nd.dianjin.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.dianjin.utility.AppDownloader;
import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.utility.AppManager;

import java.util.List;

/**
 * Rows of the offer list: the first count offers; tapping one downloads and installs it.
 */
public class OfferAppAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * Id of the offer last chosen for install; only that one is activated when installed
	 */
	public static int installedAppId;

	private final Context context;
	private final List<AppInfo> appList;
	/**
	 * Starting at 0 keeps the list empty until setCount is called, and count must never exceed
	 * appList.size(), or getView's get throws IndexOutOfBoundsException.
	 */
	private int count = 0;

	public OfferAppAdapter(Context context, List<AppInfo> appList) {
		this.context = context;
		this.appList = appList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public Object getItem(int position) {
		return appList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AppInfo info = appList.get(position);
		// convertView is ignored, so each call creates a new row.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.getResources()
				.getDisplayMetrics());
		row.setPadding(padding, padding, padding, padding);
		TextView name = new TextView(context);
		name.setText(info.getName());
		name.setTextSize(16.0F);
		name.setTextColor(Color.BLACK);
		row.addView(name);
		TextView desc = new TextView(context);
		desc.setText(info.getDesc());
		desc.setTextColor(Color.DKGRAY);
		row.addView(desc);
		TextView reward = new TextView(context);
		// Size is integer-divided by 1024, so 2,560,000 shows as 2500KB and anything under 1024
		// shows as 0KB.
		reward.setText(AppManager.isAppInstalled(context, info.getPackageName()) ? "已安装"
				: "安装奖励" + info.getMoney() + "M币  " + info.getSize() / 1024 + "KB");
		reward.setTextColor(Color.rgb(0xCC, 0x66, 0x00));
		row.addView(reward);
		// The tag carries the AppInfo to onClick, which reads it back, and the adapter itself is
		// the click listener for every row.
		row.setTag(info);
		row.setOnClickListener(this);
		return row;
	}

	public void onClick(View v) {
		AppInfo info = (AppInfo) v.getTag();
		installedAppId = info.getId();
		new AppDownloader(context, info.getName()).execute(info.getDownloadUrl());
		// A null cache makes the next isAppInstalled call read the installed packages again
		// instead of reusing the list cached before this download.
		AppManager.packageList = null;
	}
}
