package com.calverex.smart.sharedevice.utils;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.businessinject.BusinessInjectManager;
import com.calverex.smart.businessinject.api.cache.IThingRelationCacheByGid;
import com.calverex.smart.commonbiz.relation.api.bean.RelationBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.commonbiz.api.family.AbsFamilyService;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * Reads what device sharing needs: the current relation (home) from the family service, and
 * devices from the SDK's cache.
 */
public final class DeviceShareDataHelper {

    private DeviceShareDataHelper() {
    }

    /** The current home id, or 0 when no family service is registered. */
    public static long getCurrentRelationId() {
        AbsFamilyService familyService = MicroContext.findServiceByInterface(AbsFamilyService.class.getName());
        return familyService == null ? 0 : familyService.getCurrentHomeId();
    }

    /** The cached device, or null for a missing or unknown id. */
    public static DeviceBean getDeviceBean(String devId) {
        return ThingHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    /** The current home as a relation, or null when there is none. */
    public static RelationBean getCurrentRelationBean() {
        HomeBean home = ThingHomeSdk.getDataInstance().getHomeBean(getCurrentRelationId());
        if (home == null) {
            return null;
        }
        RelationBean relation = new RelationBean();
        relation.id = home.homeId;
        relation.name = home.name;
        return relation;
    }

    public static IThingRelationCacheByGid getRelationCache() {
        return BusinessInjectManager.getInstance().getRelationCache();
    }
}
