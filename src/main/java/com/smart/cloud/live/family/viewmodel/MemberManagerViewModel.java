package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;

/**
 * Used for editing one member. Both update paths share updateMemberLiveData, while removal has its
 * own live data.
 */
public class MemberManagerViewModel extends BaseViewModel {

    private ActionLiveData<Integer> updateMemberLiveData;
    private ActionLiveData<Integer> removeMemberLiveData;

    public MemberManagerViewModel(@NonNull Application application) {
        super(application);

        updateMemberLiveData = ActionLiveData.newIntance();
        removeMemberLiveData = ActionLiveData.newIntance();
    }

    public ActionLiveData<Integer> getUpdateMemberLiveData() {
        return updateMemberLiveData;
    }

    public ActionLiveData<Integer> getRemoveMemberLiveData() {
        return removeMemberLiveData;
    }

    public void updateMember(MemberWrapperBean wrapperBean) {
        MemberManager.getInstance().updateMember(wrapperBean,updateMemberLiveData);
    }

    /**
     * Posts to the same live data as updateMember, so an observer of updateMemberLiveData cannot
     * tell a rename from a full update.
     */
    public void updateMemberName(long memberId, String name) {
        MemberManager.getInstance().updateMemberName(memberId,name,updateMemberLiveData);
    }

    public void removeMember(long homeId, long memberId) {
        // willingLeave is always false here, unlike FamilySettingViewModel.removeMember, which
        // takes it from the caller.
        MemberManager.getInstance().removeMember(homeId,memberId,false,removeMemberLiveData);
    }
}
