/*
 * Shows a searching animation while a gateway looks for sub-devices, then places a tile for each
 * new sub-device it finds and lets the user go on to a naming page. initData creates a fresh
 * shared list and starts the gateway sub-device search with the activator listener. Each
 * onActiveSuccess whose devId is not yet in the list goes to onDeviceActivatorSucceed, which
 * builds a RectView on the first hit and asks it for a position. The RectView answers through
 * onRectListener, which adds the tile and records the bean. The static list is read by
 * AddSubDeviceSecondActivity as the same object, and an OK result from that page closes this one
 * with OK too.
 */
package com.smart.cloud.live.device.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.device.widget.RectView;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityAddSubDeviceFirstBinding;
import com.smart.cloud.live.sdk.manager.DeviceActivatorManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class AddSubDeviceFirstActivity extends TuyaDataBindActivity<ActivityAddSubDeviceFirstBinding> {

    /**
     * Intent extra key, written by gotoAddSubDeviceFirstActivity and read back in initData.
     */
    private static final String DEVICE_ID = "device_id";
    /**
     * Static so AddSubDeviceSecondActivity can reach the same list object. It is replaced in
     * initData and set to null in onDestroy. Beans enter it only through onRectListener, and the
     * duplicate check in onActiveSuccess reads it.
     */
    public static List<DeviceBean> mDeviceBeanList;
    private final int MSG_TEXT_CHANGE = 0x11;
    /**
     * Tick counter for the dots animation; only its value modulo 3 is used.
     */
    private int textTime = 0;
    private long homeId;
    private RectView mRectView;
    /**
     * Each MSG_TEXT_CHANGE advances the dots and posts the next one 600 ms later, so a single
     * pending message keeps the loop running until onStop or onDestroy removes it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TEXT_CHANGE) {
                textTime++;
                setTextInfo();
                mHandler.sendEmptyMessageDelayed(MSG_TEXT_CHANGE, 600);
            }
        }
    };
    /**
     * Called back by RectView. A tile is added only when rect is non-null, placed by its left and
     * top margins inside rlAddDeviceArea. The bean is recorded in every case, but the count text
     * uses rects.size(), not the list size.
     */
    RectView.onRectListener onRectListener = new RectView.onRectListener() {
        @Override
        public void showScanResult(DeviceBean deviceBean, Rect rect, ArrayList<Rect> rects) {
            if (rect != null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                View view = View.inflate(AddSubDeviceFirstActivity.this, R.layout.item_add_sub_device_first, null);
                ImageView imageView = view.findViewById(R.id.img_device);
                TextView textView = view.findViewById(R.id.tv_device_Name);
                ImageLoadUtils.loadNetImageViewBuilder(AddSubDeviceFirstActivity.this, deviceBean.getIconUrl(), R.drawable.icon_mydevice_yxwg).into(imageView);
                textView.setText(deviceBean.getName());
                layoutParams.setMargins(rect.left, rect.top, 0, 0);
                mBinding.rlAddDeviceArea.addView(view, layoutParams);
            }
            mDeviceBeanList.add(deviceBean);
            mBinding.tvAddDevice.setText(String.format(AddSubDeviceFirstActivity.this.getString(R.string.add_sub_device_succeed), rects.size() + ""));
        }
    };
    private ActivityResultLauncher<Intent> jumpLauncher;
    IThingSmartActivatorListener iTuyaSmartActivatorListener = new IThingSmartActivatorListener() {
        @Override
        public void onError(String code, String error) {
            onDeviceActivatorFailed(code, error);
        }

        @Override
        public void onActiveSuccess(DeviceBean deviceBean) {
            LogUtils.d("搜索子设备成功--->deviceBean={}", deviceBean);
            // Linear scan by devId, so a device reported again by the search is ignored rather
            // than placed twice.
            for (int i = 0; i < mDeviceBeanList.size(); i++) {
                if (deviceBean.getDevId().equals(mDeviceBeanList.get(i).getDevId())) {
                    return;
                }
            }
            onDeviceActivatorSucceed(deviceBean);
        }

        @Override
        public void onStep(String step, Object data) {

        }
    };

    /**
     * Returns null for a null context, so callers must check before launching. A null devId is
     * still put into the extra.
     */
    public static Intent gotoAddSubDeviceFirstActivity(final Context context, String devId) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, AddSubDeviceFirstActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData and onClickListener use mBinding, so they run after super.onCreate. The result
        // launcher is registered here, during onCreate, as the activity result API requires; the
        // click handler reads jumpLauncher only when clicked.
        initData();
        onClickListener();
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_sub_device_first;
    }

    private void initData() {
        mDeviceBeanList = new ArrayList<>();
        String devId = getIntent().getStringExtra(DEVICE_ID);
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        // Configures the ripple animation and starts it. onDeviceActivatorSucceed stops it when
        // the first device arrives, and onDestroy destroys it.
        mBinding.rippleView.setProportion(2.3f);
        mBinding.rippleView.setAnimationMultiple(5, 2);
        mBinding.rippleView.setPrepare();
        mBinding.rippleView.startAnimation();

        // Results and errors arrive on iTuyaSmartActivatorListener.
        DeviceActivatorManager.getInstance().startGatewaySubDevConfig(devId, iTuyaSmartActivatorListener);
    }

    private void onClickListener() {
        mBinding.tvAddDeviceComplete.setOnClickListener(v -> {
            // Stops the search before opening the naming page, so no further beans are added to
            // the list that page shows.
            DeviceActivatorManager.getInstance().stopActivator();
            Intent addSubDeviceSecondActivityIntent = AddSubDeviceSecondActivity.getAddSubDeviceSecondActivityIntent(AddSubDeviceFirstActivity.this);
            if (addSubDeviceSecondActivityIntent != null) {
                jumpLauncher.launch(addSubDeviceSecondActivityIntent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void registerForActivityResult() {
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result is passed back and closes this page; any other result leaves it
            // open, with the search already stopped.
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setTextInfo() {
        // For example, textTime 1 shows "..", 2 shows "...", and 3 shows "." again.
        switch (textTime % 3) {
            case 0:
                mBinding.tvSearchPointHint.setText(".");
                break;
            case 1:
                mBinding.tvSearchPointHint.setText("..");
                break;
            case 2:
                mBinding.tvSearchPointHint.setText("...");
                break;
        }
    }

    private void onDeviceActivatorFailed(String errorCode, String errorMsg) {
        LogUtils.d("涂鸦子设备配网失败--->code={}, msg={}", errorCode, errorMsg);
        // The search is stopped for every error, including the one that keeps the page open.
        DeviceActivatorManager.getInstance().stopActivator();
        // With error code "1006" and at least one device already recorded, the page stays open so
        // the user can continue. Any other error, or "1006" with nothing found, shows a toast and
        // closes the page.
        if ("1006".equals(errorCode) && (mDeviceBeanList != null && mDeviceBeanList.size() > 0)) {
            return;
        }
        ToastUtils.showBottomLong(getString(R.string.addDeviceFail) + "   " + errorMsg);
        finish();
    }

    private void onDeviceActivatorSucceed(DeviceBean devResp) {
        // A null mRectView marks the first success. It switches the screen from the ripple to the
        // result area, then sizes the RectView from rlAddDeviceArea and llSub as they measure at
        // that moment.
        if (mRectView == null) {
            mBinding.rippleView.setVisibility(View.GONE);
            mBinding.rippleView.stopAnimation();
            mBinding.rlAddDeviceArea.setVisibility(View.VISIBLE);
            mBinding.tvAddDevice.setVisibility(View.VISIBLE);
            mBinding.tvAddDeviceComplete.setVisibility(View.VISIBLE);
            mRectView = new RectView(this, mBinding.rlAddDeviceArea.getWidth(), mBinding.rlAddDeviceArea.getHeight(), mBinding.llSub.getWidth(), mBinding.llSub.getHeight(), onRectListener);
        }
        // Placement is computed by RectView, which reports back through onRectListener.
        mRectView.getRect(devResp);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing before posting keeps a single pending tick, so repeated starts don't speed up
        // the dots.
        mHandler.removeMessages(MSG_TEXT_CHANGE);
        mHandler.sendEmptyMessageDelayed(MSG_TEXT_CHANGE, 600);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the dots while the page is not visible; onStart resumes them.
        mHandler.removeMessages(MSG_TEXT_CHANGE);
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation before leaving. The dialog cannot be dismissed without choosing a
        // button.
        new ConfirmDialog.Builder(this)
                .setMessage(R.string.addDeviceThird_gwHint1).setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    DeviceActivatorManager.getInstance().stopActivator();
                    // Reports OK only if at least one device was recorded; otherwise the caller
                    // gets the default result.
                    if (mDeviceBeanList != null && mDeviceBeanList.size() > 0) {
                        setResult(Activity.RESULT_OK);
                    }
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onHomeRemoved(long tuyaHomeId) {
        super.onHomeRemoved(tuyaHomeId);
        // Closes only when the removed home is the one captured in initData.
        if (tuyaHomeId == homeId) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the search and clears the pending ticks, the shared list and the RectView before
        // super.onDestroy.
        DeviceActivatorManager.getInstance().stopActivator();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mDeviceBeanList != null) {
            mDeviceBeanList.clear();
            mDeviceBeanList = null;
        }
        mBinding.rippleView.destroyAnimation();
        if (mRectView != null) {
            mRectView.onDestroy();
            mRectView = null;
        }
        super.onDestroy();
    }
}
