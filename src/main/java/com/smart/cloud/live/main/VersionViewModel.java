/*
 * Drives the update check: it reads the version the user chose not to be reminded about, asks the
 * server for the latest app version and whether the installed version must be updated, and stores
 * a new no-remind version. Each query posts into its own ActionLiveData created in the
 * constructor, and its Disposable is registered with putDisposable. The save passes straight
 * through to VersionRepository.
 */
package com.smart.cloud.live.main;

import android.app.Application;
import android.content.pm.PackageManager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.util.AppUtils;
import com.smart.cloud.live.viewmodel.app.R;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.Response;

import javax.inject.Inject;

public class VersionViewModel extends BaseViewModel {

    private final ActionLiveData<String> noRemindVersionLiveData;
    private final ActionLiveData<Response<AppVersionDTO>> queryAppVersionLivaData;
    private final ActionLiveData<Response<Boolean>> forceUpdateLivaData;

    private final VersionRepository versionRepository;

    @Inject
    public VersionViewModel(Application application, VersionRepository versionRepository) {
        super(application);

        noRemindVersionLiveData = ActionLiveData.newIntance();
        queryAppVersionLivaData = ActionLiveData.newIntance();
        forceUpdateLivaData = ActionLiveData.newIntance();

        this.versionRepository = versionRepository;
    }

    public ActionLiveData<String> getNoRemindVersionLiveData() {
        return noRemindVersionLiveData;
    }

    public ActionLiveData<Response<AppVersionDTO>> getQueryAppVersionLivaData() {
        return queryAppVersionLivaData;
    }

    public ActionLiveData<Response<Boolean>> getForceUpdateLivaData() {
        return forceUpdateLivaData;
    }

    public void queryNoRemindVersion() {
        putDisposable(versionRepository.queryNoRemindVersion(noRemindVersionLiveData));
    }

    public void saveNoRemindVersion(String version) {
        versionRepository.saveNoRemindVersion(version);
    }

    public void queryAppVersion() {
        // Identifies the app to the server by its app_name string resource. If that resource is
        // translated, each locale sends a different value.
        String appName = AppHolder.getString(R.string.app_name);
        putDisposable(versionRepository.queryAppVersion(queryAppVersionLivaData, appName));
    }

    public void requestForceUpdate() {
        String appName = AppHolder.getString(R.string.app_name);
        // Starts empty so that, if the package lookup throws NameNotFoundException, the stack
        // trace is printed and the request is still sent with an empty version name.
        String versionName = "";
        try {
            versionName = AppUtils.getVersionName(getApplication());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        putDisposable(versionRepository.requestForceUpdate(forceUpdateLivaData, appName, versionName));
    }
}
