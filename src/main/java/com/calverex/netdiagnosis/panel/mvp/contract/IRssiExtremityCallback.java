/*
 * Receives a device's signal threshold bean, or a failure.
 */
package com.calverex.netdiagnosis.panel.mvp.contract;

import com.calverex.smart.panel.usecase.panelmore.bean.RssiExtremityBean;

public interface IRssiExtremityCallback {

    void onFail();

    void onSuccess(RssiExtremityBean rssiExtremityBean);
}
