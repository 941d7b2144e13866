package com.calverex.smart.sharedevice.presenter;

import android.app.Activity;
import android.content.Context;

import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.device.share.bean.SharedUserInfoExtBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper;
import com.calverex.smart.sharedevice.view.IDevShareDetailView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One share of a device (extras "user_info", a SharedUserInfoExtBean, and "dev_id"): its person,
 * how long it lasts, changing that, and removing it.
 */
public class DevShareDetailPresenter extends BasePresenter {

    private final Activity activity;
    private final IDevShareDetailView view;
    private final SharedUserInfoExtBean member;
    private final String devId;

    public DevShareDetailPresenter(Activity activity, IDevShareDetailView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        Object info = activity.getIntent().getSerializableExtra("user_info");
        member = info instanceof SharedUserInfoExtBean ? (SharedUserInfoExtBean) info : new SharedUserInfoExtBean();
        devId = activity.getIntent().getStringExtra("dev_id");
    }

    public String getUserName() {
        return member.getUserName();
    }

    public String getHead() {
        return member.getIconUrl();
    }

    public boolean isShareForever() {
        return member.isForever();
    }

    /** The end of the share, as a date. */
    public String getValidTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(member.getEndTime()));
    }

    /** Permissions can be set only for a device of the current home. */
    public void isShowPermissionSetting() {
        view.isShowPermissionSetting(devId != null && DeviceShareDataHelper.getDeviceBean(devId) != null);
    }

    /** Sets the share to last for ever, or until endTime (ms). */
    public void updateValidity(boolean forever, long endTime) {
        ThingHomeSdk.getDeviceShareInstance().modifyShareValidity(member.getId(), devId, forever, endTime, new IResultCallback() {
            @Override
            public void onSuccess() {
                member.forever = forever;
                member.endTime = forever ? 0 : endTime;
                view.showSuccessToast();
            }

            @Override
            public void onError(String code, String error) {
                view.showErrorToast(error);
            }
        });
    }

    /** Ends the share; the page closes once it is gone. */
    public void removeShare() {
        ThingHomeSdk.getDeviceShareInstance().removeDevShare(member.getId(), devId, new IResultCallback() {
            @Override
            public void onSuccess() {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(String code, String error) {
                view.showErrorToast(error);
            }
        });
    }
}
