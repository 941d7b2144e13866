// Stand-in for the platform SDK's device sharing, kept in memory: who each device is shared
// with, until when.
package com.calverex.smart.home.sdk;

import com.calverex.smart.device.share.bean.SharedUserInfoExtBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThingDeviceShare {
    private final Map<String, List<SharedUserInfoExtBean>> shares = new HashMap<>();
    /** Invitation links: short-link code to share id, and share id to device id. */
    private final Map<String, String> linkCodes = new HashMap<>();
    private final Map<String, String> invitations = new HashMap<>();
    private int nextInvitation = 1;

    /** Makes an invitation link for a device; the result is its short-link code. */
    public synchronized String createInvitationLink(String devId) {
        String shareId = "share" + nextInvitation;
        String code = "c" + Integer.toHexString(31 * nextInvitation++ + devId.hashCode());
        invitations.put(shareId, devId);
        linkCodes.put(code, shareId);
        return code;
    }

    public void resolveShortLink(String code, IThingResultCallback<String> callback) {
        String shareId;
        synchronized (this) {
            shareId = linkCodes.get(code);
        }
        if (shareId == null) {
            callback.onError("LINK_INVALID", "The invitation link is invalid or has expired");
        } else {
            callback.onSuccess(shareId);
        }
    }

    /** The device an invitation shares, or null when it is no longer open. */
    public synchronized String getInvitationDevId(String shareId) {
        return invitations.get(shareId);
    }

    /** Takes the invited device into a home; the invitation is then used up. */
    public void acceptInvitation(String shareId, long homeId, IResultCallback callback) {
        String devId;
        synchronized (this) {
            devId = invitations.remove(shareId);
            linkCodes.values().remove(shareId);
        }
        DeviceBean device = devId == null ? null : PlatformStore.get().getDeviceBean(devId);
        if (device == null || PlatformStore.get().getHomeBean(homeId) == null) {
            callback.onError("INVITATION_INVALID", "The invitation is no longer valid");
            return;
        }
        PlatformStore.get().putDevice(homeId, device);
        callback.onSuccess();
    }

    public void rejectInvitation(String shareId, IResultCallback callback) {
        synchronized (this) {
            invitations.remove(shareId);
            linkCodes.values().remove(shareId);
        }
        callback.onSuccess();
    }

    /** Shares a device with a person, as the share screen does. */
    public synchronized void addShare(String devId, SharedUserInfoExtBean member) {
        shares.computeIfAbsent(devId, k -> new ArrayList<>()).add(member);
    }

    public synchronized List<SharedUserInfoExtBean> getShareList(String devId) {
        return new ArrayList<>(shares.getOrDefault(devId, new ArrayList<>()));
    }

    public void removeDevShare(long memberId, String devId, IResultCallback callback) {
        boolean removed;
        synchronized (this) {
            List<SharedUserInfoExtBean> members = shares.get(devId);
            removed = members != null && members.removeIf(m -> m.id == memberId);
        }
        if (removed) {
            callback.onSuccess();
        } else {
            callback.onError("SHARE_NOT_FOUND", "not shared with " + memberId);
        }
    }

    /** Sets how long a share lasts: for ever, or until endTime (ms), which must lie ahead. */
    public void modifyShareValidity(long memberId, String devId, boolean forever, long endTime, IResultCallback callback) {
        if (!forever && endTime <= System.currentTimeMillis()) {
            callback.onError("PARAM_ILLEGAL", "the end lies in the past");
            return;
        }
        SharedUserInfoExtBean member = null;
        synchronized (this) {
            for (SharedUserInfoExtBean m : shares.getOrDefault(devId, new ArrayList<>())) {
                if (m.id == memberId) member = m;
            }
            if (member != null) {
                member.forever = forever;
                member.endTime = forever ? 0 : endTime;
            }
        }
        if (member == null) {
            callback.onError("SHARE_NOT_FOUND", "not shared with " + memberId);
        } else {
            callback.onSuccess();
        }
    }
}
