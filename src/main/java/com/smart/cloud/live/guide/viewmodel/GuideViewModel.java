/*
 * Reads and writes the flags that say whether each guide page should stay hidden, using
 * AppParamDao from the app database. Query methods run the DAO read on the networkIO executor,
 * post the result or the error to a live data, and keep the subscription through putDisposable.
 * Hide methods write true directly on the calling thread.
 */
package com.smart.cloud.live.guide.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.dao.AppParamDao;

import io.reactivex.schedulers.Schedulers;

public class GuideViewModel extends BaseViewModel {
    private final AppParamDao appParamDao;
    /**
     * Shared by both the main and door guide queries, so a posted result carries no sign of which
     * query produced it.
     */
    private final ActionLiveData<Boolean> queryHideGuidePageLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Boolean> queryHideSetPwdLiveData = ActionLiveData.newIntance();

    public GuideViewModel(Application application) {
        super(application);
        appParamDao = AppDatabase.getInstance(application).appParamDao();
    }

    public ActionLiveData<Boolean> getQueryMainGuidePageLiveData() {
        return queryHideGuidePageLiveData;
    }

    public ActionLiveData<Boolean> getQueryHideSetPwdLiveData() {
        return queryHideSetPwdLiveData;
    }

    public void queryHideMainGuidePage() {
        putDisposable(appParamDao.queryHideMainGuidePage().subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(queryHideGuidePageLiveData::postChanged, queryHideGuidePageLiveData::postException));
    }

    public void queryHideDoorGuidePage() {
        putDisposable(appParamDao.queryHideDoorGuidePage().subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(queryHideGuidePageLiveData::postChanged, queryHideGuidePageLiveData::postException));
    }

    /**
     * Runs on the caller's thread; MainGuideActivity calls it from onDestroy.
     */
    public void hideMainGuidePage() {
        appParamDao.saveHideMainGuidePage(true);
    }

    public void hideDoorGuidePage() {
        appParamDao.saveDoorHideGuidePage(true);
    }

    public void queryHideSetPwdGuidePage() {
        putDisposable(appParamDao.queryHideSetPwdGuidePage().subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .subscribe(queryHideSetPwdLiveData::postChanged, queryHideSetPwdLiveData::postException));
    }

    /**
     * SetPasswordGuideActivity calls this from onDestroy, however the guide was left.
     */
    public void hideSetPwdPage() {
        appParamDao.saveSetPwdGuidePage(true);
    }
}
