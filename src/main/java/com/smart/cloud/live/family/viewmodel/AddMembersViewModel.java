/*
 * Handles adding a member to a home. addMember passes the request and the single add-member live
 * data to the MemberManager singleton, which is left to post the outcome. Observers should attach
 * through getAddMemberLiveData before calling addMember.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;

public class AddMembersViewModel extends BaseViewModel {
    /**
     * Assigned once in the constructor and never replaced, so every add reports into this same
     * instance.
     */
    private ActionLiveData<MemberBean> addMemberLiveData;

    public AddMembersViewModel(@NonNull Application application) {
        super(application);
        addMemberLiveData = ActionLiveData.newIntance();
    }

    public ActionLiveData<MemberBean> getAddMemberLiveData() {
        return addMemberLiveData;
    }

    public void addMember(MemberWrapperBean bean) {
        MemberManager.getInstance().addMember(bean,addMemberLiveData);
    }
}
