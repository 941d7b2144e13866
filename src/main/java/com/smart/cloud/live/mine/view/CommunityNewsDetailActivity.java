/*
 * Shows one news item. newInstance packs the item's title, time string and HTML content into
 * intent extras. onCreate reads them back and appends a title TextView, a time TextView and a
 * full-size WebView, in that order, to the root of the activity_web layout.
 */
package com.smart.cloud.live.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ActivityWebBinding;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.sdk.iowner.entity.NewsDTO;

/**
 * Community news in the app: its title, time and HTML content.
 */
public class CommunityNewsDetailActivity extends DataBindingActivity<ActivityWebBinding> {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_TIME = "extra_time";
    private static final String EXTRA_CONTENT = "extra_content";

    /**
     * The three values are put into the intent when it is built, so the screen shows what the
     * NewsDTO held at that moment.
     */
    public static Intent newInstance(Context context, NewsDTO news) {
        Intent intent = new Intent(context, CommunityNewsDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, news.getTitle());
        intent.putExtra(EXTRA_TIME, news.getCreateTimeStr());
        intent.putExtra(EXTRA_CONTENT, news.getContent());
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the root of activity_web to be a ViewGroup, because the views are added
        // to it directly.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // 18 is in scaled pixels, the unit setTextSize uses by default, so the title follows the
        // user's font-size setting.
        title.setTextSize(18);
        root.addView(title);
        TextView time = new TextView(this);
        time.setText(getIntent().getStringExtra(EXTRA_TIME));
        root.addView(time);
        WebView content = new WebView(this);
        // The WebView gets match-parent width and height and is added after the two text views, so
        // it comes last in the root.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String html = getIntent().getStringExtra(EXTRA_CONTENT);
        // A missing content extra becomes an empty string, which gives an empty page; the null
        // base URL means the HTML has no base address for resolving relative links.
        content.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
