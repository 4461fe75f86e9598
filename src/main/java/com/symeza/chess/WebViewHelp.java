/*
 * Shows the bundled help page from the app's assets in a WebView; RecommendController.openHelpPage
 * starts this activity.
 */
package com.symeza.chess;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewHelp extends Activity{

	WebView webView;
	
	public void onCreate(Bundle savedInstanceState) {    
	    super.onCreate(savedInstanceState);    
	    
	    // The layout must be set before findViewById, or the lookup finds no view.
	    setContentView(R.layout.webview);    
	    
	    webView= (WebView)findViewById(R.id.webview);    
	    try{
	    	webView.loadUrl("file:///android_asset/help/xiangqi.html");
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
   	}
	
}
