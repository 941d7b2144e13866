package com.calverex.smart.sharedevice.view;

import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;

/** The share-a-device page. */
public interface IAddShareMainView {

    /** How many people a share link is for, as typed. */
    String getSharedNum();

    /** The most people one share link can take; -1 for no limit. */
    void setDeviceCanSharedCount(Long num);

    void queryDevUserListSuccess(ShareDevicesContactListResultBean bean);

    void queryDevUserListFailed(String errorMsg);

    void sharedDeviceSuccess();

    void sharedDeviceFailed(String errorCode, String errorMsg);
}
