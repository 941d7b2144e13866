/*
 * Infers soft keyboard visibility from the height of the window's visible display frame, measured
 * on the activity's decor view at every global layout. The first layout only records a baseline. A
 * later drop of more than 200 px is reported as shown and a rise of more than 200 px as hidden,
 * each with the size of the change, and the new height becomes the baseline. Smaller changes leave
 * the baseline as it was. Callers set a listener and call removeOnDestroy to unregister the layout
 * callback.
 */
package com.smart.cloud.live.address.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public class SoftKeyBoardListener {
    /**
     * Zero means nothing has been measured yet.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    /**
     * May stay null; the height tracking still runs, but no callback is made.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private final View rootView;
    /**
     * Kept so that removeOnDestroy removes exactly the instance that was added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    public SoftKeyBoardListener(@NonNull Activity activity) {
        //获取activity的根视图
        rootView = new WeakReference<>(activity).get().getWindow().getDecorView();

        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = () -> {
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);

            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }

            //根视图显示高度变小，超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    /**
     * Stops listening when the owner is destroyed. A fragment passes its view's lifecycle: the
     * window listened to is the activity's, which outlives each view the fragment makes.
     */
    public void removeOnDestroy(LifecycleOwner owner) {
        // Removal happens only at ON_DESTROY. Without this call, the callback stays on the decor
        // view.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setListener(OnSoftKeyBoardChangeListener softKeyBoardChangeListener) {
        setOnSoftKeyBoardChangeListener(softKeyBoardChangeListener);
    }

    /**
     * Both heights are positive pixel differences greater than 200.
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
