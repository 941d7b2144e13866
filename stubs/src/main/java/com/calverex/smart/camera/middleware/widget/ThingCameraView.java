// Stands in for the camera SDK's video view: a plain surface (no decoder) that a camera session is
// bound to, with the zoom the panel sets.
package com.calverex.smart.camera.middleware.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener;

public class ThingCameraView extends FrameLayout {

    public interface OnZoomListener {
        void onZoomChanged(Object view, float scale);
    }

    /** The surface frames are drawn into. */
    public static class VideoSurface extends View implements IRegistorIOTCListener {
        public VideoSurface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        }
    }

    private AbsVideoViewCallback callback;
    private OnZoomListener zoomListener;
    private VideoSurface surface;
    private float scale = 1f, maxScale = 1f;
    private boolean scalable, resumed;

    public ThingCameraView(Context context) {
        this(context, null);
    }

    public ThingCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (callback != null) callback.videoViewClick();
        });
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        this.callback = callback;
    }

    /** Creates the surface of [devId]'s video and hands it to the callback. */
    public void createVideoView(String devId) {
        if (surface == null) {
            surface = new VideoSurface(getContext());
            addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (callback != null) callback.onCreated(surface);
    }

    public Object createdView() {
        return surface;
    }

    public void setZoomListener(OnZoomListener listener) {
        zoomListener = listener;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setMaxScaleFactor(float max) {
        maxScale = max;
    }

    public void setExactScaleFactor(float scale) {
        this.scale = Math.max(1f, Math.min(scale, maxScale));
        if (surface != null) {
            surface.setScaleX(this.scale);
            surface.setScaleY(this.scale);
        }
        if (zoomListener != null) zoomListener.onZoomChanged(surface, this.scale);
    }

    public float getScale() {
        return scale;
    }

    public void setEapilViewTemple(String devId, int temple) {
    }

    public void setEapilViewMode(int mode) {
    }

    public void setEapilRenderType(int type) {
    }

    public void setAutoRotation(boolean auto) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }
}
