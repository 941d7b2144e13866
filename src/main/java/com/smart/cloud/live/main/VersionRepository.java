/*
 * Keeps version-related settings in the local AppParamDao and asks the project client for the
 * latest app version and whether an update is forced. The query methods return a Disposable that
 * posts a value or error into the caller's ActionLiveData. The save methods call the dao directly
 * and return nothing.
 */
package com.smart.cloud.live.main;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.repository.BaseRepository;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.dao.AppParamDao;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.Response;

import dagger.Module;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@Module
public class VersionRepository extends BaseRepository {

    private final AppParamDao appParamDao;

    @Inject
    public VersionRepository(Application application) {
        super(application);
        // Fetches the dao once from the AppDatabase singleton at construction; every method reuses
        // it.
        appParamDao = AppDatabase.getInstance(getApplication()).appParamDao();
    }

    public Disposable queryNoRemindVersion(ActionLiveData<String> data) {
        // Only observeOn is set here. Values are delivered on the main thread, and the thread that
        // does the read is left to the dao's own source.
        return appParamDao.queryUpdateNoRemindVersion().observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::postChanged, data::postException);
    }

    public void saveNoRemindVersion(String version) {
        appParamDao.updateNoRemindVersion(version);
    }

    public Disposable queryIgnorePermission(ActionLiveData<Boolean> data) {
        // Works the opposite way to queryNoRemindVersion: it subscribes on the network executor
        // and has no observeOn, so values are posted from that executor's thread.
        return appParamDao.queryIgnorePermission().subscribeOn(Schedulers.from(AppExecutors.networkIO())).subscribe(data::postChanged, data::postException);
    }

    public void ignorePermissionHint() {
        appParamDao.saveIgnorePermission(true);
    }

    public Disposable queryAppVersion(ActionLiveData<Response<AppVersionDTO>> data, String appName) {
        return ICloudSdk.getProjectClient().getAppVersion(appName)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::postChanged, data::postException);
    }

    public Disposable requestForceUpdate(ActionLiveData<Response<Boolean>> data, String appName, String versionName) {
        return ICloudSdk.getProjectClient().requestForceUpdate(appName, versionName)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::postChanged, data::postException);
    }
}
