/*
 * Shows a list of SelectEntity options plus a numeric custom-entry field, and hands the chosen
 * entity to the caller's listener on either button. The Builder only stores settings; create()
 * builds the dialog and pushes each setting through the private setters, with the list set up
 * before the dialog type. The list and the custom field compete for one selection: tapping a list
 * item unchecks the custom radio button, while tapping or focusing the custom area checks it and
 * calls setCheck(10) on the adapter. curSelectEntity holds the current choice, starts at the first
 * list item, and becomes a "custom" entity at confirm time when the radio button is checked.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogMultipleChoiceBinding;
import com.smart.cloud.live.dialog.adapter.MultipleChoiceAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

import java.util.List;

public class MultipleChoiceDialog extends BaseDialog<DialogMultipleChoiceBinding> {
    /**
     * Current choice passed to both button listeners; stays null when the list was null or empty
     * and the custom radio button is not checked at confirm time.
     */
    private SelectEntity curSelectEntity;
    private MultipleChoiceAdapter multipleChoiceAdapter;

    /**
     * With a non-empty list, the first item is preselected and each item tap moves the selection
     * back from the custom field; with a null or empty list the RecyclerView is hidden and no
     * adapter exists, so the null checks in setDialogType skip the adapter.
     */
    public void setDataList(List<SelectEntity> dataList) {
        if (dataList != null && dataList.size() != 0) {
            curSelectEntity = dataList.get(0);
            // The item callback unchecks the custom radio button and drops focus and keyboard from
            // the custom field, so confirming afterwards returns the tapped item rather than a
            // custom value.
            multipleChoiceAdapter = new MultipleChoiceAdapter(dataList, data -> {
                this.curSelectEntity = data;
                mBinding.rbMultipleChoice.setChecked(false);
                mBinding.etCustom.clearFocus();
                hideKeyBoard();
            });
            mBinding.rvQrCodeSelect.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.rvQrCodeSelect.setAdapter(multipleChoiceAdapter);
        } else {
            mBinding.rvQrCodeSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the layout between time mode and count mode and wires the custom field; the two
     * modes differ only in hint text and upper limit (180 for time, 20 otherwise).
     */
    public void setDialogType(boolean isTimeSelect) {
        mBinding.setIsSelectTime(isTimeSelect);
        mBinding.etCustom.clearFocus();
        mBinding.etCustom.setHint(isTimeSelect ? R.string.qr_code_share_dialog_custom_hint4 : R.string.qr_code_share_dialog_custom_hint5);
        // Tapping the custom row and focusing the edit field both select the custom option, so
        // confirm reads the typed text instead of the list item.
        mBinding.clCustom.setOnClickListener(v -> {
            mBinding.rbMultipleChoice.setChecked(true);
            if (multipleChoiceAdapter != null) {
                multipleChoiceAdapter.setCheck(10);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only gaining focus selects the custom option; losing focus changes nothing, because a
        // list tap has already unchecked the radio button itself.
        mBinding.etCustom.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.rbMultipleChoice.setChecked(true);
                if (multipleChoiceAdapter != null) {
                    multipleChoiceAdapter.setCheck(10);
                }
            }
        });
        mBinding.etCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input is clamped to the mode's limit and the hint is cleared; empty
                // input restores the mode's hint.
                if (!TextUtils.isEmpty(s)) {
                    int number = Integer.parseInt(String.valueOf(s));
                    // Example: typing "250" in time mode replaces the text with "180" and puts the
                    // cursor after its 3 digits; setText fires this watcher again with 180, which
                    // is not above the limit, so the clamping stops there.
                    if (isTimeSelect && number > 180) {
                        mBinding.etCustom.setText(String.valueOf(180));
                        mBinding.etCustom.setSelection(3);
                    } else if (!isTimeSelect && number > 20) {
                        mBinding.etCustom.setText(String.valueOf(20));
                        mBinding.etCustom.setSelection(2);
                    }
                    mBinding.etCustom.setHint("");
                } else {
                    mBinding.etCustom.setHint(isTimeSelect ? R.string.qr_code_share_dialog_custom_hint4 : R.string.qr_code_share_dialog_custom_hint5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides the soft keyboard using the dialog window's decor view token, so it works whichever
     * view held focus.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected DialogMultipleChoiceBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogMultipleChoiceBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * An empty or null title hides the title view instead of showing a blank line.
     */
    private void setTitleMsg(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
            return;
        }
        mBinding.tvTitle.setText(title);
    }

    /**
     * Resource id 0 is treated as no title and hides the view.
     */
    private void setTitleMsg(@StringRes int titleId) {
        setTitleMsg(titleId == 0 ? "" : getContext().getText(titleId));
    }

    /**
     * A colour of 0 means unset, so the layout's own colour is kept; the same rule applies to both
     * button colours.
     */
    private void setTitleColor(@ColorInt int titleColor) {
        if (titleColor == 0) return;
        mBinding.tvTitle.setTextColor(titleColor);
    }

    private void isTitleBlob(boolean blob) {
        mBinding.tvTitle.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Confirm does not dismiss the dialog; the listener must close it. Without a listener the tap
     * is only tracked.
     */
    private void setPositiveButton(CharSequence text, @Nullable onClickListener listener) {
        mBinding.tvPositive.setText(text);
        mBinding.tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                // When the custom option is checked, the typed text replaces the list choice,
                // tagged "custom"; for example "90" becomes SelectEntity("90", "custom").
                if (mBinding.rbMultipleChoice.isChecked()) {
                    curSelectEntity = new SelectEntity(mBinding.etCustom.getText().toString(), "custom");
                }
                listener.onClick(MultipleChoiceDialog.this, curSelectEntity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setPositiveButton(@StringRes int textId, @Nullable onClickListener listener) {
        setPositiveButton(getContext().getText(textId), listener);
    }

    private void setPositiveButtonColor(@ColorInt int positiveColor) {
        if (positiveColor == 0) return;
        mBinding.tvPositive.setTextColor(positiveColor);
    }

    private void isPositiveButtonBlob(boolean blob) {
        mBinding.tvPositive.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Cancel dismisses first and then reports the current choice, so the listener sees the list or
     * previous selection, never a new custom entity built from the field.
     */
    private void setNegativeButton(CharSequence text, onClickListener listener) {
        mBinding.tvNegative.setText(text);
        mBinding.tvNegative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(MultipleChoiceDialog.this, curSelectEntity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setNegativeButton(@StringRes int textId, onClickListener listener) {
        setNegativeButton(textId == 0 ? "" : getContext().getText(textId), listener);
    }

    private void setNegativeButtonColor(@ColorInt int negativeColor) {
        if (negativeColor == 0) return;
        mBinding.tvNegative.setTextColor(negativeColor);
    }

    private void isNegativeButtonBlob(boolean blob) {
        mBinding.tvNegative.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public MultipleChoiceDialog(@NonNull Context context) {
        super(context);
    }

    public MultipleChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Callback for both buttons; receives this dialog and the current selection, which may be
     * null.
     */
    public interface onClickListener {
        void onClick(DialogInterface dialog, SelectEntity selectEntity);
    }

    /**
     * Collects settings and applies them in create(); defaults are cancelable, not cancelled by
     * outside touch, bold title, and regular-weight buttons.
     */
    public static class Builder {
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = false;
        private final Context mContext;
        private CharSequence mTitleMsg;
        private int mTitleColor;
        private CharSequence mPositiveText;
        private int mPositiveColor;
        private CharSequence mNegativeText;
        private int mNegativeColor;
        private onClickListener onPositiveListener;
        private onClickListener onNegativeListener;
        private boolean isTitleBlob = true;
        private boolean isNegativeBlob = false;
        private boolean isPositiveBlob = false;
        private boolean isTimeSelect;
        private List<SelectEntity> mDataList;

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

        public Builder setDataList(List<SelectEntity> dataList) {
            mDataList = dataList;
            return this;
        }

        public Builder setTitleMsg(CharSequence titleMsg) {
            mTitleMsg = titleMsg;
            return this;
        }

        public Builder setTitleMsg(@StringRes int titleMsg) {
            mTitleMsg = mContext.getString(titleMsg);
            return this;
        }

        public Builder setTitleColor(@ColorInt int titleColor) {
            mTitleColor = titleColor;
            return this;
        }

        public Builder isTitleBlob(boolean enable) {
            isTitleBlob = enable;
            return this;
        }

        public Builder isTimeSelect(boolean timeSelect) {
            isTimeSelect = timeSelect;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, @Nullable onClickListener listener) {
            mPositiveText = text;
            onPositiveListener = listener;
            return this;
        }

        /**
         * getText keeps styled spans of the resource; id 0 gives empty button text.
         */
        public Builder setPositiveButton(@StringRes int text, @Nullable onClickListener listener) {
            mPositiveText = text == 0 ? "" : mContext.getText(text);
            onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveColor(@ColorInt int positiveColor) {
            mPositiveColor = positiveColor;
            return this;
        }

        public Builder isPositiveBlob(boolean positiveBlob) {
            isPositiveBlob = positiveBlob;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, @Nullable onClickListener listener) {
            mNegativeText = text;
            onNegativeListener = listener;
            return this;
        }

        /**
         * Unlike the positive variant this uses getString, so styling in the resource is dropped;
         * id 0 gives empty text.
         */
        public Builder setNegativeButton(@StringRes int text, @Nullable onClickListener listener) {
            mNegativeText = text == 0 ? "" : mContext.getString(text);
            onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeColor(@ColorInt int negativeColor) {
            mNegativeColor = negativeColor;
            return this;
        }

        public Builder isNegativeBlob(boolean negativeBlob) {
            isNegativeBlob = negativeBlob;
            return this;
        }

        /**
         * setDataList must run before setDialogType so the focus and click handlers there see the
         * adapter; the remaining setters are independent of each other.
         */
        public MultipleChoiceDialog create() {
            MultipleChoiceDialog dialog = new MultipleChoiceDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setDataList(mDataList);
            dialog.setDialogType(isTimeSelect);
            dialog.setTitleMsg(mTitleMsg);
            dialog.setTitleColor(mTitleColor);
            dialog.isTitleBlob(isTitleBlob);
            dialog.setPositiveButton(mPositiveText, onPositiveListener);
            dialog.setPositiveButtonColor(mPositiveColor);
            dialog.isPositiveButtonBlob(isPositiveBlob);
            dialog.setNegativeButton(mNegativeText, onNegativeListener);
            dialog.setNegativeButtonColor(mNegativeColor);
            dialog.isNegativeButtonBlob(isNegativeBlob);
            return dialog;
        }

        /**
         * Builds and immediately shows the dialog, returning it so the caller can dismiss it
         * later.
         */
        public MultipleChoiceDialog show() {
            MultipleChoiceDialog multipleChoiceDialog = create();
            multipleChoiceDialog.show();
            return multipleChoiceDialog;
        }
    }
}
