package com.calverex.smart.camera.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.calverex.smart.camera.panelimpl.dialog.utils.CameraDialogUtil;
import com.calverex.stencil.base.activity.BaseActivity;

/**
 * A camera panel: the camera (mDevId, extra {@code extra_camera_uuid}), its loading dialog, the
 * screen's size and the turn between portrait and landscape.
 */
public abstract class BaseCameraActivity extends BaseActivity {
    protected String mDevId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mDevId = getIntent().getStringExtra("extra_camera_uuid");
        super.onCreate(savedInstanceState);
    }

    /** Whether the panel may set the window's full-screen flag. */
    public boolean operateWindowFullScreenFlag() {
        return true;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public void switchToLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void switchToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showLoading() {
        CameraDialogUtil.getInstance().showLoadingDialog(this, null, true);
    }

    public void hideLoading() {
        CameraDialogUtil.getInstance().hideLoadingDialog();
    }

    /**
     * Where a preview of scaleX x scaleY of parent's size starts so that it comes out of from's
     * centre: its offset from the preview's place at the top left of parent.
     */
    public float[] calculateTranslationForSnapshotAnimation(View parent, float scaleX, float scaleY, View from) {
        int[] parentAt = new int[2];
        int[] fromAt = new int[2];
        parent.getLocationInWindow(parentAt);
        from.getLocationInWindow(fromAt);
        return new float[]{
                fromAt[0] - parentAt[0] + from.getWidth() / 2f - parent.getWidth() * scaleX / 2f,
                fromAt[1] - parentAt[1] + from.getHeight() / 2f - parent.getHeight() * scaleY / 2f
        };
    }
}
