// Stand-in for the platform's mall service (the app registers none): whether the personal centre
// shows the mall and the links of the user's orders.
package com.calverex.smart.thingmall.api;

import com.calverex.smart.api.service.MicroService;

public abstract class ThingMallService extends MicroService {
    public abstract boolean isUserCenterShowMall();

    public abstract String getMallUserCenterUrl();

    public abstract String getAppletMallUserCenterLink();
}
