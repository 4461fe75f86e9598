/*
 * Downloads a file from a URL into a folder on external storage on a background thread while a
 * progress dialog shows the received size, then asks the system to open the result as an Android
 * package. onPreExecute builds and shows the shared static dialog, doInBackground streams the data
 * and publishes the running byte count, and onPostExecute dismisses the dialog and starts the view
 * intent. The cancelled flag is set either by the dialog's cancel button or by any exception, and
 * it decides whether the package is opened.
 */
package com.nd.dianjin.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppDownloader extends AsyncTask<String, Integer, Boolean>
{
	Context 						 context;
	/**
	 * Read before every buffer read, so a cancel stops the copy at the next chunk; it is also what
	 * onPostExecute checks, instead of its result argument.
	 */
	boolean 						 cancelled = false;
	private final String 			 downloadDir;
	private String 					 fileName;
	private HttpURLConnection 		 connection;
	/**
	 * Only assigned in onPreExecute, so doInBackground and the progress callbacks depend on
	 * execute having run that first; being static, a newer downloader replaces the reference.
	 */
	public static DownloadProgressDialog progressDialog; 

	public AppDownloader(Context context, String fileName)
	{
		// The trailing slash lets onPostExecute build the path by plain concatenation with
		// fileName.
		this.downloadDir = Environment.getExternalStorageDirectory() + "/dianjin/";
		this.context     = context;
		this.fileName 	 = fileName;
	}

	// Marks the download as cancelled; the argument is ignored
	void cancelDownload(boolean cancel)
	{
		cancelled = true;
	}

	@Override
	protected Boolean doInBackground(String... params)
	{
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		try
		{
			// 查询文件尺寸
			String address 	 = params[0];
			URL url = new URL(address);
			connection = (HttpURLConnection) url.openConnection();
			// getContentLength gives -1 when the server sends no length, and that value then
			// becomes the dialog maximum.
			progressDialog.setProgressMax(connection.getContentLength());

			// 打开文件
			inputStream = connection.getInputStream();
			File dir = new File(downloadDir);
			// mkdir creates only the last level; if it fails, the FileOutputStream below throws
			// and the download counts as cancelled.
			if(!dir.exists())
				dir.mkdir();
			File file = new File(dir, fileName);
			// Rejects names that resolve outside the folder, so "../x.apk" throws here and the
			// catch marks the task cancelled.
			if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
			{
				inputStream.close();
				throw new IOException("Invalid file name: " + fileName);
			}
			outputStream = new FileOutputStream(file);

			// 读取下载数据
			byte[] buffer = new byte[8 * 1024];
			int length = 0, dataSize = 0;
			// dataSize is cumulative, so three full 8 KB reads publish 8192, 16384 and 24576.
			while (!cancelled && (length = inputStream.read(buffer)) != -1)
			{
				outputStream.write(buffer, 0, length);
				dataSize += length;

				this.publishProgress(dataSize);
			}
			inputStream.close();
			outputStream.close();
		}
		catch (Exception e)
		{ cancelled = true;	}
		finally
		{
			// A read or write that fails partway still releases the streams and the connection.
			try { if (outputStream != null) outputStream.close(); } catch (IOException e) { }
			try { if (inputStream != null) inputStream.close(); } catch (IOException e) { }
			if (connection != null) connection.disconnect();
		}
		
		// True means cancelled or failed.
		return cancelled;
	}

	@Override
	protected void onPostExecute(Boolean result) 
	{ 
		progressDialog.dismiss();
		
		if(!cancelled)
		{
			// Rebuilds the same path that was written, which the canonical check kept inside
			// downloadDir.
			File file = new File(downloadDir + fileName);
			Intent intent_open_app = new Intent();
			intent_open_app.addFlags(Intent.FLAG_FROM_BACKGROUND);
			intent_open_app.setAction("android.intent.action.VIEW");
			intent_open_app.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			context.startActivity(intent_open_app);
		}
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		
		progressDialog = new DownloadProgressDialog(this, context);
		progressDialog.setIcon(0);
        progressDialog.setTitle(fileName);
        //取消
        progressDialog.setButton("取消", new DownloadCancelListener(this));
        progressDialog.setOnDismissListener(new DownloadDismissListener(this));
        // Back key cannot dismiss the dialog, so the button is the only way for the user to
        // cancel.
        progressDialog.setCancelable(false);
        progressDialog.show();
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) 
	{
		// values[0] is the total bytes received so far, not the size of the last chunk.
		progressDialog.setReceivedSize(values[0]);
	}
}
