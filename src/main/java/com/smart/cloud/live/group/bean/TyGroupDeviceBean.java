/*
 * Holds one device entry for the group screens. It has a room name looked up by device id, a
 * checked flag, an online flag, a product id, the device itself and an add-or-delete flag. The
 * converting constructor copies the source's values once, so later changes to the source are not
 * seen here. The add-or-delete flag is set only through its setter.
 */
package com.smart.cloud.live.group.bean;

import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;

public class TyGroupDeviceBean {

    /**
     * Name of the room the device belongs to
     */
    private String roomName;

    /**
     * Checked alone does not mean selected; the adapter also requires isOnline.
     */
    private boolean checked;
    private String productId;
    private DeviceBean deviceBean;

    private boolean isOnline;
    /**
     * Add or delete operations
     */
    private boolean isAddOrDel;

    /**
     * Leaves the strings and the device null and both flags false.
     */
    public TyGroupDeviceBean() {
    }

    public TyGroupDeviceBean(GroupDeviceBean groupDeviceBean) {
        // The source and its device bean must be non-null, because the device id is read before
        // any check.
        RoomBean cacheDeviceRoomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(groupDeviceBean.getDeviceBean().getDevId());
        // When the device has no cached room, roomName stays null.
        if (cacheDeviceRoomBean != null) {
            roomName = cacheDeviceRoomBean.getName();
        }
        checked = groupDeviceBean.isChecked();
        productId = groupDeviceBean.getProductId();
        deviceBean = groupDeviceBean.getDeviceBean();
        isOnline = groupDeviceBean.isOnline();
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Setting this to false makes the adapter show the row as unselected and leave it out of both
     * selection lists.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isAddOrDel() {
        return isAddOrDel;
    }

    /**
     * This field starts false in both constructors, because neither one sets it.
     */
    public void setAddOrDel(boolean addOrDel) {
        isAddOrDel = addOrDel;
    }
}
