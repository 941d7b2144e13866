// Stand-in for the platform's network diagnosis service API: whether a device can be checked, and
// its check page.
package com.calverex.smart.netdiagnosis.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class NetDiagnosisService extends MicroService {
    public abstract boolean isSupportDeviceNetworkCheck(String devId);

    public abstract void gotoPanelNetDiagnosis(Context context, String devId);
}
