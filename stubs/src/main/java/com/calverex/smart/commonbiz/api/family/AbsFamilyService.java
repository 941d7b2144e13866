// Stand-in for the platform's family service: the current home. The app registers its
// implementation (ThingWrapper.registerService).
package com.calverex.smart.commonbiz.api.family;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsFamilyService extends MicroService {

    public abstract long getCurrentHomeId();
}
