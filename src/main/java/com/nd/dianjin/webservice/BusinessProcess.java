package com.nd.dianjin.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import com.nd.dianjin.webservice.ConnectionWrapper.ConnectionInterface;
import com.nd.dianjin.webservice.ConnectionWrapper.ErrorType;

/**
 * Sends one request and turns the server's JSON reply into the code and value the listener reads.
 */
final class BusinessProcess implements ConnectionInterface {

	/**
	 * Context of the latest request, used for the error toasts
	 */
	static Context context;

	/**
	 * True from the start of an app list request until one succeeds
	 */
	private static boolean loadingResults = false;

	private final ServiceRequest request;
	private final WebServiceListener listener;
	private ProgressDialog progressDialog;
	private boolean cancelled = false;

	BusinessProcess(final Context context, final ServiceRequest request, final WebServiceListener listener) {
		// Static: each new request replaces the context that any pending one uses for toasts.
		BusinessProcess.context = context;
		this.request = request;
		this.listener = listener;
	}

	static boolean isLoadingResults() {
		return loadingResults;
	}

	final void start() {
		// App list loads show no dialog; they only raise the loading flag.
		if (request.getAct() == ServiceRequest.ACT_APP_LIST) {
			loadingResults = true;
		} else if (context instanceof Activity && Looper.myLooper() == Looper.getMainLooper()) {
			// The user waits for balance and consume replies: a dialog lets the wait be cancelled.
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("正在加载中...");
			// Back can't dismiss it; only the cancel button ends the wait.
			progressDialog.setCancelable(false);
			progressDialog.setButton("取消", new CancelClickListener(new CancelRequestListener(this)));
			progressDialog.show();
		}
		// The dialog is up before the connection opens, so even a fast reply finds it to dismiss.
		new ConnectionWrapper(context).openURL(request.getUrl(), this, request);
	}

	public final void onResponse(final InputStream inputStream) {
		// After a cancel the listener already heard -1, so a late reply is dropped.
		if (cancelled) {
			return;
		}
		dismissDialog();
		try {
			final JSONObject reply = new JSONObject(new String(RequestThread.readAll(inputStream), "UTF-8"));
			final int code = reply.getInt("code");
			Object value = null;
			switch (request.getAct()) {
				case ServiceRequest.ACT_APP_LIST:
					// The page is saved whatever the code; only code 0 clears the loading flag.
					value = RequestAppListGateway.saveAppList(request.getStartIndex(), reply);
					if (code == 0) {
						loadingResults = false;
					}
					break;
				case ServiceRequest.ACT_BALANCE:
					value = Float.valueOf((float) reply.getDouble("balance"));
					break;
				case ServiceRequest.ACT_CONSUME:
					value = Integer.valueOf(reply.getInt("consumeId"));
					break;
			}
			// value stays null for any act not handled above.
			listener.onResponse(code, value);
		} catch (IOException e) {
			// A read failure counts as a network error; bad JSON or a missing field counts as a
			// server error.
			onError(ErrorType.Network);
		} catch (JSONException e) {
			onError(ErrorType.Server);
		}
	}

	public final void onError(final ErrorType errorType) {
		if (cancelled) {
			return;
		}
		dismissDialog();
		// Posted to the main looper so the toast shows even when this runs on another thread.
		new Handler(Looper.getMainLooper()).post(new ErrorToastRunnable(errorType));
		// -1 with a null value, the same as a cancel.
		listener.onResponse(-1, null);
	}

	private void dismissDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Drops the pending request: its reply is ignored and the listener hears -1 at once.
	 */
	static final class CancelRequestListener {

		private final BusinessProcess process;

		CancelRequestListener(final BusinessProcess process) {
			this.process = process;
		}

		final void doCancel() {
			// The flag is set before the listener is told, so a reply arriving from now on is
			// ignored.
			process.cancelled = true;
			process.listener.onResponse(-1, null);
		}
	}
}
