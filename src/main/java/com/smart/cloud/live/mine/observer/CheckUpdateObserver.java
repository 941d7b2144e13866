/*
 * Runs an app version check as a lifecycle observer. On the owner's create step it subscribes to
 * three LiveData streams of VersionViewModel, then tells the page it may start. A successful
 * version query with status 1 and a download link triggers a force-update request, and that
 * request's result triggers a lookup of the no-remind version. Each step fills in the shared
 * appVersionDTO, and only the last step reports success. Any other query outcome reports fail.
 * queryAppVersion and saveNoRemindVersion need onCreate to have run first.
 */
package com.smart.cloud.live.mine.observer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.BaseLifecycleObserver;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.cloud.live.util.AppUtils;
import com.smart.cloud.live.util.ExceptionUtils;
import com.smart.sdk.iowner.entity.AppVersionDTO;
import com.smart.sdk.iowner.entity.Response;

import javax.inject.Inject;

/**
 * 检测软件版本更新观察
 *
 */

public class CheckUpdateObserver extends BaseLifecycleObserver {

    /**
     * Assigned only in onBindViewModel during onCreate, so any call that reaches it earlier would
     * find it null.
     */
    private VersionViewModel mViewModel;

    private PageLoadListener pageLoadListener;

    private RequestFinishListener requestFinishListener;

    //保存一份服务器返回数据，方便后续使用
    private AppVersionDTO appVersionDTO;

    /**
     * The context goes to the base class, and haveVersionUpdate later reads the installed version
     * through mContext.
     */
    @Inject
    public CheckUpdateObserver(Context context) {
        super(context);
    }

    public void setPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    public void setRequestFinishListener(RequestFinishListener requestFinishListener) {
        this.requestFinishListener = requestFinishListener;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Binding comes before pageLoadListener.success, so a query started from that callback
        // already has its observers and view model.
        onBindViewModel();
        if (pageLoadListener != null) {
            pageLoadListener.success();
        }
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(VersionViewModel.class);
        //查询App 版本更新
        mViewModel.getQueryAppVersionLivaData().observe(mOwner, action -> {
            // Stays empty for an ExceptionAction or an unknown action type, so in those cases fail
            // receives an empty message.
            String errorMsg = "";
            if (action instanceof ExceptionAction) {
                ExceptionUtils.getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<AppVersionDTO> responseData = ((ChangedAction<Response<AppVersionDTO>>) action).getData();
                // A failed response, missing data or an empty download link all end in fail with
                // the server's message.
                if (!responseData.isSuccess() || responseData.getData() == null || TextUtils.isEmpty(responseData.getData().getDownloadLink())) {
                    errorMsg = responseData.getMsg();
                } else {
                    // Valid data with any status other than 1 falls through to fail with an empty
                    // message.
                    if (1 == (responseData.getData().getStatus())) {
                        // Stored here because the two later observers dereference it; they only
                        // run after this step has set it.
                        appVersionDTO = responseData.getData();
                        appVersionDTO.setHaveNewVersion(haveVersionUpdate(appVersionDTO.getVersion()));
                        mViewModel.requestForceUpdate();
                        // Returning skips the fail call below, and the chain continues in the
                        // force-update observer.
                        return;
                    }
                }
            }
            if (requestFinishListener != null) {
                requestFinishListener.fail(errorMsg);
            }
        });

        //强制更新
        mViewModel.getForceUpdateLivaData().observe(mOwner, action -> {
            if (action instanceof ChangedAction) {
                Response<Boolean> responseData = ((ChangedAction<Response<Boolean>>) action).getData();
                if (responseData.isSuccess()) {
                    // If this request fails, the DTO keeps its previous force-update value.
                    appVersionDTO.setForceUpdate(responseData.getData());
                }
            }
            // Runs whatever the outcome, so a failed force-update check does not stop the final
            // success report.
            mViewModel.queryNoRemindVersion();
        });

        //查询不再提醒版本
        mViewModel.getNoRemindVersionLiveData().observe(mOwner, action -> {
            if (action instanceof ChangedAction) {
                // Any other action leaves noRemindVersion unset, but success is still reported.
                appVersionDTO.setNoRemindVersion(((ChangedAction<String>) action).getData());
            }
            if (requestFinishListener != null) {
                requestFinishListener.success(appVersionDTO);
            }
        });
    }

    /**
     * 判断是否有新版本
     *
     * @param latestVersion 服务器给的最新版本号
     * @return 是否有新版本
     */
    private boolean haveVersionUpdate(String latestVersion) {
        try {
            String currentVersion = AppUtils.getVersionName(mContext);
            // Keeps only the text before the first hyphen, e.g. "2.3.1-beta" becomes "2.3.1", so
            // suffixes do not affect the comparison.
            currentVersion = currentVersion.split("-")[0];
            return AppUtils.haveNewVersion(currentVersion, latestVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查询App 版本更新
     */
    public void queryAppVersion() {
        mViewModel.queryAppVersion();
    }

    /**
     * 保存不再提醒版本
     *
     * @param latestVersion 不再提醒版本
     */
    public void saveNoRemindVersion(String latestVersion) {
        mViewModel.saveNoRemindVersion(latestVersion);
    }

    /**
     * Called once from onCreate after the observers are bound.
     */
    public interface PageLoadListener {
        void success();
    }

    /**
     * The query path ends in fail, or in success after both follow-up steps report back.
     */
    public interface RequestFinishListener {
        void success(AppVersionDTO appVersionDTO);

        void fail(String message);
    }
}
