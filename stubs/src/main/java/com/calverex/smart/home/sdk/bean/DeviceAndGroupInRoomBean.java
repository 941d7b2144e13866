// Stand-in for the home SDK's entry of a room's content: a device id (TYPE_DEVICE) or a group id
// (TYPE_GROUP).
package com.calverex.smart.home.sdk.bean;

public class DeviceAndGroupInRoomBean {
    public static final int TYPE_GROUP = 5;
    public static final int TYPE_DEVICE = 6;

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
