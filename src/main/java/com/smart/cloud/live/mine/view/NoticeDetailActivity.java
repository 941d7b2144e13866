/*
 * Loads one notice by the id passed in its intent and shows it through data binding, rendering any
 * content in a WebView. A loading dialog stays up while the request runs, and the observer
 * dismisses it when the result arrives. When a new intent is delivered, the id is replaced and the
 * request is made again. The WebView client loads clicked links in place and rescales images to
 * the view width each time a resource loads.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.databinding.ActivityMyMessageDetailBinding;
import com.smart.cloud.live.mine.viewmodel.NoticeDetailViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.Response;

public class NoticeDetailActivity extends PushNoticeActivity<ActivityMyMessageDetailBinding> {

    /**
     * Intent extra key under which newIntent stores the notice id that initData and onNewIntent
     * read back.
     */
    private static final String EXTRA_NOTICE_ID = "extra_notice_id";

    public static Intent newIntent(Context context, String noticeId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra(EXTRA_NOTICE_ID, noticeId);
        return intent;
    }

    private String noticeId;

    private NoticeDetailViewModel mViewModel;

    @Override
    protected int layoutResId() {
        return R.layout.activity_my_message_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The id is taken straight from the delivered intent, and mViewModel is already set
        // because onCreate ran first.
        noticeId = intent.getStringExtra(EXTRA_NOTICE_ID);
        showLoadingDialog();
        mViewModel.requestMessageDetail(noticeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewModel();
        showLoadingDialog();
        mViewModel.requestMessageDetail(noticeId);
    }

    private void initData() {
        Intent intent = getIntent();
        noticeId = intent.getStringExtra(EXTRA_NOTICE_ID);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(NoticeDetailViewModel.class);
        mViewModel.getNoticeDetailResult().observe(mActivity, action -> {
            // The dialog is dismissed for every outcome, before the result is examined.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<MessageDTO> response = ((ChangedAction<Response<MessageDTO>>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null && !TextUtils.isEmpty(response.getData().getContent())) {
                        // Newline characters are removed from the content before it is rendered.
                        response.getData().setContent(response.getData().getContent().replace("\n", ""));

                        setWebView(response.getData().getContent());
                    }

                    // The message is bound even when its data is null or has no content; in those
                    // cases the WebView is simply not loaded.
                    mBinding.setMessage(response.getData());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
    }

    /**
     * 设置webview 属性
     * @param newsContent 新闻内容
     */
    private void setWebView(String newsContent) {
        mBinding.wvContent.getSettings().setJavaScriptEnabled(true);// 支持js
        mBinding.wvContent.setWebViewClient(new MyWebViewClient());
        mBinding.wvContent.setHorizontalScrollBarEnabled(false); // 设置水平不显示滚动条
        mBinding.wvContent.setVerticalScrollBarEnabled(false); // 设置垂直不显示滚动条
        mBinding.wvContent.loadDataWithBaseURL(null, newsContent, null, null, null);
        // Passes the same arguments to the analytics SDK's JS hook after the real load.
        JSHookAop.loadDataWithBaseURL(mBinding.wvContent, null, newsContent, null, null, null);
    }

    /**
     * WebView 加载 JS 方法来调整 图片大小
     */
    private void resetImageSize() {
        // Runs a script on the loaded page that caps each img at 100% of the page width and sets
        // its height to auto, so images keep their aspect ratio.
        mBinding.wvContent.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
        JSHookAop.loadUrl(mBinding.wvContent, "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
    }

    private class MyWebViewClient extends WebViewClient {

        // 重写URL加载 （针对的是跳转其他URL）
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Navigating within this same WebView and returning true keeps clicked links from
            // leaving the page view.
            view.loadUrl(url);
            JSHookAop.loadUrl(view, url);
            return true;
        }

        // 加载每一个资源，包括img标签，style等 （这里针对的是图片加载）
        @Override
        public void onLoadResource(WebView view, String url) {
            // The resize script runs again after every resource load, so images that arrive late
            // are also scaled.
            super.onLoadResource(view, url);

            // 调整图片大小
            resetImageSize();
        }
    }
}
