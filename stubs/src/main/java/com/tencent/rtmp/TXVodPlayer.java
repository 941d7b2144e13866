/*
 * Stand-in for Tencent LiteAV's on-demand/live stream player (com.tencent.rtmp): a native media
 * engine, not rebuilt. It keeps the play state and reports LiteAV's play-begin event (2004) on the
 * main thread when a stream is started; no media is fetched or drawn.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** LiteAV's PLAY_EVT_PLAY_BEGIN. */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url) {
        this.url = url;
        playing = true;
        main.post(() -> {
            if (listener != null && playing) {
                listener.onPlayEvent(this, PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }
}
