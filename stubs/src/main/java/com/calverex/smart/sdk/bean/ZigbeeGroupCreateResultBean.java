// Stand-in for the platform SDK's answer to adding devices to, or taking them from, a Zigbee
// group: the ids of the devices done and of those that failed.
package com.calverex.smart.sdk.bean;

import java.util.List;

public class ZigbeeGroupCreateResultBean {
    private List<String> success;
    private List<String> failure;

    public List<String> getSuccess() {
        return success;
    }

    public void setSuccess(List<String> success) {
        this.success = success;
    }

    public List<String> getFailure() {
        return failure;
    }

    public void setFailure(List<String> failure) {
        this.failure = failure;
    }
}
