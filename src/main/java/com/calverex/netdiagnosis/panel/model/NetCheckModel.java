/*
 * Supplies the rows of the device network check and answers its two lookups through callbacks,
 * synchronously on the calling thread. The signal threshold lookup always reports failure. The
 * gateway lookup finds a sub-device's gateway in the device cache and returns it as one finished
 * row.
 */
package com.calverex.netdiagnosis.panel.model;

import android.content.Context;

import com.calverex.netdiagnosis.R;
import com.calverex.netdiagnosis.panel.mvp.contract.IGatewayItemsCallback;
import com.calverex.netdiagnosis.panel.mvp.contract.INetCheckModel;
import com.calverex.netdiagnosis.panel.mvp.contract.IRssiExtremityCallback;
import com.calverex.smart.businessinject.BusinessInjectManager;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetCheckModel implements INetCheckModel {

    private final Context context;

    public NetCheckModel(Context context) {
        this.context = context;
    }

    @Override
    public List<NetCheckItem> getCheckItems() {
        // A new list of new rows on each call, in the order cloud, signal and network, so a fresh
        // check starts from blank rows.
        List<NetCheckItem> items = new ArrayList<>();
        items.add(new NetCheckItem(context.getString(R.string.thing_dndr_check_cloud)));
        items.add(new NetCheckItem(context.getString(R.string.thing_dndr_check_signal)));
        items.add(new NetCheckItem(context.getString(R.string.thing_dndr_check_network)));
        return items;
    }

    /** No threshold is kept for a device here, so the check keeps its default. */
    @Override
    public void requestRssiExtremity(String devId, IRssiExtremityCallback callback) {
        // Called before the method returns, so the caller must be ready for the callback at the
        // time of the request.
        callback.onFail();
    }

    /** The gateway a sub-device reaches the network through, with its state; none fails. */
    @Override
    public void requestGatewayItems(String devId, IGatewayItemsCallback callback) {
        BusinessInjectManager.IDeviceCoreCache cache = BusinessInjectManager.getInstance().getDeviceCoreCache();
        DeviceBean device = cache.getDeviceBean(devId);
        // A missing device, a device without a nodeId or a nodeId missing from the cache all leave
        // gateway null.
        DeviceBean gateway = device == null || device.nodeId == null ? null : cache.getDeviceBean(device.nodeId);
        if (gateway == null) {
            callback.onFail();
            return;
        }
        NetCheckItem item = new NetCheckItem(gateway.getName());
        // The row's state is the gateway's cloud online flag, shown as normal or error text.
        boolean online = gateway.isCloudOnline();
        item.setNormal(online);
        item.setResultText(context.getString(online ? R.string.thing_dndr_network_normal : R.string.thing_dndr_network_error));
        item.setResultVisible(true);
        // Marked done and visible at once, since this row needs no further check.
        item.setCheckDone(true);
        callback.onSuccess(Collections.singletonList(item));
    }
}
