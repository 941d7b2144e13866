/*
 * Builds and shows a dialog that presents a door password with a title, a validity time, a message
 * and a hint in which the type name is highlighted. Values are collected in the static Builder and
 * applied only in create(), which constructs the dialog, copies the cancel flags, fills the text
 * views through private setters and wires the share and close taps. show() calls create() and then
 * showCustomDialog(), so every Builder setter must be called before create() or show() to take
 * effect.
 */
package com.smart.cloud.live.opendoor.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.DialogPasswordOpenDoorBinding;
import com.smart.cloud.live.dialog.BaseDialog;

public class PasswordOpenDoorDialog extends BaseDialog<DialogPasswordOpenDoorBinding> {

    public PasswordOpenDoorDialog(@NonNull Context context) {
        super(context);
    }

    public PasswordOpenDoorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogPasswordOpenDoorBinding onViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogPasswordOpenDoorBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    /**
     * 弹框标题 title
     */
    private void setTitleMsg(String messages) {
        mBinding.tvTitle.setText(messages);
    }

    /**
     * 弹框有效期显示
     */
    private void setValidityTime(String messages) {
        mBinding.tvTime.setText(messages);
    }

    /**
     * 弹框内容 message
     */
    private void setMessage(String messages) {
        mBinding.tvContent.setText(messages);
    }

    /**
     * 弹框提示，类型名称高亮加粗显示
     */
    private void setTypeName(String typeName) {
        // The localized hint is formatted with typeName, then the first occurrence of typeName in
        // the result is coloured orange and made bold; e.g. if "Guest" is found at index 5, both
        // spans cover 5 to 10.
        String hintText = String.format(getContext().getString(R.string.password_open_door_hint), typeName);
        int color = Color.parseColor("#F38B2B");
        int start = hintText.indexOf(typeName);
        int end = start + typeName.length();
        SpannableString ss = new SpannableString(hintText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the styling from spreading to text later inserted at
        // either edge of the range.
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvHint.setText(ss);
    }

    /**
     * 点击监听
     */
    private void setOnClickListener(DialogInterface.OnClickListener listener) {
        mBinding.llShareWx.setOnClickListener(v -> {
            if (listener != null) {
                // -1 is the value of DialogInterface.BUTTON_POSITIVE, so the listener receives the
                // share tap as a positive-button click on this dialog.
                listener.onClick(PasswordOpenDoorDialog.this, -1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Close dismisses the dialog whether or not a share listener was given.
        mBinding.ivClose.setOnClickListener(v -> {
            PasswordOpenDoorDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builder模式 dialog建造者
     */
    public static Builder newBuilder(Context context) {
        return new PasswordOpenDoorDialog.Builder(context);
    }

    /**
     * 建造者
     */
    public static class Builder {

        private final Context mContext;
        /**
         * The back key cancels by default; taps outside the dialog do not.
         */
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = false;//点击空白处是否消失，默认不会
        private String mTitleMsg;
        private String mMessage;
        private String mValidityTime;
        private String mTypeName;
        /**
         * Stays null unless setOnShareListener is called, in which case the share tap is only
         * tracked.
         */
        private DialogInterface.OnClickListener onShareListener;

        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        /**
         * 点击返回键是否关闭 dialog
         */
        public Builder setCancelable(boolean val) {
            this.mCancelable = val;
            return this;
        }

        /**
         * 点击空白处是否关闭 dialog
         */
        public Builder setCanceledOnTouchOutside(boolean val) {
            this.mCanceledOnTouchOutside = val;
            return this;
        }

        /**
         * 设置标题 title
         */
        public Builder setTitleMsg(String val) {
            this.mTitleMsg = val;
            return this;
        }


        public Builder setValidityTime(String val) {
            this.mValidityTime = val;
            return this;
        }

        public Builder setMessage(String val) {
            this.mMessage = val;
            return this;
        }

        public Builder setTypeName(String val) {
            this.mTypeName = val;
            return this;
        }

        /**
         * 设置点击监听
         */
        public Builder setOnShareListener(DialogInterface.OnClickListener listener) {
            this.onShareListener = listener;
            return this;
        }


        /**
         * Values are applied in a fixed order after construction; the dialog is returned without
         * being shown, so the caller decides when to display it.
         */
        public PasswordOpenDoorDialog create() {
            final PasswordOpenDoorDialog dialog = new PasswordOpenDoorDialog(mContext);
            dialog.setCancelable(this.mCancelable);
            dialog.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
            dialog.setTitleMsg(this.mTitleMsg);
            dialog.setValidityTime(this.mValidityTime);
            dialog.setMessage(this.mMessage);
            dialog.setTypeName(this.mTypeName);
            dialog.setOnClickListener(this.onShareListener);
            return dialog;
        }

        /**
         * Builds the same dialog as create(), displays it through BaseDialog's showCustomDialog
         * and returns it so the caller can dismiss it later.
         */
        public PasswordOpenDoorDialog show() {
            PasswordOpenDoorDialog dialog = create();
            dialog.showCustomDialog();
            return dialog;
        }
    }
}
