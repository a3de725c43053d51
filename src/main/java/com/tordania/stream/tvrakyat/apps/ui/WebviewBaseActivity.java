package com.tordania.stream.tvrakyat.apps.ui;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A screen that shows the page named by the intent's "url" extra in a WebView.
 */
public abstract class WebviewBaseActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";

    protected WebView webView;

    /**
     * Keeps links inside the WebView. Subclasses override it to follow the page loads.
     */
    protected void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient());
    }

    protected void populateWebview(FrameLayout container) {
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setupWebViewClient();
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
