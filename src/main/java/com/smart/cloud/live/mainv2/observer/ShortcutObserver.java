/*
 * Acts on a pending shortcut URI held by ShortcutManagerUtils once menu data and login allow it.
 * handleShortcutEvent runs on every MainViewModel menu emission and on every app-to-foreground bus
 * event. After its checks it opens the matching activity or navigation tab and clears the stored
 * URI, so each shortcut is acted on once.
 */
package com.smart.cloud.live.mainv2.observer;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.BaseLifecycleObserver;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorActivity;
import com.smart.cloud.live.elder.door.view.ElderOpenDoorQrCodeActivity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.cloud.live.mainv2.viewmodel.NavigationBarViewModel;
import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.sdk.iowner.base.ICloudCache;

import javax.inject.Inject;

public class ShortcutObserver extends BaseLifecycleObserver {

    private ConfirmDialog mMenuHintDialog;
    private NavigationBarViewModel mNavigationBarViewModel;
    private Observer<Boolean> mForegroundObserver;
    /**
     * Stays false until the menu list first emits, so shortcut handling waits until menu
     * permissions can be checked.
     */
    private boolean mRequestMenuData = false;

    @Inject
    public ShortcutObserver(Context context) {
        super(context);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        onBindViewModel();
    }

    private void onBindViewModel() {
        MainViewModel mainViewModel = getViewModel(MainViewModel.class);
        mNavigationBarViewModel = getViewModel(NavigationBarViewModel.class);
        // Any emission, even an empty list, marks menu data as loaded and retries a pending
        // shortcut.
        mainViewModel.getMenuVOList().observe(mOwner, menuVOList -> {
            mRequestMenuData = true;
            handleShortcutEvent();
        });

        // Kept in a field so onDestroy can remove this exact instance, because observeForever is
        // not bound to the lifecycle; only a true value triggers handling.
        mForegroundObserver = tag -> { if (tag) {  handleShortcutEvent(); } };
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class)
                .observeForever(mForegroundObserver);
    }

    private void handleShortcutEvent() {
        // Returning here keeps the shortcut URI, so the shortcut stays pending and a later menu
        // emission or foreground event handles it.
        if (null == ShortcutManagerUtils.getShortcutUri() || !mRequestMenuData || !ICloudCache.getInstance().isLogin()) {
            return;
        }

        String shortcutTarget = ShortcutManagerUtils.getShortcutTarget();

        // With no service, an expired service or no target, the shortcut is dropped rather than
        // retried.
        if (MenuUtils.getInstance().noServiceOrServiceExpire() || TextUtils.isEmpty(shortcutTarget)) {
            ShortcutManagerUtils.setShortcutUri(null);
            return;
        }

        // An unmatched target falls out of the switch and is cleared below without any navigation.
        switch (shortcutTarget) {
            case "open_door_id_pinned": {
                MenuVO menuVO = MenuUtils.getInstance().getMenuVO(25);
                // Menu 25 must exist and be unexpired; the URI's device and channel parameters are
                // passed on unchanged, and isAgingUi picks the elder screen.
                if (null != menuVO && !menuVO.isExpire()) {
                    String deviceId = ShortcutManagerUtils.getUriParameter("deviceId");
                    String channelNo = ShortcutManagerUtils.getUriParameter("channelNo");
                    if (UserCache.isAgingUi()) {
                        ElderOpenDoorActivity.gotoElderOpenDoorActivity(mContext, deviceId, channelNo);
                    } else {
                        OpenDoorActivity.gotoOpenDoorActivity(mContext, deviceId, channelNo);
                    }
                } else {
                    showNoMenuPermissionDialog();
                }
            }
            break;

            case "qr_code_id_pinned": {
                MenuVO menuVO = MenuUtils.getInstance().getMenuVO(73);
                // Unlike the door case, a missing or expired menu 73 shows no dialog; the shortcut
                // is simply cleared.
                if (null != menuVO && null != mNavigationBarViewModel && !menuVO.isExpire()) {
                    if(UserCache.isAgingUi()){
                        ElderOpenDoorQrCodeActivity.gotoElderOpenDoorQrCodeActivity(mContext);
                    }else {
                        ActivityStackManager.getInstance().killAllActivityExceptMainView();
                        mNavigationBarViewModel.select(menuVO);
                    }
                }
            }
            break;
        }

        ShortcutManagerUtils.setShortcutUri(null);
    }

    private void showNoMenuPermissionDialog() {
        // Builds a new dialog only when none exists or the last one is closed, so repeated denials
        // do not stack dialogs.
        if (null == mMenuHintDialog || !mMenuHintDialog.isShowing()) {
            mMenuHintDialog = new ConfirmDialog.Builder(mContext)
                    .setMessage(R.string.temporarily_unavailable_device_hint)
                    .setMessageColor(R.color.textcolor_title)
                    .isMessageBlob(true)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class)
                .removeObserver(mForegroundObserver);
    }
}
