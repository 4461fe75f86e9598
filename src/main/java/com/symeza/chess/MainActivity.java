/*
 * Starts the libGDX game with a RecommendController built on this activity, and turns the back key
 * into a confirmation dialog that it consumes.
 */
package com.symeza.chess;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * Launcher activity: runs the game and asks before leaving on the back key.
 */
public class MainActivity extends AndroidApplication {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The controller gets this activity, so it can reach Android from inside the game.
		initialize(new RecommendController(this), false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("退出").setMessage("确定要退出游戏吗？")
					.setPositiveButton("确定", new ExitClickListener(this))
					.setNegativeButton("取消", new DismissClickListener(this)).create().show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
