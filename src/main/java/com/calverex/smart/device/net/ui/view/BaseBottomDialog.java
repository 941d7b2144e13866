/*
 * Base for dialogs that slide in from the bottom over a full-screen transparent window. The
 * constructor applies the popup style and runs init, which removes the title, calls the subclass's
 * onCreate hook to set the content, then sizes, positions and animates the window. On tablets
 * setContentView wraps the inflated layout in a PadFrameLayoutWrapper, and constrainHeightOnPad
 * lets a subclass choose whether that wrapper keeps its height or wraps the content.
 */
package com.calverex.smart.device.net.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.calverex.smart.device.net.ui.R;
import com.calverex.stencil.base.activity.PadFrameLayoutWrapper;
import com.calverex.stencil.utils.PadUtil;

public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context, R.style.Uispecs_PopupWindow_Dialog);
        init();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (PadUtil.isPad()) {
            View view = getLayoutInflater().inflate(layoutResID,null);
            view = new SimpleWrapper(constrainHeightOnPad()).modify(getContext(),view);
            // The wrapper's background is cleared so only the inflated layout shows over the
            // transparent window.
            view.setBackgroundColor(Color.TRANSPARENT);
            super.setContentView(view);
        } else {
            super.setContentView(layoutResID);
        }
    }

    protected void init() {
        Window window = getWindow();
        // requestFeature must be called before any content is set, which is why it precedes
        // onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Runs during construction, before the subclass's own constructor body, so onCreate cannot
        // rely on fields assigned there.
        onCreate();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.BottomInAndOutStyle;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    protected boolean constrainHeightOnPad(){
        return true;
    }

    /**
     * Not Dialog.onCreate(Bundle); this no-argument hook is called once from init inside the
     * constructor and must set the content view.
     */
    protected abstract void onCreate();

    private static class SimpleWrapper extends PadFrameLayoutWrapper {

        private boolean constrainHeight;

        public SimpleWrapper(boolean constrainHeight){
            this.constrainHeight = constrainHeight;
        }

        @Override
        protected void addViewToContainer(Context context, FrameLayout container, View contentView, int width, int margin, int height) {
            // When false, the given height is replaced by WRAP_CONTENT so the dialog is only as
            // tall as its content.
            if(constrainHeight){
                super.addViewToContainer(context, container, contentView, width, margin, height);
            }else{
                super.addViewToContainer(context, container, contentView, width, margin, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

}
