/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): the data of a
 * call: whom it goes to, from where, who talks.
 */
package com.smart.sdk.rtc.iotrtc.entity;

import java.util.ArrayList;
import java.util.List;

public class CallData {

    private String callTarget;
    private String callTargetProject;
    private String sourceDesc;
    private String callPicture;
    private String talkUser;
    private List<String> callUserList = new ArrayList<>();

    /** A call to a user: the user called and the device they are reached on. */
    public void callUser(String calledUserId, String remoteDevice) {
        callUserList = new ArrayList<>();
        callUserList.add(calledUserId);
        callTarget = remoteDevice;
    }

    public String getCallTarget() {
        return callTarget;
    }

    public void setCallTarget(String callTarget) {
        this.callTarget = callTarget;
    }

    public void setCallTargetProject(String callTargetProject) {
        this.callTargetProject = callTargetProject;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public String getCallPicture() {
        return callPicture;
    }

    public String getTalkUser() {
        return talkUser;
    }

    void setTalkUser(String talkUser) {
        this.talkUser = talkUser;
    }

    public List<String> getCallUserList() {
        return callUserList;
    }
}
