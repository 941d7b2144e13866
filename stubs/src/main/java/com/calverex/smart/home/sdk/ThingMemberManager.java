// Stand-in for the home SDK's member manager, over the in-memory cloud (PlatformStore): each home's
// members; an unknown home or member answers with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

public final class ThingMemberManager {
    private static final ThingMemberManager INSTANCE = new ThingMemberManager();
    private final PlatformStore store = PlatformStore.get();

    private ThingMemberManager() {
    }

    static ThingMemberManager get() {
        return INSTANCE;
    }

    public void addMember(MemberWrapperBean request, IThingDataCallback<MemberBean> callback) {
        if (store.getHomeBean(request.getHomeId()) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + request.getHomeId());
            return;
        }
        MemberBean member = new MemberBean();
        copy(request, member);
        callback.onSuccess(store.addMember(member));
    }

    public void removeMember(long memberId, IResultCallback callback) {
        if (store.removeMember(memberId)) {
            callback.onSuccess();
        } else {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + memberId);
        }
    }

    public void updateMemberName(long memberId, String name, IResultCallback callback) {
        MemberBean member = store.getMember(memberId);
        if (member == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + memberId);
            return;
        }
        member.setNickName(name);
        callback.onSuccess();
    }

    public void updateMember(MemberWrapperBean request, IResultCallback callback) {
        MemberBean member = store.getMember(request.getMemberId());
        if (member == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "member not found: " + request.getMemberId());
            return;
        }
        member.setNickName(request.getNickName());
        member.setRole(request.getRole());
        member.setAdmin(request.isAdmin());
        callback.onSuccess();
    }

    public void queryMemberList(long homeId, IThingGetMemberListCallback callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
        } else {
            callback.onSuccess(store.getHomeMembers(homeId));
        }
    }

    private static void copy(MemberWrapperBean from, MemberBean to) {
        to.setHomeId(from.getHomeId());
        to.setAccount(from.getAccount());
        to.setNickName(from.getNickName());
        to.setUid(from.getUid());
        to.setHeadPic(from.getHeadPic());
        to.setRole(from.getRole());
        to.setAdmin(from.isAdmin());
    }
}
