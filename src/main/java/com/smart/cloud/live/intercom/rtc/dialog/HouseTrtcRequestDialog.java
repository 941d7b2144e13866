/*
 * Builds a confirmation dialog that shows a message, collects a typed reason and reports it
 * through button listeners. The Builder holds the settings, and create() applies them in order:
 * cancel flags, then the message with its input watcher, then the positive and negative buttons.
 * The positive button passes the current reason and leaves the dialog open. The negative one
 * passes an empty string and then dismisses the dialog. A button given empty text is hidden along
 * with the divider.
 */
package com.smart.cloud.live.intercom.rtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.community.databinding.DialogHouseTrtcRequestBinding;
import com.smart.cloud.live.dialog.BaseDialog;

public class HouseTrtcRequestDialog extends BaseDialog<DialogHouseTrtcRequestBinding> {

    /**
     * Kept in step with the input field by the watcher added in setMessage; it stays empty until
     * the user types.
     */
    private String reason = "";

    public HouseTrtcRequestDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogHouseTrtcRequestBinding onViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogHouseTrtcRequestBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    /**
     * Besides setting the text, this resets the counter to zero and adds the watcher that updates
     * the count and the reason. Each call adds another watcher, so it should run once per dialog.
     */
    private void setMessage(CharSequence message) {
        mBinding.tvContent.setText(message);
        // Only spannable messages get link movement, so their clickable spans respond to taps. The
        // transparent highlight keeps a tapped span from being tinted.
        if (message instanceof SpannableString) {
            mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
        }

        mBinding.setInputCount(0);
        mBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the full text length; typing "late" sets it to 4.
                mBinding.setInputCount(s.toString().length());
                reason = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setPositiveButton(CharSequence text, final OnEditClickListener listener) {
        // With no text, the positive button and the divider are removed, and the negative button
        // takes the dialog_btn_bg background instead.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvNegative.setBackgroundResource(R.drawable.dialog_btn_bg);
            mBinding.tvPositive.setVisibility(View.GONE);
            mBinding.viewDivider2.setVisibility(View.GONE);
        } else {
            mBinding.tvPositive.setText(text);
            // This click does not dismiss the dialog; the listener gets the dialog and the reason
            // and decides what to do.
            mBinding.tvPositive.setOnClickListener(v -> {
                if (listener != null) {
                    listener.click(this, reason);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void setNegativeButton(CharSequence text, final OnEditClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            mBinding.tvPositive.setBackgroundResource(R.drawable.dialog_btn_bg);
            mBinding.tvNegative.setVisibility(View.GONE);
            mBinding.viewDivider2.setVisibility(View.GONE);
        } else {
            mBinding.tvNegative.setText(text);
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            mBinding.tvNegative.setOnClickListener(v -> {
                if (listener != null) {
                    listener.click(this, "");
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    public static class Builder {
        private Context mContext;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = false;
        private CharSequence mMessage;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private OnEditClickListener onPositiveListener;
        private OnEditClickListener onNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(int textId, OnEditClickListener listener) {
            // A resource id of 0 gives empty text, which create() turns into a hidden positive
            // button. getText keeps any styling from the resource, while the negative text uses
            // getString.
            mPositiveText = textId == 0 ? "" : mContext.getText(textId);
            onPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnEditClickListener listener) {
            mNegativeText = textId == 0 ? "" : mContext.getString(textId);
            onNegativeListener = listener;
            return this;
        }

        /**
         * If both texts are empty, both buttons and the divider end up hidden.
         */
        public HouseTrtcRequestDialog create() {
            final HouseTrtcRequestDialog dialog = new HouseTrtcRequestDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setMessage(mMessage);
            dialog.setPositiveButton(mPositiveText, onPositiveListener);
            dialog.setNegativeButton(mNegativeText, onNegativeListener);
            return dialog;
        }

        /**
         * Creates and shows the dialog in one step, and returns it so the caller can dismiss it
         * later.
         */
        public HouseTrtcRequestDialog show() {
            final HouseTrtcRequestDialog dialog = create();
            dialog.showCustomDialog(0.5f, 0);
            return dialog;
        }
    }

    /**
     * reason is the typed text for the positive button and an empty string for the negative one.
     */
    public interface OnEditClickListener {
        public void click(DialogInterface dialog, String reason);
    }
}
