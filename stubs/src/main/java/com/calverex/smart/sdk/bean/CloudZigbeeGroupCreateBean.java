// Stand-in for the platform SDK's answer to creating a Zigbee group in the cloud: the group's id
// and its local id on the gateway's network.
package com.calverex.smart.sdk.bean;

public class CloudZigbeeGroupCreateBean {
    private long groupId;
    private String localId;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
