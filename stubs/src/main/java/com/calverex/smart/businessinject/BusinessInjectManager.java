// Stand-in for the platform's business-injection registry: the device cache is the in-memory
// cloud's (PlatformStore).
package com.calverex.smart.businessinject;

import com.calverex.smart.businessinject.api.bean.SubSpaceBean;
import com.calverex.smart.businessinject.api.cache.IThingRelationCacheByGid;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public final class BusinessInjectManager {
    private static final BusinessInjectManager INSTANCE = new BusinessInjectManager();

    public interface IDeviceCoreCache {
        DeviceBean getDeviceBean(String devId);
    }

    private BusinessInjectManager() {
    }

    public static BusinessInjectManager getInstance() {
        return INSTANCE;
    }

    public IDeviceCoreCache getDeviceCoreCache() {
        return devId -> PlatformStore.get().getDeviceBean(devId);
    }

    /** Devices and rooms of a home from the in-memory cloud; every device of a home is its owner's to share. */
    public IThingRelationCacheByGid getRelationCache() {
        return new IThingRelationCacheByGid() {
            @Override
            public List<DeviceBean> getShareDeviceList(long gid) {
                return PlatformStore.get().getHomeDeviceList(gid);
            }

            @Override
            public SubSpaceBean getSubSpaceByDevice(long gid, String devId) {
                RoomBean room = PlatformStore.get().getDeviceRoomBean(devId);
                if (room == null) return null;
                SubSpaceBean space = new SubSpaceBean();
                space.spaceId = room.roomId;
                space.spaceName = room.name;
                return space;
            }
        };
    }
}
