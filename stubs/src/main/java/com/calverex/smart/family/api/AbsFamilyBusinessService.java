// Stand-in for the platform's family business service: the default-family logic, which this
// stand-in does not have (null), so callers use their own fallback.
package com.calverex.smart.family.api;

import android.app.Application;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.home.sdk.bean.HomeBean;

public abstract class AbsFamilyBusinessService extends MicroService {
    public interface DefaultFamilyLogic {
        boolean isHomeInfoCompleted(HomeBean homeBean);
    }

    public DefaultFamilyLogic obtainDefaultFamilyLogic(Application application) {
        return null;
    }
}
