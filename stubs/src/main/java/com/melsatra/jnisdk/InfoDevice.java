// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): a device entry
// of the intercom platform's list. The app fills only the id, the name, the address (serial
// number) and the password list; the other values are kept as given.
package com.melsatra.jnisdk;

import java.util.ArrayList;

public class InfoDevice {
    public int dwDeviceID;
    public int dwType;
    public int dwStatus;
    public int dwFlags;
    public boolean isOnline;
    public String deviceName;
    public String address;
    public String serverId;
    public String remark;
    public int dwChannels;
    public int dwPort;
    public short wMediaType;
    public short wAudioType;
    public int dwVersion;
    public String version;
    public ArrayList<String> pwdList;

    public InfoDevice(int dwDeviceID, int dwType, int dwStatus, int dwFlags, boolean isOnline, String deviceName,
                      String address, String serverId, String remark, int dwChannels, int dwPort, short wMediaType,
                      short wAudioType, int dwVersion, String version, ArrayList<String> pwdList) {
        this.dwDeviceID = dwDeviceID;
        this.dwType = dwType;
        this.dwStatus = dwStatus;
        this.dwFlags = dwFlags;
        this.isOnline = isOnline;
        this.deviceName = deviceName;
        this.address = address;
        this.serverId = serverId;
        this.remark = remark;
        this.dwChannels = dwChannels;
        this.dwPort = dwPort;
        this.wMediaType = wMediaType;
        this.wAudioType = wAudioType;
        this.dwVersion = dwVersion;
        this.version = version;
        this.pwdList = pwdList;
    }
}
