// Stand-in for the platform's family service as the app implements it (registered at start).
package com.calverex.smart.commonbiz.bizbundle.family.api;

import com.calverex.smart.commonbiz.api.family.AbsFamilyService;

public abstract class AbsBizBundleFamilyService extends AbsFamilyService {
}
