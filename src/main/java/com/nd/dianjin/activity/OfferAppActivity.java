/*
 * Builds the offer-wall screen in code: a title bar with a back button, logo and caption, and a
 * list of apps backed by the shared DataModel.allAppInfoList, with a more button as its footer.
 * Paging runs through loadNextPage, which either reveals rows the shared list already holds or
 * asks the server for the next page. AppListResponseListener and the scroll and more-button
 * listeners update loadedCount, totalCount and the footer on this activity. The static listener is
 * told when the wall opens and closes, and the app id and key are kept across instance-state
 * saves.
 */
package com.nd.dianjin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.dianjin.listener.OfferWallStateListener;
import com.nd.dianjin.r.ResourceHelper;
import com.nd.dianjin.utility.AppManager;
import com.nd.dianjin.webservice.DataModel;
import com.nd.dianjin.webservice.RequestAppListGateway;
import com.nd.dianjin.webservice.ServiceRequest;

public class OfferAppActivity extends Activity {

	/**
	 * Static, so the one listener set by setActivityListener serves every instance; it is notified
	 * in onCreate and onDestroy.
	 */
	private static OfferWallStateListener activityListener;
	int pageSize = 10;
	public OfferAppAdapter listAppAdapter;
	ListView listView;
	LinearLayout footerLayout;
	Button moreButton;
	/**
	 * Number of rows the adapter is told to show, grown one page at a time.
	 */
	int loadedCount = 0;
	/**
	 * Total app count from the last successful page reply; static, so it outlives the activity
	 * while loadedCount is reset.
	 */
	static int totalCount;

	/**
	 * Serves the next page from rows the shared list already holds when it holds more than are
	 * shown, otherwise requests pageSize apps from the server starting at loadedCount. Example:
	 * with 25 rows held, 20 shown and page size 10, 25 are shown without a request; with 20 held
	 * and 20 shown, a request is sent.
	 */
	final void loadNextPage() {
		int loadedIndex = DataModel.allAppInfoList.size();
		// An empty shared list means nothing can be shown, so the count restarts at zero and a
		// request for the first page follows.
		loadedCount = (loadedIndex == 0) ? 0 : loadedCount;
		if (loadedCount < loadedIndex) {
			loadedCount = (loadedCount + pageSize <= loadedIndex) ? loadedCount + pageSize : loadedIndex;
			// When every app on the server is shown there is no next page, so the footer button is
			// removed.
			if (loadedCount == totalCount) {
				listView.removeFooterView(footerLayout);
			}
			listAppAdapter.setCount(loadedCount);
			listAppAdapter.notifyDataSetChanged();
			moreButton.setVisibility(Button.VISIBLE);
			moreButton.setEnabled(true);
			moreButton.setText("查看更多");
		} else {
			RequestAppListGateway.getAppList(this, loadedCount, pageSize,
					new AppListResponseListener(this));
		}
	}

