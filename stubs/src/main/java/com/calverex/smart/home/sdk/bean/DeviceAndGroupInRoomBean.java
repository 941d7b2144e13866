// Stand-in for the home SDK's bean of one device or group placed in a room: its id, and its kind
// (type 6 a device, 5 a group).
package com.calverex.smart.home.sdk.bean;

public class DeviceAndGroupInRoomBean {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
