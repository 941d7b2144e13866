/*
 * Receives a sub-device's gateway rows, or a failure when none is found.
 */
package com.calverex.netdiagnosis.panel.mvp.contract;

import com.calverex.netdiagnosis.panel.model.NetCheckItem;

import java.util.List;

public interface IGatewayItemsCallback {

    void onFail();

    void onSuccess(List<NetCheckItem> gatewayItems);
}
