/*
 * Shows one offer as three stacked lines: a bold name, a description and a reward. It starts with
 * placeholder platform text and an empty reward line. setAppInfo stores the offer so getAppInfo
 * can return it later, and it repaints the texts and all four colours from a BannerColorConfig.
 */
package com.nd.dianjin.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.utility.BannerColorConfig;

/**
 * 条幅View: one offer's name (view id 10004), description and reward
 */
public class BannerView extends LinearLayout {

	private AppInfo appInfo;
	private final TextView nameView;
	private final TextView descView;
	private final TextView rewardView;

	public BannerView(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		// Converts 4 dp to pixels for the current density, for example 4 px at density 1.0 and 8
		// px at density 2.0.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources()
				.getDisplayMetrics());
		setPadding(padding, padding, padding, padding);
		nameView = new TextView(context);
		// The fixed id lets code elsewhere find the name line with findViewById(10004).
		nameView.setId(10004);
		nameView.setTextSize(16.0F);
		nameView.setTypeface(Typeface.DEFAULT_BOLD);
		// Until an offer is shown the banner names the platform itself.
		nameView.setText("91点金广告平台");
		addView(nameView);
		descView = new TextView(context);
		descView.setTextSize(12.0F);
		descView.setText("轻松一点，赚币又赚钱");
		addView(descView);
		rewardView = new TextView(context);
		rewardView.setTextSize(12.0F);
		addView(rewardView);
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}

	/**
	 * Both arguments are dereferenced at once, so neither may be null.
	 */
	public void setAppInfo(AppInfo appInfo, BannerColorConfig colorConfig) {
		this.appInfo = appInfo;
		setBackgroundColor(colorConfig.getBackgroundColor());
		nameView.setText(appInfo.getName());
		nameView.setTextColor(colorConfig.getNameColor());
		descView.setText(appInfo.getDesc());
		descView.setTextColor(colorConfig.getDetailColor());
		// The reward line stays empty when the reward is zero or negative; a reward of 2 is
		// printed as "安装奖励2.0M币" because the float is concatenated.
		rewardView.setText(appInfo.getMoney() > 0 ? "安装奖励" + appInfo.getMoney() + "M币" : "");
		rewardView.setTextColor(colorConfig.getRewardColor());
	}
}
