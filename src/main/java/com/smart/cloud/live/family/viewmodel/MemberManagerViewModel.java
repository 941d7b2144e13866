package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;

/**
 * Used for editing one member. Both update paths share updateMemberLiceData, while removal has its
 * own live data.
 */
public class MemberManagerViewModel extends BaseViewModel {

    private ActionLiveData<Integer> updateMemberLiceData;
    private ActionLiveData<Integer> removeMemberLiceData;

    public MemberManagerViewModel(@NonNull Application application) {
        super(application);

        updateMemberLiceData = ActionLiveData.newIntance();
        removeMemberLiceData = ActionLiveData.newIntance();
    }

    public ActionLiveData<Integer> getUpdateMemberLiceData() {
        return updateMemberLiceData;
    }

    public ActionLiveData<Integer> getRemoveMemberLiceData() {
        return removeMemberLiceData;
    }

    public void updateMember(MemberWrapperBean wrapperBean) {
        MemberManager.getInstance().updateMember(wrapperBean,updateMemberLiceData);
    }

    /**
     * Posts to the same live data as updateMember, so an observer of updateMemberLiceData cannot
     * tell a rename from a full update.
     */
    public void updateMemberName(long memberId, String name) {
        MemberManager.getInstance().updateMemberName(memberId,name,updateMemberLiceData);
    }

    public void removeMember(long homeId, long memberId) {
        // willingLeave is always false here, unlike FamilySettingViewModel.removeMember, which
        // takes it from the caller.
        MemberManager.getInstance().removeMember(homeId,memberId,false,removeMemberLiceData);
    }
}
