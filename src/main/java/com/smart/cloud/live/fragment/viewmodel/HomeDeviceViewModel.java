/*
 * Gives the home device screen two LiveData results: a home read from the local database, and the
 * outcome of dismissing a group. The read runs off the main thread, and its disposable goes to the
 * base class. Group dismissal is handed to GroupManager along with the LiveData for its result.
 */
package com.smart.cloud.live.fragment.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IThingGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeDeviceViewModel extends BaseViewModel {

    private FamilyDaoWrapper familyDaoWrapper;

    private ActionLiveData<HomeBean> queryLocalHomeBeanLiveData = ActionLiveData.newIntance();

    private ActionLiveData<Integer> dismissGroupLiveData = ActionLiveData.newIntance();

    public HomeDeviceViewModel(@NonNull Application application) {
        super(application);
        this.familyDaoWrapper = new FamilyDaoWrapper(application);
    }

    public ActionLiveData<HomeBean> getQueryLocalHomeBeanLiveData() {
        return queryLocalHomeBeanLiveData;
    }

    public ActionLiveData<Integer> getDismissGroupLiveData() {
        return dismissGroupLiveData;
    }

    public void queryLocalHomeBean(long homeId) {

        // Subscribes on the io scheduler, observes on the main thread, then posts the HomeBean. A
        // failure is only logged, so observers get no value.
        Disposable disposable = familyDaoWrapper.queryHome(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBean -> {
                    queryLocalHomeBeanLiveData.postChanged(homeBean);
                }, throwable -> Log.e("HomeDeviceViewModel", "queryLocalHomeBean failed", throwable));

        putDisposable(disposable);
    }

    public void dismissGroup(long homeId, IThingGroup iTuyaGroup) {
        // homeId and the group are passed on unchanged, and this ViewModel never posts to
        // dismissGroupLiveData itself.
        GroupManager.getInstance().dismissGroup(homeId, iTuyaGroup, dismissGroupLiveData);
    }
}
