package com.symeza.chess;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.nd.dianjin.DianJinPlatform;
import com.umeng.analytics.MobclickAgent;

/**
 * Routes game actions to Android screens, threads and the offer wall, all through the context
 * given at construction.
 */
public final class RecommendController extends ChessGame {

	Context context;
	
	public RecommendController(Context context) {
		this.context = context;
	}

	// Asks the user to download and activate an app when the value is below 1
	static void showUnlockDialog(RecommendController controller, float balance) {
		// Any balance of 1 or more shows no dialog.
		if (balance < 1.0F) {
			new AlertDialog.Builder(controller.context).setTitle("温馨提示")
					.setMessage("尊敬的用户，请从列表中下载并激活一个应用就可以开通所有关卡，感谢您您的支持。")
					.setPositiveButton("确定", new DialogConfirmListener(controller)).create().show();
		}
	}

	// Called by BalanceListener with the balance it was sent; the dialog shows on the main thread,
	// since the worker thread ends with the reply
	void updateBalance(final float balance) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				showUnlockDialog(RecommendController.this, balance);
			}
		});
	}

	@Override
	public final void openHelpPage() {
		Intent intent = new Intent(context, WebViewHelp.class);
		context.startActivity(intent);
	}

	@Override
	public final void startBackgroundTask() {
		// Runs on a new thread each call, so repeated calls start parallel tasks.
		new Thread(new BackgroundTask(this)).start();
	}
	
	@Override
	public final void showPassedToast() {
		Toast.makeText(context, "你已经通过了，很强哟!", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public final void startUpdateTask() {
		new Thread( new UpdateTask(this) ).start();
	}
	
	@Override
	public final void openRecommendation() {
		int recommendValue = getRecommendValue();
		// Values 0 and 1 open the in-app command screen; only 2 opens the offer wall.
		if(recommendValue==0 || recommendValue==1){
			Intent intent = new Intent(context, CommandActivity.class);
			context.startActivity(intent);
		}else{
			DianJinPlatform.showOfferWall(context,DianJinPlatform.Oriention.SENSOR);
		}
		
	}
	
	// Reads the "recommend" online parameter; only 0, 1 and 2 are accepted, anything else gives 0
	private int getRecommendValue() {
		int recommendValue = 0;
		String recommend = MobclickAgent.getConfigParams(context, "recommend");
		// A missing or empty parameter keeps the default 0.
		if (recommend != null && !recommend.equals("")) {
			try {
				recommendValue = Integer.parseInt(recommend);
			} catch (Exception e) {
				// A non-numeric value such as "abc" leaves recommendValue at 0.
				e.printStackTrace();
			}
		}
		// Out-of-range values like 5 or -1 fall back to 0, so callers only ever see 0, 1 or 2.
		if(recommendValue==0 || recommendValue ==1 || recommendValue==2) {
			return recommendValue;
		}else {
			return 0;
		}
	}
}
