/*
 * Opens a URL in a WebView under a title. Callers build the intent with newIntent, and onCreate
 * reads the title and URL extras. It then adds a WebView created in code to the layout's root and
 * loads the page. The back key walks the page history before closing the screen.
 */
package com.smart.cloud.live.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ActivityWebBinding;
import com.smart.cloud.live.base.view.DataBindingActivity;

/**
 * Shows a web page (legal documents, guides, outer news links, the pay-cost page) under a title.
 */
public class WebActivity extends DataBindingActivity<ActivityWebBinding> {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    /**
     * Resolves the string resource here, so the intent carries plain text.
     */
    public static Intent newIntent(Context context, int titleRes, String url) {
        return newIntent(context, context.getString(titleRes), url);
    }

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    private WebView webView;

    @Override
    protected int layoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A null or empty title keeps the activity's default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient makes links open inside this view instead of handing them to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        // Uses LinearLayout params, so the binding's root is taken to be a LinearLayout; the web
        // view is added after the layout's existing children.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // webView is null only before onCreate has run; otherwise the page history is walked
        // first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
