/*
 * Single-image preview widget: it inflates its own layout into itself, keeps the PhotoView found
 * there, and loads images into it with Glide from a path or a resource id. Every constructor ends
 * in initView, so the PhotoView and click handlers exist before any load call. A tap on the photo
 * or on the surrounding container goes to one optional OnItemClickListener and is also reported to
 * SensorsData click tracking. Empty paths and a zero id are ignored, leaving the previous image in
 * place.
 */
package com.smart.cloud.live.widget.photo;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;

public class PhotoPreView extends LinearLayout {

    private PhotoView mPhotoView;
    private View mRootView;
    private OnItemClickListener onItemClickListener;

    public void setClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PhotoPreView(Context context) {
        super(context);
        initView();
    }

    public PhotoPreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhotoPreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PhotoPreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // With attachToRoot set to true, inflate returns this view itself, so mRootView is the
        // widget and later lookups search its inflated children.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_photo_preview,this,true);
        mPhotoView = mRootView.findViewById(R.id.iv_photo);
        mPhotoView.setEnabled(true);
        // Tapping the image and tapping the container both reach the same listener, so callers
        // cannot tell which one was hit except from the View they get back.
        mPhotoView.setOnClickListener(v ->{
            // With no listener set, the tap is still passed to click tracking.
            if(onItemClickListener != null)
                onItemClickListener.onClickListener(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mRootView.findViewById(R.id.ll_main).setOnClickListener(v -> {

            if(onItemClickListener != null)
                onItemClickListener.onClickListener(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void loadImage(String imgPath) {
        if(!TextUtils.isEmpty(imgPath))
            Glide.with(getContext()).load(imgPath).into(mPhotoView);
    }

    /**
     * The string must hold a numeric resource id; for example "2131230890" is parsed to that int,
     * while a non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    public void loadLocalImage(String imgId) {
        if(!TextUtils.isEmpty(imgId))
            Glide.with(getContext()).load(Integer.valueOf(Integer.parseInt(imgId))).into(mPhotoView);
    }

    public void loadLocalImage(int imgId) {
        // Zero is treated as no image, matching the empty-string check in the other loaders.
        if(imgId != 0)
            Glide.with(getContext()).load(Integer.valueOf(imgId)).into(mPhotoView);
    }

    public interface OnItemClickListener{
        void onClickListener(View view);
    }
}
