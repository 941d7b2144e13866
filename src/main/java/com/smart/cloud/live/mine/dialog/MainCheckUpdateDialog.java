/*
 * Shows an update prompt like the plain update dialog but with both a positive and a negative
 * button. A Builder collects texts, listeners, cancel flags and version data; create applies them
 * in order, and show also displays the dialog. The positive button only reports to its listener,
 * while the negative button and the close icon both report to the negative listener and then
 * dismiss.
 */
package com.smart.cloud.live.mine.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.DialogMainCheckUpdateBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.sdk.iowner.entity.AppVersionDTO;

public class MainCheckUpdateDialog extends BaseDialog<DialogMainCheckUpdateBinding> {

    public MainCheckUpdateDialog(Context context) {
        super(context);
    }

    public MainCheckUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogMainCheckUpdateBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogMainCheckUpdateBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * Needs a non-null version object, whose version fills the new_version_upgrade format string.
     */
    private void setAppVersionDTO(AppVersionDTO appVersionDTO) {
        mBinding.setAppVersion(appVersionDTO);
        mBinding.tvTitle.setText(String.format(getContext().getString(R.string.new_version_upgrade), appVersionDTO.getVersion()));
        mBinding.tvContent.setText(appVersionDTO.getContent());
    }

    private void setPositiveButton(CharSequence text, final OnClickListener listener) {
        // Null or empty text hides the button and skips wiring its listener.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvPositive.setVisibility(View.GONE);
            return;
        }
        mBinding.tvPositive.setText(text);
        // Reports to the listener with this dialog and BUTTON_POSITIVE; the dialog stays open.
        mBinding.tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(MainCheckUpdateDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setNegativeButton(CharSequence text, final OnClickListener listener) {
        // Empty text returns early here, so the close icon below gets a handler only when the
        // negative button is shown.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvNegative.setVisibility(View.GONE);
            return;
        }
        mBinding.tvNegative.setText(text);
        // The listener is called first, and then the dialog dismisses.
        mBinding.tvNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(MainCheckUpdateDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The close icon acts like the negative button: the same listener and the same
        // BUTTON_NEGATIVE code, followed by dismiss.
        mBinding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(MainCheckUpdateDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Holds settings until create; setters return the builder for chaining, and nothing appears
     * until show.
     */
    public static class Builder {
        private Context mContext;
        /**
         * Button的文本内容
         */
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        /**
         * Button的点击事件
         */
        private OnClickListener onPositiveListener;
        private OnClickListener onNegativeListener;
        /**
         * 是否可取消
         */
        private boolean mCancelable = false;
        /**
         * 点击屏幕是否可以取消
         */
        private boolean mCanceledOnTouchOutside = false;
        private AppVersionDTO appVersionDTO;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setPositiveButton(int positiveTextId, OnClickListener listener) {
            // Id 0 maps to empty text, which hides the positive button; other ids are resolved
            // from the builder's context.
            this.mPositiveText = positiveTextId == 0 ? "" : mContext.getText(positiveTextId);
            this.onPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeTextId, OnClickListener listener) {
            // Id 0, or never calling this, leaves the negative text empty, which hides the button
            // and leaves the close icon without a handler.
            this.mNegativeText = negativeTextId == 0 ? "" : mContext.getText(negativeTextId);
            this.onNegativeListener = listener;
            return this;
        }

        public Builder setAppVersionDTO(AppVersionDTO appVersionDTO) {
            this.appVersionDTO = appVersionDTO;
            return this;
        }

        public MainCheckUpdateDialog create() {
            // Built with the default-theme constructor; the themed one is not used here.
            MainCheckUpdateDialog dialog = new MainCheckUpdateDialog(this.mContext);
            dialog.setCancelable(this.mCancelable);
            dialog.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
            dialog.setPositiveButton(this.mPositiveText, this.onPositiveListener);
            dialog.setNegativeButton(this.mNegativeText, this.onNegativeListener);
            dialog.setAppVersionDTO(this.appVersionDTO);
            return dialog;
        }

        public MainCheckUpdateDialog show() {
            MainCheckUpdateDialog dialog = create();
            dialog.showCustomDialog(0.5f, 1);
            return dialog;
        }
    }
}
