// Stand-in for the platform SDK's firmware bean: one firmware module of a device and its upgrade state.
package com.calverex.smart.android.device.bean;

public class UpgradeInfoBean {
    /** No newer firmware. */
    public static final int STATUS_NO_NEW_VERSION = 0;
    /** A newer firmware can be installed. */
    public static final int STATUS_READY = 1;
    /** The firmware is being installed. */
    public static final int STATUS_UPGRADING = 2;
    /** A sleeping device installs it when it wakes. */
    public static final int STATUS_WAIT_FOR_WAKING = 5;

    public int type;
    public int upgradeStatus;
    public String currentVersion;
    public String version;
    /** What the module is, as the upgrade screen names it (for example "Wi-Fi module"). */
    public String typeDesc;
    /** The release notes of the new version. */
    public String desc;
    public long fileSize;
    /** Seconds the upgrade may take. */
    public int timeout;

    public UpgradeInfoBean() {
    }

    public UpgradeInfoBean(int type, int upgradeStatus, String currentVersion, String version) {
        this.type = type;
        this.upgradeStatus = upgradeStatus;
        this.currentVersion = currentVersion;
        this.version = version;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public int getType() {
        return type;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getDesc() {
        return desc;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getTimeout() {
        return timeout;
    }
}
