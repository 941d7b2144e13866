package com.calverex.smart.message.base.view;

import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean;

import java.util.List;

/** Picking the devices a do-not-disturb period covers. */
public interface INodisturbDeviceView {

    void refreshDeviceList(List<NodisturbDevicesBean> beanList);
}
