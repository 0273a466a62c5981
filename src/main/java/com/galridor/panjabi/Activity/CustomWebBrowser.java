package com.galridor.panjabi.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PrefsReader;

/**
 * Opens the url and title that the lists store before starting it; followed links stay inside.
 */
public class CustomWebBrowser extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Setting a WebViewClient keeps followed links in this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(PrefsReader.getString("title", ""));
        // An unset url loads the empty string.
        webView.loadUrl(PrefsReader.getString("url", ""));
    }
}
