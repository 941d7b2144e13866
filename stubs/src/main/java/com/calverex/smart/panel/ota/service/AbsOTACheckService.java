// Stand-in for the platform's firmware check service (the app registers none): checks the devices
// of a home for new firmware.
package com.calverex.smart.panel.ota.service;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.panel.ota.enums.HomeUpgradeStatus;
import com.calverex.smart.sdk.api.IThingDataCallback;

public abstract class AbsOTACheckService extends MicroService {
    public abstract void checkHomeFirmwares(String homeId, IThingDataCallback<HomeUpgradeStatus> callback);
}
