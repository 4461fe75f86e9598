package com.symeza.chess;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.nd.dianjin.activity.OfferAppAdapter;
import com.nd.dianjin.webservice.DataModel;
import com.nd.dianjin.webservice.RequestAppListGateway;

/**
 * Recommended apps: the rotating offer banner (ad) above the first page of offers (list).
 */
public class CommandActivity extends Activity {

	OfferAppAdapter adapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.command);

		// The adapter reads the shared list directly; its count stays 0 until AppListListener sets
		// it.
		adapter = new OfferAppAdapter(this, DataModel.allAppInfoList);
		((ListView) findViewById(R.id.list)).setAdapter(adapter);
		// First page: start 0, 10 offers.
		RequestAppListGateway.getAppList(this, 0, 10, new AppListListener(this));
	}

}
