/*
 * Receives service failures reported through ThingWrapper.init; the callback ignores the message
 * it is given.
 */
package com.smart.cloud.live.sdk;

import com.calverex.smart.api.service.ServiceEventListener;

public class TuyaServiceEvent implements ServiceEventListener {

    @Override
    public void onFaild(String s) {
        // wrapper 中的Service没有正常初始化
    }
}
