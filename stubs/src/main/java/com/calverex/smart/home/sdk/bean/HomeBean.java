// Stand-in for the home SDK's home bean: a home as the in-memory cloud (PlatformStore) hands it out.
package com.calverex.smart.home.sdk.bean;

import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    /** Roles: a member, an administrator, the owner who created the home. */
    public static final int ROLE_MEMBER = 0;
    public static final int ROLE_ADMIN = 1;
    public static final int ROLE_OWNER = 2;

    public long homeId;
    public String name;
    public double lon;
    public double lat;
    public String geoName;
    public int role;
    /** Whether the home's management is restricted (0: not). */
    public int managmentStatus;
    public List<RoomBean> rooms = new ArrayList<>();
    public List<DeviceBean> deviceList = new ArrayList<>();
    public List<GroupBean> groupList = new ArrayList<>();

    public long getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getGeoName() {
        return geoName;
    }

    public int getRole() {
        return role;
    }

    public boolean isAdmin() {
        return role >= ROLE_ADMIN;
    }

    /** Whether the home may be managed (its management is not restricted). */
    public boolean managmentStatus() {
        return managmentStatus == 0;
    }

    public int getManagmentStatus() {
        return managmentStatus;
    }

    public List<RoomBean> getRooms() {
        return rooms;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public List<GroupBean> getGroupList() {
        return groupList;
    }
}
