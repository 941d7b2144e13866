// Stand-in for the pairing kit's listener: devices added, their room data updated, or a device's
// panel to open.
package com.calverex.smart.activator.plug.mesosphere.api;

import java.util.List;

public interface IThingDeviceActiveListener {
    void onDevicesAdd(List<String> devIds);

    void onRoomDataUpdate();

    void onOpenDevicePanel(String devId);
}
