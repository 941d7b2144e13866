/*
 * Custom keyboard dialog docked at the bottom of the screen. The constructor wires a KeyBoardUtil
 * to the kyKeyboard view with the number/letter layout, and key presses go to the listener passed
 * to setKeyListener. switchNumKeyboard and switchProvinceKeyboard swap the layout on that same
 * view. Builder.create applies the cancel mode and listeners, and Builder.show displays the dialog
 * as a full-width, non-focusable window at the screen bottom. After each show(), the keyboard
 * view's laid-out height is reported once to the onDialogHeightListener.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.Keyboard;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogKeyboardBinding;
import com.smart.cloud.live.widget.keyboard.KeyBoardUtil;

/**
 * 键盘对话框
 */

public class KeyboardDialog extends BaseDialog<DialogKeyboardBinding> {
    @Override
    protected DialogKeyboardBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogKeyboardBinding.inflate(inflater, parent, false);
    }
    private KeyBoardUtil keyBoardUtil;

    public void setKeyListener(KeyBoardUtil.onKeyListener keyListener) {
        // Forwards to keyBoardUtil, which holds the key listener; this dialog keeps no copy of it.
        keyBoardUtil.setOnKeyListener(keyListener);
    }

    private onDialogHeightListener dialogHeightListener;

    public void setDialogHeightListener(onDialogHeightListener dialogHeightListener) {
        this.dialogHeightListener = dialogHeightListener;
    }


    public interface onDialogHeightListener {
        /**
         * Receives the laid-out height of kyKeyboard in pixels, delivered after show().
         */
        void onHeightListener(float height);
    }


    public KeyboardDialog(Context context, int themeResId) {
        super(context, themeResId);
        // keyBoardUtil starts on the same number/letter XML that switchNumKeyboard reloads.
        keyBoardUtil = new KeyBoardUtil(context, mBinding.kyKeyboard, R.xml.keyboard_number_or_letters);
    }

    /**
     * 切换数字键盘
     */
    public void switchNumKeyboard() {
        // Each call parses a fresh Keyboard from XML and sets it on kyKeyboard.
        Keyboard keyboard = new Keyboard(this.getContext(), R.xml.keyboard_number_or_letters);
        mBinding.kyKeyboard.setKeyboard(keyboard);
    }

    /**
     * 切换省份简称键盘
     */
    public void switchProvinceKeyboard() {
        Keyboard keyboard = new Keyboard(this.getContext(),
                R.xml.keyborad_province_abbreviation);
        mBinding.kyKeyboard.setKeyboard(keyboard);
        mBinding.kyKeyboard.setOnFocusChangeListener((v, hasFocus) -> {
        });
    }

    @Override
    public void show() {
        super.show();
        // The height listener is registered here, before Builder.show changes the window params.
        // Its callback runs on a later layout pass, so the reported height reflects the bottom,
        // full-width placement.
        getDialogHeight();
    }
    private void getDialogHeight() {
        // One-shot listener that removes itself on the first global layout, so each show() reports
        // at most one height. Calling getHeight() straight after show() would return 0 because
        // layout has not run yet.
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        //在这里可以得到dialog的真实高度
                        if (mBinding != null && dialogHeightListener != null) {
                            dialogHeightListener.onHeightListener(mBinding.kyKeyboard.getHeight());
                        }
                    }
                });
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    public static class Builder {
        private final Context mContext;
        private boolean mCancelable = true;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private onDialogHeightListener dialogHeightListener;

        private KeyBoardUtil.onKeyListener mKeyListener;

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

        public Builder setKeyListener(KeyBoardUtil.onKeyListener mKeyListener) {
            this.mKeyListener = mKeyListener;
            return this;
        }

        public Builder setDialogHeightListener(onDialogHeightListener dialogHeightListener) {
            this.dialogHeightListener = dialogHeightListener;
            return this;
        }

        public KeyboardDialog create() {
            // instantiate the dialog with the custom Theme
            final KeyboardDialog dialog = new KeyboardDialog(mContext, R.style.KeyboardDialogStyle);
            // mCancelable controls the back key only, because the touch-outside setting is
            // overridden below.
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            dialog.setKeyListener(mKeyListener);
            dialog.setDialogHeightListener(dialogHeightListener);
            // Runs after the mCancelable line above, so touching outside never cancels, even after
            // setCancelable(true).
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Shows first, then edits the window params: bottom gravity, full display width and
         * wrapped height. On a display 1080 pixels wide, lp.width becomes 1080. If there is no
         * window, the dialog is returned shown with default placement.
         */
        public KeyboardDialog show() {
            final KeyboardDialog dialog = create();
            dialog.show();
            if (dialog.getWindow() == null) {
                return dialog;
            }
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            WindowManager windowManager = dialog.getWindow().getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            lp.gravity = Gravity.BOTTOM;
            lp.width = dm.widthPixels;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Assignment replaces every flag previously in lp with FLAG_NOT_FOCUSABLE alone. The
            // dialog window then takes no input focus, and focus stays with the window underneath.
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // 设置窗口弹出动画
            dialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            dialog.getWindow().setAttributes(lp);
            return dialog;

        }
    }
}
