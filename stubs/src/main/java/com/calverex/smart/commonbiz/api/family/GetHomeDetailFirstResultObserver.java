// Stand-in for the platform family service's observer of the first home detail read.
package com.calverex.smart.commonbiz.api.family;

import com.calverex.smart.home.sdk.bean.HomeBean;

public interface GetHomeDetailFirstResultObserver {
    void onResult(HomeBean homeBean, boolean cache);
}
