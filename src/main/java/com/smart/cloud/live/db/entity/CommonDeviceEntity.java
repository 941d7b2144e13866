/*
 * Holds one row of a combined list of devices and rooms, built from one of several SDK sources: a
 * general device, a door device, an IPC device, an undone record, or a room. Every constructor
 * except the no-argument and UndoneDTO ones reads the current project id from ICloudSdk's project
 * client and the user phone from UserCache. Those two sources must be ready before such a row is
 * built. commonDeviceType records which constructor, or which branch inside it, produced the row.
 * The online state is one int field reached through both boolean and int accessors.
 */
package com.smart.cloud.live.db.entity;

import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.UndoneDTO;

public class CommonDeviceEntity {

    private String deviceId;
    private String deviceName;
    private String deviceDesc;
    private int commonDeviceType;
    private String projectId;
    private String userPhone;
    private int online;
    private String deviceSn;
    private String roomId;
    private String roomCode;
    private String roomName;
    private int show;
    private String channelNo;

    /**
     * A field initializer, so every constructor starts useNumber at 1 and only setUseNumber
     * changes it.
     */
    private int useNumber = 1;

    private UndoneDTO undoneDTO;
    /**
     * No constructor sets this, so it stays 0 until setUndoneNum is called.
     */
    private int undoneNum;

    /**
     * No constructor sets this, so it stays 0 until setTimeStamp is called.
     */
    private long timeStamp;

    public CommonDeviceEntity() {
    }

    /**
     * Sets type 5 when isTrtc is true and 6 otherwise. roomId and roomCode become empty strings,
     * while channelNo and roomName stay null.
     */
    public CommonDeviceEntity(DeviceDTO deviceDTO, boolean isTrtc) {
        this.deviceId = deviceDTO.getDeviceId();
        this.deviceName = deviceDTO.getDeviceName();
        this.deviceDesc = deviceDTO.getDeviceAlias();
        this.commonDeviceType = isTrtc ? 5 : 6;
        this.projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        this.userPhone = UserCache.getUserPhone();
        // Only a status of exactly 1 counts as online. For example, status 2 or 0 gives 0.
        this.online = deviceDTO.getStatus() == 1 ? 1 : 0;
        this.deviceSn = deviceDTO.getSn();
        this.roomId = "";
        this.roomCode = "";
        this.show = 1;
    }

    public CommonDeviceEntity(DoorDeviceDTO doorDevice) {
        this.deviceId = doorDevice.getDeviceId();
        this.deviceName = doorDevice.getDeviceName();
        this.deviceDesc = doorDevice.getDeviceAlias();
        // Any door device type other than 2 maps to 3. For example, device type 1 gives 3 and
        // device type 2 gives 2. deviceSn is never set here and stays null.
        this.commonDeviceType = doorDevice.getDeviceType() != 2 ? 3 : 2;
        this.projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        this.userPhone = UserCache.getUserPhone();
        this.online = doorDevice.getStatus() == 1 ? 1 : 0;
        this.roomId = "";
        this.roomCode = "";
        this.show = 1;
        this.channelNo = doorDevice.getChannelNo();
    }

    public CommonDeviceEntity(IPCDeviceDTO ipcDeviceDTO) {
        this.deviceId = ipcDeviceDTO.getDeviceId();
        this.deviceName = ipcDeviceDTO.getDeviceName();
        this.deviceDesc = ipcDeviceDTO.getDeviceAlias();
        // IPC rows always get type 4. channelNo and roomName stay null.
        this.commonDeviceType = 4;
        this.projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        this.userPhone = UserCache.getUserPhone();
        this.online = ipcDeviceDTO.getStatus() == 1 ? 1 : 0;
        this.deviceSn = ipcDeviceDTO.getSn();
        this.roomId = "";
        this.roomCode = "";
        this.show = 1;
    }

    /**
     * Only undoneDTO is set. Every string stays null, commonDeviceType, show and online stay 0,
     * and neither the project client nor UserCache is read, so isOnline returns false.
     */
    public CommonDeviceEntity(UndoneDTO undoneDTO) {
        this.undoneDTO = undoneDTO;
    }

    /**
     * A room row with type 7. It has an empty deviceId, a null deviceName, and is forced online
     * with online set to 1.
     */
    public CommonDeviceEntity(String roomId, String roomName) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.commonDeviceType = 7;
        this.projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        this.userPhone = UserCache.getUserPhone();
        this.deviceId = "";
        this.show = 1;
        this.online = 1;
        this.roomCode = "";
    }

    /**
     * A room-bound row with type 8 that keeps the supplied deviceId and is forced online with
     * online set to 1.
     */
    public CommonDeviceEntity(String roomId, String roomCode, String roomName, String deviceId) {
        this.roomId = roomId;
        this.roomCode = roomCode;
        this.roomName = roomName;
        this.deviceId = deviceId;
        this.commonDeviceType = 8;
        this.projectId = ICloudSdk.getProjectClient().getCurrentProjectId();
        this.userPhone = UserCache.getUserPhone();
        this.show = 1;
        this.online = 1;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public int getCommonDeviceType() {
        return commonDeviceType;
    }

    public void setCommonDeviceType(int commonDeviceType) {
        this.commonDeviceType = commonDeviceType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isOnline() {
        // Only exactly 1 is true. A value such as 2, stored through setOnline(int), reads as
        // offline here while getOnline still returns 2.
        return online == 1;
    }

    public void setOnline(boolean online) {
        // Normalises to 1 or 0, unlike setOnline(int), which stores any value as given.
        this.online = online ? 1 : 0;
    }

    public UndoneDTO getUndoneDTO() {
        return undoneDTO;
    }

    public void setUndoneDTO(UndoneDTO undoneDTO) {
        this.undoneDTO = undoneDTO;
    }

    public int getUndoneNum() {
        return undoneNum;
    }

    public void setUndoneNum(int undoneNum) {
        this.undoneNum = undoneNum;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }
}
