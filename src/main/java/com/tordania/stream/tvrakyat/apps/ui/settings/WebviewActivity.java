/*
 * Shows a web page under a basic toolbar whose title comes from the launching intent's "title"
 * extra. onCreate sets the layout, binds the views, makes the toolbar the action bar, and then
 * passes the container to populateWebview. setupWebViewClient installs an inner client that shows
 * the loading view when a page starts and hides it when the page finishes. That client also keeps
 * every navigation inside the WebView.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.ui.WebviewBaseActivity;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

import timber.log.Timber;

public class WebviewActivity extends WebviewBaseActivity implements HasBasicToolbar{

    public static final String EXTRA_TITLE = "title";

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.webview_container) FrameLayout webViewContainer;
    @Bind(R.id.loading_view) LoadingView loadingView;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_with_toolbar);
        // Binding has to come before any use of toolbar or loadingView, because those fields stay
        // null until it fills them from the layout set just above.
        ButterKnife.bind(this);

        // If the extra is absent this is null, and it is passed to setTitleLabel unchanged.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setupToolbar(toolbar);
        toolbar.setTitleLabel(title);
        toolbar.setHasToolbarCallback(this);

        populateWebview(webViewContainer);
    }

    /**
     * Registers the toolbar as the support action bar, then turns off its up arrow, home button
     * and built-in title. Only the toolbar's own title label is left showing.
     */
    private void setupToolbar(final Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Action bar must not be null.");
        }

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Setting up the WebViewClient for client web load
     * use predefine Override webViewClient
     */
    @Override protected void setupWebViewClient() {
        webView.setWebViewClient(new MyWebLegalClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Shows the loading view while a page loads and keeps navigation inside the WebView.
     */
    public class MyWebLegalClient extends WebViewClient  {

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.i("Load url : %s", url);
            // loadingView belongs to the outer activity, so it must already be bound when the
            // first page starts.
            loadingView.show();
        }

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.i("Overloading url : %s", url);
            // Returning false tells the WebView to load the URL itself.
            return false;
        }

        @Override public void onPageFinished(WebView view, String url) {
            Timber.i("Load finished, url : %s", url);
            loadingView.hide();
            super.onPageFinished(view, url);
        }
    }
}
