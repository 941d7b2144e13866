/*
 * Loading dialog showing a frame animation in ivLoading with an optional hint text.
 * LoadingDialog.Builder or newBuilder records the cancel mode, listeners and hint. create()
 * applies them to a dialog themed with dialog_theme, and show() displays it. The animation starts
 * when the window's focus changes.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    @Override
    protected DialogLoadingBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLoadingBinding.inflate(getLayoutInflater(), parent, false);
    }

    public LoadingDialog(Context context) {
        // The one-argument constructor fixes the theme to dialog_theme; Builder.create goes
        // through this path.
        this(context, R.style.dialog_theme);
    }


    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The cast expects ivLoading to hold an AnimationDrawable. This runs on both gaining and
        // losing focus; start() on an AnimationDrawable that is already running has no further
        // effect.
        AnimationDrawable drawable = (AnimationDrawable) mBinding.ivLoading.getDrawable();
        drawable.start();
    }

    public void setHint(String hint) {
        mBinding.tvHint.setText(hint);
        // A null or empty hint hides tvHint, so a Builder without a hint gives a dialog with only
        // the animation.
        mBinding.tvHint.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private boolean mCancelable = true;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCancelable(boolean val) {
            mCancelable = val;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        private String hint;

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setHint(@StringRes int hint) {
            this.hint = mContext.getString(hint);
            return this;
        }

        public LoadingDialog create() {
            // instantiate the dialog with the custom Theme
            final LoadingDialog dialog = new LoadingDialog(mContext);
            // mCancelable, true by default, drives both the back key and touch-outside cancel.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            dialog.setHint(hint);
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it when loading ends.
         */
        public LoadingDialog show() {
            final LoadingDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }


}
