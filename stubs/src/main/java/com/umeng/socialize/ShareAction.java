/*
 * Stand-in for the Umeng share SDK's share builder (not served by any registry). Sharing goes to
 * the platform's app through Android's ACTION_SEND: when that app is not installed the listener
 * gets onError, as the real SDK reports it; otherwise the app is started and the share counts as
 * done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getPackageName())
                .putExtra(Intent.EXTRA_TEXT, text != null ? text : media == null ? "" : media.toText());
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, new Throwable("2008: " + platform.getPackageName() + " is not installed"));
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
