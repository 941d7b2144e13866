/*
 * Shows a dialog in which the user either picks one entry from a RecyclerView list or checks a
 * custom option and types a value, then confirms or cancels. Builder only stores the title, button
 * text, colours, bold flags, list data and initial selection, and create() applies them to the
 * views in a fixed order. The list is installed before setDefaultSelectItem runs, because that
 * step needs the adapter and the data list. The chosen value lives in curSelectEntity. List clicks
 * update it, and the confirm button swaps in a custom entity when the custom radio button is
 * checked; both button listeners receive the dialog and that entity.
 */
package com.smart.cloud.live.car.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.car.adapter.PassageTimeSelectAdapter;
import com.smart.cloud.live.community.databinding.DialogPassageTimeSelectBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

import java.util.List;

/**
 * 类描述： 二维码选择有效时间的dialog
 */
public class PassageTimeSelectDialog extends BaseDialog<DialogPassageTimeSelectBinding> {

    /**
     * Value passed to both button listeners. It starts as the default list item and changes on each
     * list click. Confirm replaces it with a "custom" entity when the custom option is checked.
     */
    private SelectEntity curSelectEntity; //当前选择的数
    /**
     * Stays null when setDataList gets no data, which is why every later setCheck call is guarded.
     */
    private PassageTimeSelectAdapter passageTimeSelectAdapter;
    /**
     * Kept so setDefaultSelectItem can turn an index into an entity; null when no data was given.
     */
    private List<SelectEntity> selectDataList;

    public PassageTimeSelectDialog(Context context) {
        super(context);
    }

    public PassageTimeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 构建ViewBinding
     */
    @Override
    protected DialogPassageTimeSelectBinding onViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPassageTimeSelectBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * Must run before setDefaultSelectItem. A null or empty list hides the RecyclerView and leaves
     * curSelectEntity, the adapter and selectDataList null, so confirm then reports null unless
     * the custom option is checked.
     */
    public void setDataList(List<SelectEntity> dataList) {
        if (dataList == null || dataList.size() == 0) {
            mBinding.rvQrCodeSelect.setVisibility(View.GONE); //隐藏recyclerView
            return;
        }
        // The first entry is the selection until a click or setDefaultSelectItem replaces it.
        curSelectEntity = dataList.get(0);
        selectDataList = dataList;
        // A list click takes the selection back from the custom option: the radio is unchecked, so
        // confirm no longer reads the typed text, and the field loses focus with the keyboard
        // hidden.
        passageTimeSelectAdapter = new PassageTimeSelectAdapter(dataList, entity -> {
            curSelectEntity = entity;
            mBinding.rbMultipleChoice.setChecked(false);
            mBinding.etCustom.clearFocus();
            hideKeyBoard();
        });
        mBinding.rvQrCodeSelect.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvQrCodeSelect.setAdapter(passageTimeSelectAdapter);
    }


    /**
     * 隐藏输入法键盘
     */
    public void hideKeyBoard() {
        // Uses the decor view's token, so the keyboard is hidden whichever child view had focus.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void setTitleMsg(CharSequence title) {
        // A null or empty title hides the title view rather than leaving an empty line.
        if (TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
            return;
        }
        mBinding.tvTitle.setText(title);
    }

    private void setTitleMsg(int resId) {
        setTitleMsg(resId == 0 ? "" : getContext().getText(resId));
    }

    private void setTitleColor(@ColorInt int color) {
        // 0 is the Builder's unset value, so the layout's own colour is kept; 0 therefore cannot
        // be applied as a colour.
        if (color == 0) {
            return;
        }
        mBinding.tvTitle.setTextColor(color);
    }

