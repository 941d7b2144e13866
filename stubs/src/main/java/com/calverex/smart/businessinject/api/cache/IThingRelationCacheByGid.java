// Stand-in for the platform's relation cache: devices and rooms of a relation (home) by its id.
package com.calverex.smart.businessinject.api.cache;

import com.calverex.smart.businessinject.api.bean.SubSpaceBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IThingRelationCacheByGid {
    /** The devices of the relation that its owner can share. */
    List<DeviceBean> getShareDeviceList(long gid);

    SubSpaceBean getSubSpaceByDevice(long gid, String devId);
}
