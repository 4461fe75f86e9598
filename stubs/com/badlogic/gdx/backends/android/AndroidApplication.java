/* Stand-in for the libGDX engine (no drawing). */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

/**
 * Runs an ApplicationListener in an activity: a full screen view hands its touches to the input
 * processor, and the main looper runs a frame about every 16 ms. Sounds are silent.
 */
public class AndroidApplication extends Activity implements Application {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private long lastFrameTime;
	private float deltaTime;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrameTime) / 1000f;
			lastFrameTime = now;
			listener.render();
			handler.postDelayed(this, 16);
		}
	};

	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		Gdx.app = this;
		Gdx.files = path -> new FileHandle(getAssets(), path);
		// Every sound is silent here; libGDX's Android backend plays it.
		Gdx.audio = file -> volume -> {
		};
		Gdx.graphics = new Graphics() {
			public int getWidth() {
				return getResources().getDisplayMetrics().widthPixels;
			}

			public int getHeight() {
				return getResources().getDisplayMetrics().heightPixels;
			}

			public float getDeltaTime() {
				return deltaTime;
			}
		};
		Gdx.input = new Input() {
			private InputProcessor processor;

			public void setInputProcessor(InputProcessor processor) {
				this.processor = processor;
			}

			public InputProcessor getInputProcessor() {
				return processor;
			}
		};
		// GL calls do nothing here, unlike libGDX, which draws through OpenGL ES.
		Gdx.gl20 = new GL20() {
			public void glClear(int mask) {
			}

			public void glClearColor(float red, float green, float blue, float alpha) {
			}
		};
		Gdx.gl = Gdx.gl20;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		View view = new View(this);
		view.setOnTouchListener((touched, event) -> {
			InputProcessor processor = Gdx.input.getInputProcessor();
			// Only touch-down is passed on, at once, with pointer and button 0; libGDX also
			// reports touch-up and drags.
			if (event.getAction() == MotionEvent.ACTION_DOWN && processor != null) {
				processor.touchDown((int) event.getX(), (int) event.getY(), 0, 0);
			}
			return true;
		});
		setContentView(view);

		listener.create();
		lastFrameTime = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frame);
		if (listener != null) {
			listener.dispose();
		}
		super.onDestroy();
	}
}
