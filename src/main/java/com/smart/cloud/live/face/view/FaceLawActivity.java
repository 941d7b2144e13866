/*
 * Displays the face collection agreement page in a WebView and reports the user's choice. Agree
 * sets RESULT_OK before finishing, while Cancel or leaving with back finishes with no result,
 * which the caller sees as cancelled. A loading dialog is shown before the first load and again
 * whenever a page starts. It is dismissed when a page finishes or an error is reported. Back first
 * moves through the WebView's own history.
 */
package com.smart.cloud.live.face.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityFaceLawBinding;

public class FaceLawActivity extends DataBindingActivity<ActivityFaceLawBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, FaceLawActivity.class);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_face_law;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnClickListener();
        showLoadingDialog();
        // The dialog is shown before loadUrl so it covers the time until the first onPageStarted.
        loadUrl("https://legal.example/law/face_collection_agreement.html");
    }

    private void loadUrl(String url) {
        WebSettings webSettings = mBinding.webView.getSettings();
        // JavaScript and DOM storage are turned on for the agreement page, and zoom works only by
        // gesture because the on-screen controls are hidden.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.webView.setWebChromeClient(new ChromeClient());
        mBinding.webView.setWebViewClient(new LoadingWebViewClient());
        WebView webView = mBinding.webView;
        webView.loadUrl(url);
        // Passes the same view and URL to the analytics SDK's JavaScript hook once the load has
        // started.
        JSHookAop.loadUrl(webView, url);
    }

    private void setOnClickListener() {
        mBinding.btnCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnAgree.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the client stops page callbacks from touching the dialogs after destruction,
        // and clearCache(true) also removes cached files on disk.
        mBinding.webView.setWebViewClient(null);
        mBinding.webView.clearCache(true);
        super.onDestroy();
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }

    private class LoadingWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            FaceLawActivity.this.showLoadingDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            FaceLawActivity.this.dismissDialog();
        }

        /**
         * Dismissing on error keeps a failed load from leaving the dialog on screen.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            FaceLawActivity.this.dismissDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from opening links with this custom scheme, and
            // nothing else is done with them; every other URL returns false and loads inside the
            // WebView.
            if (url.startsWith("neighbour://")) {
                return true;
            }
            return false;
        }
    }
}
