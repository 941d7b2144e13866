// Stand-in for the platform's IoT SIM card service API.
package com.calverex.smart.sim.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.sim.api.plugin.IIotCardLogic;

public abstract class AbsIotCardFlowService extends MicroService {
    public abstract boolean isSupportIotCard(Context context, String devId);

    public abstract IIotCardLogic obtainLogic(Context context);
}
