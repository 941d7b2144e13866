/*
 * Keeps the local wgt package in step with the cloud version. On create it registers three
 * observers on MainViewModel, then requests version info, so the steps chain: version result,
 * optional download, save into uniFile, release to the run path, and clearing of uniFile. Each
 * stage starts only from a ChangedAction of the stage before.
 */
package com.smart.cloud.live.mainv2.observer;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.BaseLifecycleObserver;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.sdk.iowner.entity.ResourceVersion;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UniAppUpdateObserver extends BaseLifecycleObserver {

    private MainViewModel mMainViewModel;
    /**
     * Directory under the app's external files dir named by Constant.FILE_UNIAPP_WGT_NAME; the
     * download is saved here and its contents are deleted after release.
     */
    private File uniFile;

    @Inject
    public UniAppUpdateObserver(Context context) {
        super(context);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        uniFile = new File(mContext.getExternalFilesDir(Constant.FILE_UNIAPP_WGT_NAME),"");

        onBindViewModel();
    }

    private void onBindViewModel() {

        mMainViewModel = getViewModel(MainViewModel.class);
        mMainViewModel.getUniVersionInfoLiveData().observe(mOwner,action -> {
            if (action instanceof ChangedAction){
                ResourceVersion resourceVersion = (ResourceVersion)(((ChangedAction) action).getData());
                JSONObject versionInfo = MpBusinessManager.getInstance().getMpSdkManager().getMpVersionInfo();
                if (null != versionInfo && null != resourceVersion){
                    try {
                        // A missing or non-integer "code" throws JSONException, which is logged
                        // and skips the download.
                        int wgtPackageVersion = versionInfo.getInt("code");
                        LogUtils.d("云端wgt包版本={}，本地wgt包版本={}",resourceVersion.getVersionCode() ,wgtPackageVersion);
                        // Downloads only when the cloud version is higher: local 3 and cloud 5
                        // start a download, while equal or lower cloud versions do nothing.
                        if (wgtPackageVersion < resourceVersion.getVersionCode()){
                            mMainViewModel.downLoadUniAppWgtFile();
                        }
                    } catch (JSONException e) {
                        Log.e("小程序-小程序版本获取异常",Log.getStackTraceString(e));
                    }
                }
            }
        });

        mMainViewModel.getDownloadFileLiveData().observe(mOwner,action ->{
            if (action instanceof ChangedAction){
                LogUtils.d("wgt包下载成功");
                ResponseBody body = (ResponseBody)(((ChangedAction) action).getData());
                // The package is always saved under the same fixed file name inside uniFile.
                mMainViewModel.saveDownLoadFile(body,uniFile,"__UNI__0000000.wgt");
            }else if (action instanceof ExceptionAction){
                Log.e("小程序-wgt包下载失败",Log.getStackTraceString(((ExceptionAction)action).getThrowable()));
            }
        });
        mMainViewModel.getSaveDownLoadFileLiveData().observe(mOwner, action ->{
            if (action instanceof ChangedAction){
                String downLoadPath = (String)((ChangedAction)action).getData();
                LogUtils.d("wgt包保存成功 path={}",downLoadPath);
                releaseWgtToRunPathFromPath(downLoadPath);
            }
        });

        // Requested after all three observers are registered, which starts the chain.
        mMainViewModel.requestUniAppVersionInfo();
    }

    /**
     * 释放wgt包到运行目录
     * @param downLoadPath wgt包路径
     */
    private void releaseWgtToRunPathFromPath(String downLoadPath) {
        // The callback uses the result code only for logging, so uniFile is cleared whether or not
        // the release succeeded.
        MpBusinessManager.getInstance().getMpSdkManager().releaseWgtToRunPathFromPath(downLoadPath,(code, args) -> {
            FileUtils.deleteListFiles(true,uniFile);
            LogUtils.d("小程序释放结果 code={}",code);
        });
    }
}