    private void isTitleBlob(boolean blob) {
        mBinding.tvTitle.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Confirm does not dismiss the dialog; it stays open unless the listener closes it. With a
     * null listener the click is only tracked.
     */
    private void setPositiveButton(CharSequence text, final onClickListener listener) {
        mBinding.tvPositive.setText(text);
        mBinding.tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                // The custom check wins over any list pick. The typed text, possibly empty,
                // becomes a new entity of type "custom" and overwrites curSelectEntity, so a later
                // cancel reports it too.
                if (mBinding.rbMultipleChoice.isChecked()) {
                    curSelectEntity = new SelectEntity(mBinding.etCustom.getText().toString(),"custom");
                }
                listener.onClick(this, curSelectEntity);
            }
            // The click is reported to Sensors Analytics auto-track whether or not a listener is
            // set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setPositiveButton(int resId, final onClickListener listener) {
        setPositiveButton(getContext().getText(resId), listener);
    }

    private void setPositiveButtonColor(@ColorInt int color) {
        if (color == 0) {
            return;
        }
        mBinding.tvPositive.setTextColor(color);
    }

    private void isPositiveButtonBlob(boolean blob) {
        mBinding.tvPositive.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void setNegativeButton(CharSequence text,final onClickListener listener) {
        mBinding.tvNegative.setText(text);
        mBinding.tvNegative.setOnClickListener(v -> {
            // Cancel dismisses first and then reports the current entity: the last list pick, or
            // the custom entity left by an earlier confirm.
            dismiss();
            if (listener != null) {
                listener.onClick(this, curSelectEntity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setNegativeButton(int resId,final onClickListener listener) {
        // resId 0 gives empty text instead of a resource lookup.
        setNegativeButton(resId == 0 ? "" : getContext().getText(resId),listener);
    }

    private void setNegativeButtonColor(@ColorInt int color) {
        if (color == 0) {
            return;
        }
        mBinding.tvNegative.setTextColor(color);
    }

    private void isNegativeButtonBlob(boolean blob) {
        mBinding.tvNegative.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * -1 checks the custom option and fills the field with value; curSelectEntity stays at the
     * first entry, but confirm replaces it because the radio is checked. Any other index is passed
     * to the adapter, and curSelectEntity follows only if the index is in range: with 5 entries, 2
     * picks the third entry, while 7 leaves the first. The listeners that move the selection to
     * the custom option are installed here as well.
     */
    private void setDefaultSelectItem(int selectItem,String value){
        if (selectItem == -1){
            // The same index 10 is passed to setCheck wherever the custom option becomes selected,
            // which keeps the adapter and the radio in step.
            if (passageTimeSelectAdapter != null) passageTimeSelectAdapter.setCheck(10); //最后一项为自定义
            mBinding.rbMultipleChoice.setChecked(true);
            mBinding.etCustom.setText(value);
        }else {
            if (passageTimeSelectAdapter != null) passageTimeSelectAdapter.setCheck(selectItem);
            if (selectDataList != null && selectItem >= 0 && selectItem < selectDataList.size()) {
                curSelectEntity = selectDataList.get(selectItem);
            }
        }
        // The field starts unfocused, so the first tap into it counts as a focus gain and fires
        // the listener below.
        mBinding.etCustom.clearFocus();
        // Tapping the custom row only checks the radio and moves the adapter mark; curSelectEntity
        // changes when confirm reads the radio.
        mBinding.clCustom.setOnClickListener(v -> {
            mBinding.rbMultipleChoice.setChecked(true);
            if (passageTimeSelectAdapter != null) passageTimeSelectAdapter.setCheck(10);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //EditText的焦点获取与失去焦点
        mBinding.etCustom.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the field selects the custom option, so typing without tapping the row
            // still counts as custom.
            if (hasFocus) {
                mBinding.rbMultipleChoice.setChecked(true);
                if (passageTimeSelectAdapter != null) passageTimeSelectAdapter.setCheck(10);
            }
        });
        mBinding.etCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shared by both buttons; the entity can be null when the dialog was built without list data.
     */
    public interface onClickListener {
        void onClick(DialogInterface dialog, SelectEntity entity);
    }

    /**
     * Nothing touches views until create(). Defaults are: cancelable by back key, not by outside
     * touch, bold title, first entry selected.
     */
    public static class Builder {
        private final Context mContext;

        private CharSequence mTitleMsg; //标题
        /**
         * 0 means unset, and the dialog then keeps the layout colours.
         */
        private int mPositiveColor,mNegativeColor;
        private int mTitleColor;
        private CharSequence  mPositiveText, mNegativeText;
        private onClickListener onPositiveListener, onNegativeListener;
        private boolean mCancelable = true;  //点击返回键是否取消dialog
        private boolean mCanceledOnTouchOutside = false; //点击dialog的外部是否取消dialog

        private List<SelectEntity> mDataList; //选择的数据

        private boolean isTitleBlob = true; //标题设置加粗，默认设置为加粗
        private boolean isNegativeBlob = false; //取消按钮默认不设置加粗
        private boolean isPositiveBlob = false; //确定按钮默认不设置加粗

        /**
         * 0 selects the first entry; -1 selects the custom option with value as its text.
         */
        private int selectItem = 0; //选中项
        private String value;   //自定义项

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


        public Builder setDataList(List<SelectEntity> dataList){
            mDataList = dataList;
            return this;
        }


        public Builder setTitleMsg(CharSequence message) {
            mTitleMsg = message;
            return this;
        }

        public Builder setTitleMsg(int resId) {
            // Resolved at once from the builder's context, not when the dialog is created.
            mTitleMsg = mContext.getString(resId);
            return this;
        }

        public Builder setTitleColor(@ColorInt int color) {
            mTitleColor = color;
            return this;
        }

        public Builder isTitleBlob(boolean blob) {
            isTitleBlob = blob;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, onClickListener listener) {
            mPositiveText = text;
            onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, onClickListener listener) {
            mPositiveText = resId == 0 ? "" : mContext.getText(resId);
            onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveColor(@ColorInt int color) {
            mPositiveColor = color;
            return this;
        }

        public Builder isPositiveBlob(boolean blob) {
            isPositiveBlob = blob;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, onClickListener listener) {
            mNegativeText = text;
            onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, onClickListener listener) {
            mNegativeText = resId == 0 ? "" : mContext.getString(resId);
            onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeColor(@ColorInt int color) {
            mNegativeColor = color;
            return this;
        }

        public Builder isNegativeBlob(boolean blob) {
            isNegativeBlob = blob;
            return this;
        }

        /**
         *
         * @param selectItem -1 返回自定义的值
         * @param value 如果 selectItem等于-1 则取此值
         */
        public Builder setDefaultSelectItem(int selectItem,String value){
            this.selectItem = selectItem;
            this.value = value;
            return this;
        }

        /**
         * Each stored value is applied, unset ones included: a null title hides the title view,
         * and zero colours keep the layout defaults.
         */
        public PassageTimeSelectDialog create() {
            PassageTimeSelectDialog dialog = new PassageTimeSelectDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setDataList(mDataList);
            dialog.setTitleMsg(mTitleMsg);
            dialog.setTitleColor(mTitleColor);
            dialog.isTitleBlob(isTitleBlob);
            dialog.setPositiveButton(mPositiveText, onPositiveListener);
            dialog.setPositiveButtonColor(mPositiveColor);
            dialog.isPositiveButtonBlob(isPositiveBlob);
            dialog.setNegativeButton(mNegativeText, onNegativeListener);
            dialog.setNegativeButtonColor(mNegativeColor);
            dialog.isNegativeButtonBlob(isNegativeBlob);
            dialog.setDefaultSelectItem(selectItem,value);
            return dialog;
        }

        public PassageTimeSelectDialog show() {
            PassageTimeSelectDialog dialog = create();
            dialog.showCustomDialog();
            return dialog;
        }
    }
}
