/*
 * Callbacks for the recent-contacts page: a page of contacts, the sharing outcome and a message to
 * toast.
 */
package com.calverex.smart.sharedevice.view;

import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;

import java.util.List;

/** The page of all recent contacts. */
public interface IMoreContractInfoView {

    void queryDevUserListSuccess(List<ShareDevicesContactListResultBean.ContactBean> contacts);

    void sharedDeviceSuccess();

    void sharedDeviceFailed(String errorCode, String errorMsg);

    void showToast(String message);
}
