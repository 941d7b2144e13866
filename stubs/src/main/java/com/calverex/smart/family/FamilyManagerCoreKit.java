// Stand-in for the platform's family kit: its use case hands a home over to another member, through
// the home SDK's member manager.
package com.calverex.smart.family;

import com.calverex.smart.family.callback.IFamilyDataCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;

import java.util.List;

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
            ThingHomeSdk.getMemberInstance().queryMemberList(homeId, new IThingGetMemberListCallback() {
                @Override
                public void onSuccess(List<MemberBean> members) {
                    for (MemberBean member : members) {
                        if (member.getMemberId() == memberId) {
                            member.setRole(2);
                            callback.onSuccess(true);
                            return;
                        }
                    }
                    callback.onSuccess(false);
                }

                @Override
                public void onError(String errorCode, String error) {
                    callback.onError(errorCode, error);
                }
            });
        }
    }
}
