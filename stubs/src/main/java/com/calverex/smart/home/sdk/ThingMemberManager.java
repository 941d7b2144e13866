// Stand-in for the home SDK's member service: the members of each home in the in-memory cloud.
// An account joins a home once; an unknown home or member answers with an error callback.
package com.calverex.smart.home.sdk;

import android.text.TextUtils;

import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ThingMemberManager {
    private final PlatformStore store = PlatformStore.get();
    private final Map<Long, MemberBean> members = new LinkedHashMap<>();

    ThingMemberManager() {
    }

    public synchronized void addMember(MemberWrapperBean request, IThingDataCallback<MemberBean> callback) {
        if (store.getHomeBean(request.getHomeId()) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + request.getHomeId());
            return;
        }
        if (TextUtils.isEmpty(request.getAccount())) {
            callback.onError("MEMBER_ACCOUNT_EMPTY", "an account is needed");
            return;
        }
        for (MemberBean member : members.values()) {
            if (member.homeId == request.getHomeId() && request.getAccount().equals(member.account)) {
                callback.onError("MEMBER_EXISTS", "the account is a member already");
                return;
            }
        }
        MemberBean member = new MemberBean();
        member.memberId = store.nextId();
        member.homeId = request.getHomeId();
        member.uid = request.getUid();
        member.account = request.getAccount();
        apply(member, request);
        members.put(member.memberId, member);
        callback.onSuccess(member);
    }

    private static void apply(MemberBean member, MemberWrapperBean request) {
        member.nickName = request.getNickName();
        member.headPic = request.getHeadPic();
        member.role = request.getRole();
        member.admin = request.isAdmin();
    }

    public synchronized void removeMember(long memberId, IResultCallback callback) {
        if (members.remove(memberId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + memberId);
            return;
        }
        callback.onSuccess();
    }

    public synchronized void updateMemberName(long memberId, String name, IResultCallback callback) {
        MemberBean member = members.get(memberId);
        if (member == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + memberId);
            return;
        }
        member.nickName = name;
        callback.onSuccess();
    }

    public synchronized void updateMember(MemberWrapperBean request, IResultCallback callback) {
        MemberBean member = members.get(request.getMemberId());
        if (member == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + request.getMemberId());
            return;
        }
        apply(member, request);
        callback.onSuccess();
    }

    public synchronized void queryMemberList(long homeId, IThingGetMemberListCallback callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
            return;
        }
        List<MemberBean> list = new ArrayList<>();
        for (MemberBean member : members.values()) {
            if (member.homeId == homeId) {
                list.add(member);
            }
        }
        callback.onSuccess(list);
    }
}
