/*
 * Loads a home's members for sharing. queryMemberList passes the home id and the single
 * member-list live data to the MemberManager singleton, which is left to post the result, so
 * repeated queries all report into one observer.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.calverex.smart.home.sdk.bean.MemberBean;

import java.util.List;

public class AddShareViewModel extends BaseViewModel {
    /**
     * Assigned once in the constructor and never replaced.
     */
    private ActionLiveData<List<MemberBean>> queryMemberListLiveData;

    public AddShareViewModel(@NonNull Application application) {
        super(application);
        queryMemberListLiveData = ActionLiveData.newIntance();
    }

    public ActionLiveData<List<MemberBean>> getQueryMemberListLiveData() {
        return queryMemberListLiveData;
    }

    public void queryMemberList(long homeId) {
        MemberManager.getInstance().queryMemberList(homeId, queryMemberListLiveData);
    }
}
