/*
 * Wraps a KeyboardView so it shows a custom keyboard built from an XML layout resource and hands
 * every key press to one optional listener. The constructor builds the Keyboard, attaches it,
 * turns off key previews and installs the action callback, so it must run before the other
 * methods. setKeyboardView swaps in another layout on the same view, and showKeyboard and
 * hideKeyboard switch the view between VISIBLE and GONE.
 */
package com.smart.cloud.live.widget.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

public class KeyBoardUtil {

    private Context mContext;
    private KeyboardView keyboardView;
    /**
     * Read at each key event rather than captured, so it can be set or replaced after
     * construction; while null, key presses are dropped.
     */
    private onKeyListener onKeyListener;

    public void setOnKeyListener(KeyBoardUtil.onKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    public KeyBoardUtil(Context context, KeyboardView keyboardview, int xmlId) {
        mContext = context;
        Keyboard keyboard = new Keyboard(mContext, xmlId);
        keyboardView = keyboardview;
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        // 关闭按键气泡预览
        keyboardView.setPreviewEnabled(false);
        // Only onKey does any work; press, release, text and swipe events are ignored.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Forwards both the primary code and the alternative key codes unchanged.
                if (null != onKeyListener) {
                    onKeyListener.onKeyDown(primaryCode, keyCodes);
                }
            }

            @Override
            public void onText(CharSequence charSequence) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeUp() {

            }

            @Override
            public void swipeDown() {

            }
        });
    }

    // 切换键盘布局
    public void setKeyboardView(int xmlId) {
        // Builds a new Keyboard from the given XML resource on the same view, so the preview
        // setting and action listener from the constructor stay in place.
        Keyboard keyboard = new Keyboard(mContext, xmlId);
        keyboardView.setKeyboard(keyboard);
    }

    /**
     * @Description: 展示自定义键盘
     */
    public void showKeyboard() {
        if (keyboardView == null) {
            return;
        }
        int visibility = keyboardView.getVisibility();

        // Both GONE and INVISIBLE count as hidden, so an INVISIBLE keyboard is also made VISIBLE.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Description: 隐藏自定义键盘
     */
    public void hideKeyboard() {
        if (keyboardView == null) {
            return;
        }
        // Hides with GONE rather than INVISIBLE, so the keyboard gives up its layout space.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public int getKeyboardVisibility() {
        // A missing view is reported as GONE, so callers can treat it as a hidden keyboard.
        return keyboardView != null ? keyboardView.getVisibility() : View.GONE;
    }

    public interface onKeyListener {
        void onKeyDown(int primaryCode, int[] keyCodes);
    }

}
