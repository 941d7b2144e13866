/*
 * Starts third-party SDKs once per process through Completables that run their work only when
 * subscribed, and skips the mini-program process entirely. Two static flags link the two entry
 * points. initIntercomSDK sets up push and the RTC SDK, while initSDK sets up sharing, analytics
 * and the mini-program app, and also does the push and RTC setup unless initIntercomSDK has
 * already claimed it. The flags change as soon as a method is called, but the SDK work runs only
 * when the returned Completable is subscribed.
 */
package com.smart.cloud.live;

import android.app.Application;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.smart.cloud.live.elder.fragment.ElderMainFragment;
import com.smart.cloud.live.elder.fragment.ElderMineFragment;
import com.smart.cloud.live.mainv2.fragment.AccessFragment;
import com.smart.cloud.live.mainv2.fragment.CommunityFragment;
import com.smart.cloud.live.mainv2.fragment.HomeFragment;
import com.smart.cloud.live.mainv2.fragment.LifeFragment;
import com.smart.cloud.live.mainv2.fragment.MineFragment;
import com.smart.cloud.live.mp.bean.MpConfig;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.push.PushManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.sdk.rtc.Config;
import com.smart.sdk.rtc.RTCSdk;
import com.smart.sdk.share.UMShareConfig;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class SDKManager {

    /**
     * Set by initSDK; once it is true, both methods return an already completed Completable.
     */
    private static boolean isInit = false;
    /**
     * Claims the push and RTC setup, so initSDK does not repeat it after initIntercomSDK has been
     * called.
     */
    private static boolean initTRTC = false;

    /**
     * 初始化对讲所需sdk
     */
    public static Completable initIntercomSDK() {
        Context context = AppHolder.getContext();
        // The context is cast to Application, so AppHolder must return the Application object.
        if (isInit || MpBusinessManager.getInstance().getMpSdkManager().isMpProcess((Application) context)) {
            return Completable.complete();
        } else {
            // Set at call time rather than when the work runs, so initSDK skips push and RTC even
            // if this Completable has not been subscribed yet.
            initTRTC = true;
            return Completable.create((emitter) -> {
                initTRTCNeedSdk(context);
                emitter.onComplete();
            });
        }
    }

    /**
     * 初始化对讲所需sdk
     */
    private static void initTRTCNeedSdk(Context context) {
        LogUtils.d("开始初始化对讲所需sdk");
        PushManager.init(context);
        RTCSdk.init(new Config.Builder(context)
                .rtcEndpoint("https://cloud.example/talkbackprod/")
                .build());
    }


    /**
     * sdk相关初始化放到这里
     */
    public static Completable initSDK() {
        Context context = AppHolder.getContext();
        if (isInit || MpBusinessManager.getInstance().getMpSdkManager().isMpProcess((Application) context)) {
            return Completable.complete();
        } else {
            // Set before any work runs, so a second call returns complete even while the first
            // Completable is still unsubscribed.
            isInit = true;
            LogUtils.d("开始初始化sdk");
            Completable umShareComplete = Completable.create((emitter) -> {
                //友盟分享
                UMShareConfig.getInstance(context);

                // Push and RTC are set up here only when initIntercomSDK has not been called
                // first.
                if (!initTRTC) {
                    initTRTC = true;
                    initTRTCNeedSdk(context);
                }
                emitter.onComplete();
            });

            Completable initSensorsData = Completable.create((emitter) -> {
                initSensorsDataAPI(context);

                MpConfig mpConfig = new MpConfig.Builder()
                        .setAppId("YOUR_UNI_APP_ID")
                        .setApplication(((Application) context))
                        .build();
                // The mini-program app is initialised after analytics starts, inside the same
                // Completable.
                MpBusinessManager.getInstance().getMpSdkManager().initMpApp(mpConfig);
                emitter.onComplete();
            });

            // The merged Completable completes once both parts have completed.
            return Completable.mergeArray(umShareComplete, initSensorsData);
        }
    }

    private static void initSensorsDataAPI(Context context) {
        // Analytics events go to this report endpoint, with encryption enabled and the flush
        // settings below.
        SAConfigOptions saConfigOptions = new SAConfigOptions("https://cloud.example/tracker/tracker/report");
        saConfigOptions.setAutoTrackEventType(12)
                .enableTrackPageLeave(true, false)
                .enableTrackAppCrash() //采集 Crash 信息
                .enableLog(false) //关闭 log 日志
                .setFlushInterval(5000) //设置本地缓存时长
                .setFlushBulkSize(5) //设置本地缓存队列的最大值
                .enableEncrypt(true);

        //初始化 SDK
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        //自动采集 Fragment 页面浏览事件
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        // This list goes to enableAutoTrackFragments as the fragments
        // given for automatic page-view tracking.
        List<Class<?>> autoTrackFragmentList = new ArrayList<>();
        // Seven fragments are listed: five from mainv2 and two from the elder package.
        autoTrackFragmentList.add(CommunityFragment.class);
        autoTrackFragmentList.add(AccessFragment.class);
        autoTrackFragmentList.add(HomeFragment.class);
        autoTrackFragmentList.add(LifeFragment.class);
        autoTrackFragmentList.add(MineFragment.class);
        autoTrackFragmentList.add(ElderMainFragment.class);
        autoTrackFragmentList.add(ElderMineFragment.class);
        // trackFragmentAppViewScreen and enableAutoTrackFragments go through sharedInstance, so
        // they must run after startWithConfigOptions.
        SensorsDataAPI.sharedInstance().enableAutoTrackFragments(autoTrackFragmentList);
    }
}
