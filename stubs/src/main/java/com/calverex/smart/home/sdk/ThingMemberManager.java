// Stand-in for the home SDK's member service: the members of each home in the in-memory cloud
// (PlatformStore).
// An account joins a home once; an unknown home or member answers with an error callback.
package com.calverex.smart.home.sdk;

import android.text.TextUtils;

import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

public final class ThingMemberManager {
    private final PlatformStore store = PlatformStore.get();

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
        for (MemberBean member : store.getHomeMembers(request.getHomeId())) {
            if (request.getAccount().equals(member.account)) {
                callback.onError("MEMBER_EXISTS", "the account is a member already");
                return;
            }
        }
        MemberBean member = new MemberBean();
        member.homeId = request.getHomeId();
        member.uid = request.getUid();
        member.account = request.getAccount();
        apply(member, request);
        callback.onSuccess(store.addMember(member));
    }

    private static void apply(MemberBean member, MemberWrapperBean request) {
        member.nickName = request.getNickName();
        member.headPic = request.getHeadPic();
        member.role = request.getRole();
        member.admin = request.isAdmin();
    }

    public synchronized void removeMember(long memberId, IResultCallback callback) {
        if (!store.removeMember(memberId)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + memberId);
            return;
        }
        callback.onSuccess();
    }

    public synchronized void updateMemberName(long memberId, String name, IResultCallback callback) {
        MemberBean member = store.getMember(memberId);
        if (member == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + memberId);
            return;
        }
        member.nickName = name;
        callback.onSuccess();
    }

    public synchronized void updateMember(MemberWrapperBean request, IResultCallback callback) {
        MemberBean member = store.getMember(request.getMemberId());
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
        callback.onSuccess(store.getHomeMembers(homeId));
    }
}
