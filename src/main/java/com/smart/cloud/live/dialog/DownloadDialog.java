/*
 * Shows a progress dialog with a title tip, a content tip, a spinning loading image and a cancel
 * control. The private Builder stores cancelability, text and a back listener. show() is the
 * Builder's only public way to get a dialog: it builds one through create(), shows it, then
 * attaches the rotation animation. Tapping cancel forwards to OnBackListener without dismissing,
 * so closing is left to the listener.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.DialogDownloadProgressBinding;

public class DownloadDialog extends BaseDialog<DialogDownloadProgressBinding> {

    public DownloadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogDownloadProgressBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // The inflater argument is unused. The dialog's own getLayoutInflater() supplies the view,
        // unattached to parent.
        return DialogDownloadProgressBinding.inflate(getLayoutInflater(), parent, false);
    }


    /**
     * Loads the rotation animation and gives it a LinearInterpolator so the spin runs at a
     * constant speed instead of easing. show() calls this after the dialog is shown.
     */
    private void showAnimation() {
        Animation anim = AnimationUtils.loadAnimation(mBinding.ivLoading.getContext(),
                R.anim.anim_rotate_doing_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        mBinding.ivLoading.setAnimation(anim);
    }


    /**
     * The body is empty and the superclass method is not called, so focus changes trigger nothing
     * in this dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public interface OnBackListener {
        void onBack(DialogInterface dialog);
    }


    /**
     * Empty text hides the title tip with GONE. Otherwise visibility is left as the layout defines
     * it.
     */
    public void setTitleMsg(@Nullable CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvProgressTip.setVisibility(View.GONE);
        } else {
            mBinding.tvProgressTip.setText(msg);
        }
    }

    public void setMessage(@Nullable CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvContentTip.setVisibility(View.GONE);
        } else {
            mBinding.tvContentTip.setText(msg);
            // Only SpannableString gets LinkMovementMethod, so clickable spans respond to taps.
            // Highlight color 0 removes the tap tint.
            if (msg instanceof SpannableString) {
                mBinding.tvContentTip.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.tvContentTip.setHighlightColor(0);
            }
        }
    }

    public void setBackListener(@Nullable DownloadDialog.OnBackListener listener) {
        // The handler is installed even for a null listener, so the tap is still tracked. The
        // dialog stays open either way.
        mBinding.tvCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onBack(DownloadDialog.this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static class Builder {
        private Context mContext;
        /**
         * Defaults to non-cancelable. This single flag drives both back-press and outside-touch
         * cancellation in create().
         */
        private boolean mCancelable = false;

        private CharSequence mTitleMsg;
        private CharSequence mMessage;

        private OnBackListener onBackListener;

        /**
         * Private, so builders come only from newBuilder.
         */
        private Builder(Context context) {
            mContext = context;
        }

        public DownloadDialog.Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public DownloadDialog.Builder setOnBackListener(@Nullable OnBackListener listener) {
            onBackListener = listener;
            return this;
        }


        public DownloadDialog.Builder setTitleMsg(@Nullable CharSequence titleMsg) {
            mTitleMsg = titleMsg;
            return this;

        }

        public DownloadDialog.Builder setTitleMsg(@StringRes int resId) {
            mTitleMsg = mContext.getString(resId);
            return this;

        }


        public DownloadDialog.Builder setMessage(@Nullable CharSequence message) {
            mMessage = message;
            return this;

        }

        public DownloadDialog.Builder setMessage(@StringRes int resId) {
            mMessage = mContext.getString(resId);
            return this;

        }



        /**
         * Private, so it is reached only through show(), which also starts the animation.
         */
        private DownloadDialog create() {
            final DownloadDialog dialog = new DownloadDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            // title
            dialog.setTitleMsg(mTitleMsg);
            // content
            dialog.setMessage(mMessage);
            dialog.setBackListener(onBackListener);
            return dialog;
        }

        public DownloadDialog show() {
            final DownloadDialog dialog = create();
            dialog.show();
            dialog.showAnimation();
            return dialog;
        }
    }

    public static DownloadDialog.Builder newBuilder(Context context) {
        return new DownloadDialog.Builder(context);
    }

}
