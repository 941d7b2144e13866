/*
 * Bottom sheet offering two share targets, spanning the screen width with a transparent background
 * and a slide animation. Each target tap reports its position to the listener (0 for the first, 1
 * for the second) and dismisses the sheet. With no listener set, taps are only tracked and the
 * sheet stays open.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogShareQrcodeBinding;

/**
 * 二维码分享弹框
 */
public class QrCodeShareDialog extends BaseDialog<DialogShareQrcodeBinding> {
    /**
     * Optional receiver of the chosen target position; may be set before or after the view is
     * built, since the click handlers read it at tap time.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public QrCodeShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogShareQrcodeBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Click handlers are attached while inflating, and the binding is both stored and
        // returned.
        mBinding = DialogShareQrcodeBinding.inflate(getLayoutInflater(), parent, false);
        mBinding.rlShareWx.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItenClick(0);
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.rlShareQq.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItenClick(1);
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return mBinding;
    }

    /**
     * Applied on each start: bottom gravity, full display width, content height, a transparent
     * window background so the layout's own shape shows, and the bottom popup animation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams pos = window.getAttributes();
            WindowManager manager = window.getWindowManager();
            DisplayMetrics display = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(display);
            pos.gravity = Gravity.BOTTOM;
            pos.width = display.widthPixels;
            pos.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.BottomPopupSelectDialog);
            window.setAttributes(pos);
        }
    }

    /**
     * position is 0 for the first share target and 1 for the second.
     */
    public interface onClickListener {
        void onItenClick(int position);
    }
}
