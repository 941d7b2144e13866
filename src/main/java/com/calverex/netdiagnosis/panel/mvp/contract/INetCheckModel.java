/*
 * Supplies the network check's rows and answers its gateway and signal threshold lookups through
 * callbacks.
 */
package com.calverex.netdiagnosis.panel.mvp.contract;

import com.calverex.netdiagnosis.panel.model.NetCheckItem;

import java.util.List;

public interface INetCheckModel {

    /** Fresh rows: 0 cloud/LAN, 1 Wi-Fi signal, 2 network. */
    List<NetCheckItem> getCheckItems();

    void requestRssiExtremity(String devId, IRssiExtremityCallback callback);

    void requestGatewayItems(String devId, IGatewayItemsCallback callback);
}
