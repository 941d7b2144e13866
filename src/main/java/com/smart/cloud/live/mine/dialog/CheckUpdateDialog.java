/*
 * Shows an app update prompt with a title carrying the new version, the release notes, a close
 * icon and an optional positive button. Callers configure a Builder, whose create makes the dialog
 * and applies the cancel flags, button and version data in that order; show also displays it. The
 * positive button reports to its listener without dismissing, while the close icon dismisses.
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
import com.smart.cloud.live.databinding.DialogCheckUpdateBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.sdk.iowner.entity.AppVersionDTO;

public class CheckUpdateDialog extends BaseDialog<DialogCheckUpdateBinding> {

    public CheckUpdateDialog(Context context) {
        super(context);
    }

    public CheckUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogCheckUpdateBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogCheckUpdateBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * The version object must be non-null, since its version and content are read directly; the
     * version fills the placeholder of the new_version_upgrade format string.
     */
    private void setAppVersionDTO(AppVersionDTO appVersionDTO) {
        mBinding.setAppVersion(appVersionDTO);
        mBinding.tvTitle.setText(String.format(getContext().getString(R.string.new_version_upgrade), appVersionDTO.getVersion()));
        mBinding.tvContent.setText(appVersionDTO.getContent());
    }

    private void setPositiveButton(CharSequence text, final OnClickListener listener) {
        // The close icon dismisses whether or not the button shows.
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Null or empty text hides the button.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvPositive.setVisibility(View.GONE);
            return;
        }
        mBinding.tvPositive.setText(text);
        // Clicking calls the listener with this dialog and BUTTON_POSITIVE but leaves the dialog
        // open, so closing is up to the listener.
        mBinding.tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(CheckUpdateDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Collects settings and applies them to a new dialog in create; each setter returns the
     * builder for chaining, and nothing appears until show.
     */
    public static class Builder {
        private Context mContext;
        /**
         * Button的文本内容
         */
        private CharSequence mPositiveText;
        /**
         * Button的点击事件
         */
        private OnClickListener onPositiveListener;
        /**
         * 是否可取消
         */
        private boolean mCancelable = false;
        /**
         * 点击屏幕是否可以取消
         */
        private boolean mCanceledOnTouchOutside = false;
        /**
         * Must be set before create, because the dialog reads its fields at once.
         */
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
            // Resource id 0 becomes empty text, which hides the button; any other id is resolved
            // through the builder's context.
            this.mPositiveText = positiveTextId == 0 ? "" : mContext.getText(positiveTextId);
            this.onPositiveListener = listener;
            return this;
        }

        public Builder setAppVersionDTO(AppVersionDTO appVersionDTO) {
            this.appVersionDTO = appVersionDTO;
            return this;
        }

        public CheckUpdateDialog create() {
            // Built with the default-theme constructor; the themed constructor is not reached from
            // the builder.
            CheckUpdateDialog dialog = new CheckUpdateDialog(this.mContext);
            dialog.setCancelable(this.mCancelable);
            dialog.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
            dialog.setPositiveButton(this.mPositiveText, this.onPositiveListener);
            dialog.setAppVersionDTO(this.appVersionDTO);
            return dialog;
        }

        public CheckUpdateDialog show() {
            CheckUpdateDialog dialog = create();
            dialog.showCustomDialog(0.5f, 1);
            return dialog;
        }
    }
}
