/*
 * Creates a new home from a name. createFamily builds a HomeEntity from the name and an empty
 * list, then hands it and the shared result live data to the FamilyManager singleton, which is
 * left to post the created HomeBean.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.entity.HomeEntity;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;

public class CreateFamilyViewModel extends BaseViewModel {
    private ActionLiveData<HomeBean> createFamilyLiveData;

    public CreateFamilyViewModel(@NonNull Application application) {
        super(application);
        createFamilyLiveData = ActionLiveData.newIntance();
    }

    public ActionLiveData<HomeBean> getCreateFamilyLiveData() {
        return createFamilyLiveData;
    }

    public void createFamily(String Name) {
        // A fresh ArrayList is built on each call, so no list object is shared between requests.
        HomeEntity homeEntity = new HomeEntity().createHome(Name,new ArrayList<>());
        FamilyManager.getInstance().createHome(homeEntity,createFamilyLiveData);
    }
}
