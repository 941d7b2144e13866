/*
 * Loads recent contacts a page at a time and shares the device named in the activity's intent with
 * the account of a picked contact. Each result goes to the view: the list directly, and the
 * sharing outcome through the SDK callback.
 */
package com.calverex.smart.sharedevice.presenter;

import android.app.Activity;

import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sharedevice.ui.AddShareMainActivity;
import com.calverex.smart.sharedevice.view.IMoreContractInfoView;

/** Pages through the recent contacts and shares the device with the one picked. */
public class MoreContactPresenter extends BasePresenter {

    /**
     * Number of contacts requested for each page.
     */
    private static final int PAGE_SIZE = 20;

    private final Activity activity;
    private final IMoreContractInfoView view;

    public MoreContactPresenter(Activity activity, IMoreContractInfoView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
    }

    /**
     * Calls the SDK synchronously and hands its list straight to the view on the calling thread.
     * The page number is passed on unchanged, so it uses whatever numbering getRecentContacts
     * expects.
     */
    public void refreshMoreContact(int page) {
        view.queryDevUserListSuccess(ThingHomeSdk.getDeviceShareInstance().getRecentContacts(page, PAGE_SIZE).getList());
    }

    public void addDevsToMember(ShareDevicesContactListResultBean.ContactBean contact) {
        // The device id is read from the intent on each share; it is null when the extra is
        // absent.
        String devId = activity.getIntent().getStringExtra(AddShareMainActivity.SHARE_DEVICE_ID);
        // Shares by the contact's username (the account), not by the display name.
        ThingHomeSdk.getDeviceShareInstance().shareWithAccount(devId, contact.getUsername(), new IResultCallback() {
            @Override
            public void onSuccess() {
                view.sharedDeviceSuccess();
            }

            @Override
            public void onError(String code, String error) {
                view.sharedDeviceFailed(code, error);
            }
        });
    }
}
