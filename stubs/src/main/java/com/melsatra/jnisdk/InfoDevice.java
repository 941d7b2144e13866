// Stand-in for the Dong intercom SDK's InfoDevice (a vendor SDK that no registry serves): a device
// entry of the intercom platform, as the app builds it from its own device list or a call push.
package com.melsatra.jnisdk;

import java.util.ArrayList;

public class InfoDevice {
    public int dwDeviceID;
    public int dwDevType;
    public int dwChannels;
    public int dwStatus;
    public boolean isOnline;
    public String deviceName;
    public String deviceSerialNO;
    public String ipAddress;
    public String password;
    public int port;
    public int version;
    public short authority;
    public short reserved;
    public int userId;
    public String remark;
    public ArrayList<String> statusList;

    public InfoDevice(int dwDeviceID, int dwDevType, int dwChannels, int dwStatus, boolean isOnline,
            String deviceName, String deviceSerialNO, String ipAddress, String password, int port,
            int version, short authority, short reserved, int userId, String remark,
            ArrayList<String> statusList) {
        this.dwDeviceID = dwDeviceID;
        this.dwDevType = dwDevType;
        this.dwChannels = dwChannels;
        this.dwStatus = dwStatus;
        this.isOnline = isOnline;
        this.deviceName = deviceName;
        this.deviceSerialNO = deviceSerialNO;
        this.ipAddress = ipAddress;
        this.password = password;
        this.port = port;
        this.version = version;
        this.authority = authority;
        this.reserved = reserved;
        this.userId = userId;
        this.remark = remark;
        this.statusList = statusList;
    }
}
