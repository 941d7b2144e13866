// Stand-in for the platform SDK's device sharing, kept in memory: who each device is shared
// with, until when.
package com.calverex.smart.home.sdk;

import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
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
    /** Accounts devices were shared with, the latest first. */
    private final List<ShareDevicesContactListResultBean.ContactBean> contacts = new ArrayList<>();
    private long nextMember = 1;

    /** Shares a device with an account (a phone number or an e-mail address). */
    public void shareWithAccount(String devId, String account, IResultCallback callback) {
        if (account == null || !account.matches("\\+?[0-9]{5,15}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            callback.onError("ACCOUNT_NOT_FOUND", "No account " + account);
            return;
        }
        synchronized (this) {
            for (SharedUserInfoExtBean m : shares.getOrDefault(devId, new ArrayList<>())) {
                if (account.equals(m.userName)) {
                    callback.onError("ALREADY_SHARED", "Already shared with " + account);
                    return;
                }
            }
            SharedUserInfoExtBean member = new SharedUserInfoExtBean();
            member.id = nextMember++;
            member.userName = account;
            addShare(devId, member);
            contacts.removeIf(c -> account.equals(c.username));
            contacts.add(0, new ShareDevicesContactListResultBean.ContactBean(account, account));
        }
        callback.onSuccess();
    }

    /** A page (from 1) of the recent contacts. */
    public synchronized ShareDevicesContactListResultBean getRecentContacts(int page, int pageSize) {
        ShareDevicesContactListResultBean result = new ShareDevicesContactListResultBean();
        int from = Math.min((page - 1) * pageSize, contacts.size());
        result.list = new ArrayList<>(contacts.subList(from, Math.min(from + pageSize, contacts.size())));
        result.totalCount = contacts.size();
        return result;
    }

    /** How many people one share link can take. */
    public long getLinkShareLimit() {
        return 20;
    }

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
