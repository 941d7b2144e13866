// Stand-in for the platform's family kit: its use case hands a home over to another member, over
// the in-memory cloud (PlatformStore).
package com.calverex.smart.family;

import com.calverex.smart.family.callback.IFamilyDataCallback;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.bean.MemberBean;

public final class FamilyManagerCoreKit {
    private static final FamilyUseCase USE_CASE = new FamilyUseCase();

    private FamilyManagerCoreKit() {
    }

    public static FamilyUseCase getFamilyUseCase() {
        return USE_CASE;
    }

    public static final class FamilyUseCase {
        /** Makes the member the home's owner (role 2); answers false when the member is not of the home. */
        public void transferOwner(long homeId, long memberId, IFamilyDataCallback<Boolean> callback) {
            if (PlatformStore.get().getHomeBean(homeId) == null) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
                return;
            }
            MemberBean member = PlatformStore.get().getMember(memberId);
            if (member == null || member.getHomeId() != homeId) {
                callback.onSuccess(false);
                return;
            }
            member.setRole(2);
            callback.onSuccess(true);
        }
    }
}
