/*
 * Stand-in for the TRTC SDK's video view (the served SDK's view runs its native renderer, which
 * this host cannot load): a plain frame that video would be drawn in.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
