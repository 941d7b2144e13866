/*
 * Shows a centered popup listing scene tasks under a title, with a confirm button that closes it.
 * Callers go through Builder.showInCenter, which builds the window and passes the title, task list
 * and hasAuto flag to private setters. It then dims the host Activity to half alpha and shows the
 * popup at 80% of the screen width. While the popup is open, updatePopupSceneControl pushes new
 * task lists into the adapter. Closing restores full alpha and releases the adapter, and when
 * hasAuto is set it asks SceneManager to reload the scene list for the current home.
 */
package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.dialog.adapter.SceneControlAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.scene.bean.SceneTaskBean;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.widget.MaxHeightListView;

import java.util.List;

public class SceneControlPopupWindow extends PopupWindow {
    /**
     * Created only when a non-null task list is set, and released and set back to null on
     * dismissal, so it is null before setup and after closing.
     */
    private SceneControlAdapter sceneControlAdapter;
    /**
     * When true, closing the popup triggers a scene list reload for the current home.
     */
    private boolean hasAuto;

    private TextView tvTitle;
    private MaxHeightListView lvSceneControl;

    public SceneControlPopupWindow(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_ty_scene_control, null);
        setContentView(view);

        tvTitle = view.findViewById(R.id.tv_title);
        lvSceneControl = view.findViewById(R.id.lv_scene_control);

        // Confirm only closes the popup; dismiss() does the alpha restore, the refresh and the
        // adapter cleanup.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * A null list leaves the adapter unset, so the list stays empty and later
     * updatePopupSceneControl calls are ignored. Rows animate in first to last, and with a delay
     * of 0.3 each next row starts after 30% of the animation's duration.
     */
    private void setSceneTaskList(List<SceneTaskBean> sceneTaskList) {
        if (sceneTaskList != null) {
            sceneControlAdapter = new SceneControlAdapter(getContentView().getContext(), sceneTaskList);
            Animation animation = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.anim_recy_load);
            LayoutAnimationController controller = new LayoutAnimationController(animation);
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            controller.setDelay(0.3f);
            controller.setInterpolator(new AccelerateDecelerateInterpolator());
            lvSceneControl.setLayoutAnimation(controller);
            lvSceneControl.setAdapter(sceneControlAdapter);
        }
    }

    private void setHasAuto(boolean hasAuto) {
        this.hasAuto = hasAuto;
    }

    /**
     * The content view's context must be an Activity, or the cast throws ClassCastException. Width
     * is 80% of the screen: 1080 px gives 1080 * 8 / 10 = 864, and multiplying first keeps integer
     * division from turning 8 / 10 into zero.
     */
    private void showInCenter() {
        Activity context = (Activity) getContentView().getContext();
        ScreenUtil.setWindowAlpha(context, 0.5f);
        setWidth(ScreenUtil.getScreenWidth(context) * 8 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(AppHolder.getDrawable(R.drawable.shape_white_10dp));
        // A window cannot be shown on a finishing or destroyed Activity, so showing is skipped
        // then.
        if (!context.isFinishing() && !context.isDestroyed()) {
            showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (hasAuto) {
            SceneManager.getInstance().getSceneList(FamilyManager.getInstance().getCurrentHomeId(), null);
        }
        dismissPopupSceneControl();
        ScreenUtil.setWindowAlpha((Activity) getContentView().getContext(), 1f);
    }

    /**
     * Updates are dropped when the popup is closed or when no adapter was created.
     */
    public void updatePopupSceneControl(List<SceneTaskBean> sceneTaskList) {
        if (isShowing()) {
            if (sceneControlAdapter != null) {
                sceneControlAdapter.update(sceneTaskList);
            }
        }
    }

    /**
     * Can be called while the popup is open or closed. It releases the adapter once, then closes
     * the window only if it is still showing, and that close runs dismiss() with its refresh and
     * alpha restore. Any exception is printed and swallowed.
     */
    public void dismissPopupSceneControl() {
        try {
            if (sceneControlAdapter != null) {
                sceneControlAdapter.onDestroy();
                sceneControlAdapter = null;
            }
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private Context mContext;

        private String mTitle;

        private List<SceneTaskBean> mSceneTaskList;

        private boolean mHasAuto;

        public Builder(Context context) {
            mContext = context;
        }

        @NonNull
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        @NonNull
        public Builder setSceneTaskList(List<SceneTaskBean> sceneTaskList) {
            mSceneTaskList = sceneTaskList;
            return this;
        }

        @NonNull
        public Builder setHasAuto(boolean hasAuto) {
            mHasAuto = hasAuto;
            return this;
        }

        @NonNull
        private SceneControlPopupWindow create() {
            SceneControlPopupWindow popupWindow = new SceneControlPopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setWidth(ScreenUtil.getScreenWidth((Activity) mContext) * 8 / 10);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(AppHolder.getDrawable(R.drawable.shape_white_10dp));

            popupWindow.setTitle(mTitle);
            popupWindow.setSceneTaskList(mSceneTaskList);
            popupWindow.setHasAuto(mHasAuto);
            return popupWindow;
        }

        public SceneControlPopupWindow showInCenter() {
            SceneControlPopupWindow popupWindow = create();
            popupWindow.showInCenter();
            return popupWindow;
        }
    }
}