	public static void setActivityListener(OfferWallStateListener listener) {
		activityListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// App id and key live in static fields of ServiceRequest, which are lost if the process is
		// recreated; they are restored from the values saved in onSaveInstanceState.
		if (savedInstanceState != null) {
			int ap = savedInstanceState.getInt("AppId", 0);
			ServiceRequest.setAppId(ap);
			ServiceRequest.setAppKey(savedInstanceState.getString("AppKey"));
		}
		Intent intent = getIntent();

		// An extra of 0, or no extra, gives landscape; 1 gives portrait; any other value follows
		// the sensor.
		int oriention = intent.getIntExtra("oriention", 0);
		if (oriention == 0) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (oriention == 1) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		// Must run before setContentView below, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout rootview = new LinearLayout(this);
		LinearLayout.LayoutParams rootparams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		rootview.setLayoutParams(rootparams);
		rootview.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout title = new RelativeLayout(this);
		float scale = 50F;
		// Sizes are in dip, so they scale with screen density; 50dip is both title height and logo
		// square.
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scale, getResources()
				.getDisplayMetrics());
		RelativeLayout.LayoutParams titleparams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, size);
		title.setLayoutParams(titleparams);
		title.setBackgroundDrawable(ResourceHelper.getDrawable("/res/drawable/dianjin_backnavigationbg.png"));

		Button backButton = new Button(this);
		backButton.setGravity(Gravity.CENTER);
		backButton.setText("返回");
		backButton.setTextColor(Color.WHITE);
		backButton.setTextSize(14.0F);
		StateListDrawable oval2 = new StateListDrawable();
		Drawable normal = ResourceHelper.getDrawable("/res/drawable/dianjin_back_press.png");
		// The pressed state is added before the empty state set because a StateListDrawable uses
		// the first matching entry, and the empty set matches every state.
		oval2.addState(new int[] { android.R.attr.state_pressed }, normal);
		normal = ResourceHelper.getDrawable("/res/drawable/dianjin_back_normal.png");
		oval2.addState(new int[] {}, normal);
		backButton.setBackgroundDrawable(oval2);

		int backwidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70F,
				getResources().getDisplayMetrics());
		int backheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35F,
				getResources().getDisplayMetrics());
		RelativeLayout.LayoutParams backparams = new RelativeLayout.LayoutParams(
				new ViewGroup.LayoutParams(backwidth, backheight));
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, getResources()
				.getDisplayMetrics());
		backparams.setMargins(margin, margin, margin, margin);
		backButton.setLayoutParams(new ViewGroup.LayoutParams(backwidth, backheight));
		backButton.setOnClickListener(new BackClickListener(this));
		title.addView(backButton, backparams);

		ImageView logo = new ImageView(this);
		logo.setBackgroundDrawable(ResourceHelper.getDrawable("/res/drawable/dianjin_logo.png"));
		RelativeLayout.LayoutParams logoparams = new RelativeLayout.LayoutParams(
				size, size);
		logoparams.setMargins(0, 0, margin, 0);
		logoparams.addRule(RelativeLayout.CENTER_VERTICAL);
		logoparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		title.addView(logo, logoparams);

		TextView titleText = new TextView(this);
		titleText.setText("精品软件推荐");
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45F, getResources()
				.getDisplayMetrics());
		RelativeLayout.LayoutParams textparams = new RelativeLayout.LayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height));
		textparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		textparams.topMargin = margin;
		titleText.setGravity(Gravity.CENTER);
		titleText.setTextSize(18.0F);
		titleText.setTextColor(Color.WHITE);
		titleText.setLayoutParams(textparams);
		title.addView(titleText);
		rootview.addView(title);

		listView = new ListView(this);
		float listViewPadding = 85F;
		float listViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, listViewPadding,
				getResources().getDisplayMetrics());
		LinearLayout.LayoutParams listparams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		listparams.gravity = Gravity.CENTER;
		listView.setLayoutParams(listparams);
		listView.setBackgroundDrawable(ResourceHelper
				.getDrawable("/res/drawable/dianjin_listviewbackground.png"));
		listView.setDivider(ResourceHelper.getDrawable("/res/drawable/dianjin_line.png"));
		float linewidth = 1.4F;
		int linePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, linewidth,
				getResources().getDisplayMetrics());
		// Divider alpha 153 of 255, about 60% opaque.
		listView.getDivider().setAlpha(153);
		listView.setDividerHeight(linePadding);
		// A zero cache color hint is transparent, so the background image stays visible while
		// scrolling.
		listView.setCacheColorHint(0);
		listView.setHorizontalFadingEdgeEnabled(false);
		listView.setVerticalFadingEdgeEnabled(false);
		listView.setFadingEdgeLength(0);
		listView.setOnScrollListener(new ListScrollListener(this));

		footerLayout = new LinearLayout(this);
		moreButton = new Button(this);
		moreButton.setText("正在加载中...");
		StateListDrawable oval3 = new StateListDrawable();
		normal = ResourceHelper.getDrawable("/res/drawable/dianjin_more_press.png");
		oval3.addState(new int[] { android.R.attr.state_pressed }, normal);
		normal = ResourceHelper.getDrawable("/res/drawable/dianjin_more_normal.png");
		oval3.addState(new int[] {}, normal);
		moreButton.setBackgroundDrawable(oval3);
		moreButton.setGravity(Gravity.CENTER);
		// Stays disabled until a page has been shown; loadNextPage or the page reply enables it.
		moreButton.setEnabled(false);
		int morebuttonheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50F,
				getResources().getDisplayMetrics());
		footerLayout.addView(moreButton, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, morebuttonheight));
		footerLayout.setGravity(Gravity.CENTER);
		// The footer is added before setAdapter below, which older ListView versions require.
		listView.addFooterView(footerLayout);

		moreButton.setOnClickListener(new MoreClickListener(this));

		listAppAdapter = new OfferAppAdapter(this,
				DataModel.allAppInfoList);
		loadedCount = 0;
		listView.setAdapter(listAppAdapter);
		rootview.addView(listView);
		setContentView(rootview);
		if (activityListener != null) {
			activityListener.onOfferWallState(1);
		}
		// Shows the first page, from the shared list if it already holds rows or from the server
		// otherwise.
		loadNextPage();
	}

	@Override
	protected void onDestroy() {
		loadedCount = 0;
		// Reports state 0 to the activity listener, the counterpart of the state 1 sent from
		// onCreate.
		if (activityListener != null) {
			activityListener.onOfferWallState(0);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears AppManager.packageList and sets the adapter again, so rows are rebuilt each time
		// the activity returns to the front; the list is then scrolled to position pageSize.
		AppManager.packageList = null;
		listView.setAdapter(listAppAdapter);
		listView.setSelection(pageSize);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the static app id and key so onCreate can restore them.
		outState.putInt("AppId", ServiceRequest.getAppId());
		outState.putString("AppKey", ServiceRequest.getAppKey());
		super.onSaveInstanceState(outState);
	}
}
