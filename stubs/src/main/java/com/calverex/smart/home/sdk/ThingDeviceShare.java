// Stand-in for the platform SDK's device sharing, kept in memory: who each device is shared
// with, until when.
package com.calverex.smart.home.sdk;

import com.calverex.smart.device.share.bean.SharedUserInfoExtBean;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThingDeviceShare {
    private final Map<String, List<SharedUserInfoExtBean>> shares = new HashMap<>();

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
