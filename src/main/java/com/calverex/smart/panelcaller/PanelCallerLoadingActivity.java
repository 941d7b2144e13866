/*
 * Shows a loading screen while a device or group panel opens, and closes it once something else
 * comes to the front. startActivity passes an optional group id and device id as extras, which
 * onCreate reads back. onCreate also subscribes to the SDK event bus, picks a light or dark Lottie
 * animation, and registers an application-wide lifecycle callback that finishes this screen when
 * it is paused. Error events reveal an error layout with back, edit and retry actions, and cancel
 * events finish the screen. onDestroy undoes both registrations and clears the static
 * has_pre_loading_showed flag.
 */
package com.calverex.smart.panelcaller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.android.base.ThingSmartSdk;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.base.utils.ThingBarUtils;
import com.calverex.smart.panelcaller.event.PanelLoadCancelEvent;
import com.calverex.smart.panelcaller.event.PanelPreLoadErrorEvent;
import com.calverex.smart.panelcaller.event.type.PanelLoadCancelEventModel;
import com.calverex.smart.panelcaller.event.type.PanelPreLoadErrorEventModel;
import com.calverex.smart.panelcaller.utils.RNLog;
import com.calverex.smart.panelcaller.utils.RNPanelUtils;
import com.calverex.stencil.base.activity.BaseActivity;

/**
 * 加载页面
 *
 */
public class PanelCallerLoadingActivity extends BaseActivity implements PanelPreLoadErrorEvent, PanelLoadCancelEvent {

    /**
     * Intent extra keys that startActivity writes and onCreate reads.
     */
    public final static String GROUP_ID = "groupId";
    public final static String DEV_ID = "devId";

    protected Long groupId;
    protected String devId;

    private MyActivityLifecycleCallbacks callback = null;

    /**
     * Static flag shared by all instances; this class only ever clears it to false, on its own
     * pause and on destroy.
     */
    public static boolean has_pre_loading_showed = false;

    /**
     * Only a non-null group id and a non-empty device id are added, so onCreate treats a missing
     * extra as null. NEW_TASK lets a non-activity context start this screen, and SINGLE_TOP reuses
     * an instance already on top, which keeps its old extras because onNewIntent is not
     * overridden.
     */
    public static void startActivity(Context context, Long groupId, String devId){
        Intent intent = new Intent(context, PanelCallerLoadingActivity.class);
        if(groupId != null){
            intent.putExtra(PanelCallerLoadingActivity.GROUP_ID, groupId);
        }
        if(!TextUtils.isEmpty(devId)){
            intent.putExtra(PanelCallerLoadingActivity.DEV_ID, devId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hasExtra check keeps an absent group id as null instead of getLong's default of 0,
        // and goToDevDetail relies on that null.
        groupId = getIntent().hasExtra(GROUP_ID) ? getIntent().getExtras().getLong(GROUP_ID) : null;
        devId = getIntent().getStringExtra(DEV_ID);

        RNLog.i(getPageName(), "onCreate");

        setContentView(R.layout.activity_panel_caller_loading);
        setLayoutParams();
        // Subscribes to the bus so the two onEventMainThread handlers receive error and cancel
        // events; onDestroy unsubscribes.
        ThingSmartSdk.getEventBus().register(this);

        LottieAnimationView animationViewLarge = (LottieAnimationView)findViewById(R.id.panel_loading_anim_view_large);
        LottieAnimationView animationView = (LottieAnimationView)findViewById(R.id.panel_loading_anim_view);

        // On API 24 and below, both animation views use software rendering.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N){
            animationViewLarge.setRenderMode(RenderMode.SOFTWARE);
            animationView.setRenderMode(RenderMode.SOFTWARE);
        }
        // Only the smaller view gets a theme-specific animation here.
        if(RNPanelUtils.isAppCurrentDark()) {
            animationView.setAnimation("loading_launchpage_dark.json");
        }else {
            animationView.setAnimation("loading_launchpage_light.json");
        }

        /**
         * rn 页面启来时，关闭loading界面
         */
        callback = new MyActivityLifecycleCallbacks(){

            @Override
            public void onActivityPaused(Activity activity) {
                // The callback sees every activity in the application, so the identity check
                // limits it to this instance. The screen finishes the first time it loses the
                // foreground, for example when the panel page opens over it.
                if(activity == PanelCallerLoadingActivity.this) {
                    RNLog.i(getPageName(), "one-loading, onActivityPaused PanelCallerLoadingActivity");
                    PanelCallerLoadingActivity.this.finish();

                    has_pre_loading_showed = false;
                }
            }
        };

        // The callback is registered on the Application, so it must be removed in onDestroy or the
        // application keeps a reference to this finished activity.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void finish() {
        super.finish();

        RNLog.i(getPageName(), "finish");
    }

    /**
     * Empty hook that runs after setContentView, where subclasses can adjust the layout.
     */
    public void setLayoutParams(){

    }

    @Override
    protected void onPause() {
        RNLog.i(getPageName(), "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        RNLog.i(getPageName(), "onDestroy");

        super.onDestroy();
        ThingSmartSdk.getEventBus().unregister(this);

        // Cleared again here so the flag is false after every way of closing the screen.
        has_pre_loading_showed = false;

        if(callback != null) {
            getApplication().unregisterActivityLifecycleCallbacks(callback);
        }
    }

    @Override
    protected String getPageName() {
        return "PanelCallerLoadingActivity";
    }

    @Override
    public void onEventMainThread(final PanelPreLoadErrorEventModel info) {
        RNLog.w(getPageName(), "one-loading onEventMainThread showError");
        // Each error event shows the container again and rebinds all three buttons; the title
        // shows the event model's toString().
        showErrorView(info);
    }

    public void showErrorView(final PanelPreLoadErrorEventModel info){
        final LinearLayout error_container = findViewById(R.id.error_container);
        error_container.setVisibility(View.VISIBLE);
        findViewById(R.id.panel_exception_back).setOnClickListener((v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));
        findViewById(R.id.panel_exception_edit).setOnClickListener((v -> {
            // Uses the ids captured in onCreate.
            goToDevDetail(groupId, devId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));
        findViewById(R.id.panel_exception_button).setOnClickListener((v -> {
            // Asks the service to retry and hides the error layout, which brings the loading view
            // back.
            PanelCallerServiceImpl.callRetry();
            error_container.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        ((TextView)findViewById(R.id.panel_exception_title)).setText(info.toString());
    }

    @Override
    public void initSystemBarColor() {
        ThingBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.thing_theme_color_b1));
    }

    @Override
    public void onEventMainThread(PanelLoadCancelEventModel event){
        RNLog.w(getPageName(), "PanelLoadCancelEventModel finish");
        // Any cancel event closes the screen, whatever the event holds.
        finish();
    }

    private void goToDevDetail(Long groupId, String devId){
        RNLog.i(getPageName(), "goToDevDetail groupId=" + groupId + ",devId=" + devId);
        // With neither a group id nor a device id there is nothing to open, so the tap does
        // nothing.
        if(groupId == null && TextUtils.isEmpty(devId)){
            return;
        }

        Bundle bundle = new Bundle();
        if(groupId != null){
            bundle.putLong("extra_panel_group_id", groupId);
        }
        // The device id is passed even when it is null, and the panel name is always empty.
        bundle.putString("extra_panel_dev_id", devId);
        bundle.putString("extra_panel_name", "");
        UrlRouter.execute(UrlRouter.makeBuilder(this, "panelMore").putExtras(bundle));
    }
}
