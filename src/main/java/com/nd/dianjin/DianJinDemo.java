/*
 * Builds the whole screen in code as one vertical column: a balance label and its button, an
 * amount field and a consume button, then an offer-wall button, each listener getting this
 * activity plus the view it needs. After the content is set, it hands listener objects built on
 * this activity to the static setters of PackageChangedBroadcastReceiver and OfferAppActivity. The
 * back key is intercepted to ask for confirmation through a dialog.
 */
package com.nd.dianjin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.dianjin.activity.OfferAppActivity;
import com.nd.dianjin.broadcastreceiver.PackageChangedBroadcastReceiver;

/**
 * 点金平台Demo: balance, consume, the offer wall and the SDK's notifications
 */
public class DianJinDemo extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LinearLayout rootview = new LinearLayout(this);
		rootview.setOrientation(LinearLayout.VERTICAL);

		final TextView balanceText = new TextView(this);
		balanceText.setText("当前余额：");
		rootview.addView(balanceText);
		final Button balanceButton = new Button(this);
		balanceButton.setText("获取余额");
		// The label is a local of onCreate, so the listener is the only click handler that holds
		// it.
		balanceButton.setOnClickListener(new BalanceClickListener(this, balanceText));
		rootview.addView(balanceButton);

		final EditText amountText = new EditText(this);
		amountText.setHint("消费金额");
		// The decimal flag allows fractions such as 2.5, which fits consume's float amount;
		// without the signed flag a minus sign cannot be typed.
		amountText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		rootview.addView(amountText);
		final Button consumeButton = new Button(this);
		consumeButton.setText("消费");
		consumeButton.setOnClickListener(new ConsumeClickListener(this, amountText));
		rootview.addView(consumeButton);

		final Button offerWallButton = new Button(this);
		offerWallButton.setText("推广墙");
		offerWallButton.setOnClickListener(new OfferWallClickListener(this));
		rootview.addView(offerWallButton);
		setContentView(rootview);

		// Both setters are static, so the listeners are bound to the classes rather than to this
		// instance, and each onCreate, for example after a rotation, registers again with the new
		// activity.
		PackageChangedBroadcastReceiver.setListener(new AppActivatedToastListener(this));
		OfferAppActivity.setActivityListener(new OfferWallStateToastListener(this));
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("退出").setMessage("确定退出Demo吗？")
					.setPositiveButton("确定", new ExitClickListener(this))
					.setNegativeButton("取消", new CancelClickListener(this)).show();
			// Returning true consumes the back key, so the activity stays until the dialog is
			// answered; every other key falls through to the default handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
