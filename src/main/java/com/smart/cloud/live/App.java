/*
 * Runs the app's startup in onCreate. It lets the generated Hilt base set up first, then sets up
 * the holder and crash handler, lifecycle tracking, the home SDK and the in-process cloud
 * services. It then registers services and modules with two registries, MicroServiceManager and
 * ThingWrapper. Each module registers under the route names it answers to; two anonymous modules
 * send the home route and several app routes to this app's own screens. ICloudSdk is initialized
 * before its three hosts are set.
 */
package com.smart.cloud.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit;
import com.calverex.smart.activator.device.guide.ui.activity.DeviceActivatorActivity;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.camera.middleware.cloud.CloudStorage;
import com.calverex.smart.device.multicontrol.MultiControlCloud;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.ipc.camera.panel.ui.doorbell.DoorBellCallingActivity;
import com.calverex.smart.message.base.activity.message.MessageCenterActivity;
import com.calverex.smart.message.base.activity.nodisturb.NodisturbSwitchActivity;
import com.calverex.smart.sharedevice.DeviceShareServiceImpl;
import com.calverex.smart.sharedevice.api.AbsDeviceShareService;
import com.calverex.smart.mlkit.qrcode.MLKitModuleApp;
import com.calverex.smart.mlkit.qrcode.ScanQRCodeServiceImpl;
import com.calverex.smart.multimedia.qrcode.api.ScanQRCodeService;
import com.calverex.smart.panelcaller.PanelCallerServiceImpl;
import com.calverex.smart.panelcaller.api.AbsPanelCallerService;
import com.calverex.device.base.info.DevDetailModuleApp;
import com.calverex.smart.activator.search.result.SearchResultModuleApp;
import com.calverex.device.base.info.DevEditServiceImpl;
import com.calverex.device.base.info.api.AbsDevEditService;
import com.calverex.smart.commonbiz.relation.RelationService;
import com.calverex.smart.commonbiz.relation.api.AbsRelationService;
import com.calverex.smart.control.plug.ControlServiceImpl;
import com.calverex.smart.control.plug.api.IPluginControlService;
import com.calverex.smart.personal.center.plug.PersonalCenterModuleApp;
import com.calverex.smart.personal.center.plug.PersonalCenterPlugServiceImpl;
import com.calverex.smart.personal.center.plug.PersonalRedDotServiceImpl;
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService;
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService;
import com.calverex.smart.wrapper.api.ThingWrapper;
import com.calverex.smart.scene.business.SceneModuleApp;
import com.calverex.smart.scene.business.SceneRNRouterServiceImpl;
import com.calverex.smart.scene.business.service.SceneConstructService;
import com.calverex.smart.scene.business.service.SceneHomeService;
import com.calverex.smart.scene.business.service.SceneRNRouterService;
import com.calverex.smart.scene.business.service.SceneRecommendExposureService;
import com.calverex.smart.scene.business.service.SceneRecommendService;
import com.calverex.smart.scene.construct.service.SceneConstructServiceImpl;
import com.calverex.smart.scene.home.service.HomeServiceImpl;
import com.calverex.smart.scene.list.plug.api.recommend.DefaultPlugSceneRecommendRouterService;
import com.calverex.smart.scene.recommend.aircaft.DefaultPlugSceneRecommendRouterServiceImpl;
import com.calverex.smart.scene.recommend.service.SceneRecommendExposureServiceImpl;
import com.calverex.smart.scene.recommend.service.SceneRecommendServiceImpl;
import com.calverex.smart.scene.business.service.SceneActionService;
import com.calverex.smart.scene.business.service.SceneConditionService;
import com.calverex.smart.scene.business.service.SceneDeviceService;
import com.calverex.smart.scene.business.service.SceneLogService;
import com.calverex.smart.scene.action.service.SceneActionServiceImpl;
import com.calverex.smart.scene.condition.service.SceneConditionServiceImpl;
import com.calverex.smart.scene.device.service.SceneDeviceServiceImpl;
import com.calverex.smart.scene.record.service.SceneLogServiceImpl;
import com.smart.cloud.live.router.RedirectManager;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.web.WebActivity;
import com.smart.sdk.iowner.ICloudSdk;

/**
 * The application named by the manifest and by App_HiltComponents.
 */
public class App extends Hilt_App {

    @Override
    public void onCreate() {
        // Comes first, so the generated base has built the Hilt component before the services
        // below, which reach use cases through it, are created.
        super.onCreate();
        AppHolder.init(this);
        CrashHandler.init(this);
        // Registered in Application.onCreate, before any activity exists, so the started count and
        // top activity are right from the first screen.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackWrapper());
        ThingHomeSdk.init(this);
        // The in-process cloud's APIs: camera cloud storage, pairing, multi-control.
        CloudStorage.serve();
        ThingActivatorDeviceCoreKit.serve();
        MultiControlCloud.serve();
        // Binds an interface to one implementation instance, created once here at startup.
        MicroServiceManager.getInstance().registerService(IPersonalRedDotService.class, new PersonalRedDotServiceImpl());
        MicroServiceManager.getInstance().registerService(ScanQRCodeService.class, new ScanQRCodeServiceImpl());
        // The trailing string is the route name this module answers to; PersonalCenterModuleApp on
        // the next line is registered with no route names.
        MicroServiceManager.getInstance().registerModule(new MLKitModuleApp(), "scan_qrcode");
        MicroServiceManager.getInstance().registerModule(new PersonalCenterModuleApp());
        ICloudSdk.initialize(this);
        // The backend host comes from the "icloud.host" setting, with minio and ums beside it as in
        // ICloudConfig's defaults; without it the SDK keeps those defaults.
        String host = System.getProperty("icloud.host");
        ICloudSdk.setIcloudHost(host);
        // Each setter gets null when the property is absent. Otherwise the path is appended with
        // no slash added, so host X/ gives minio host X/vendor-app/, and a host with no trailing
        // slash would join directly onto the path.
        ICloudSdk.setMinioHost(host == null ? null : host + "vendor-app/");
        ICloudSdk.setUmsHost(host);
        // The app's router: token expiry, logout, menus and mini-program events.
        RedirectManager.getRedirectService().registerUrlInterceptor(RedirectServerEvent_Factory.newInstance(this));
        // The device panel, device detail and multi-control modules (scene part).
        MicroServiceManager.getInstance().registerModule(new DevDetailModuleApp(), DevDetailModuleApp.ROUTE_PANEL_MORE);
        // The search-and-pairing screen (ipc part).
        MicroServiceManager.getInstance().registerModule(new SearchResultModuleApp(), SearchResultModuleApp.ROUTE_SEARCH_RESULT);
        // The modules' "home" route: the app's main screen, named by class as JumpHelper starts it.
        MicroServiceManager.getInstance().registerModule(new ModuleApp() {
            @Override
            public void route(Context context, String target, Bundle bundle, int requestCode) {
                // Every route sent to this module opens the main screen, whatever target is, and
                // requestCode is not used. The screen is named by class name, NEW_TASK lets a
                // non-activity context start it, and CLEAR_TOP reuses an existing main screen and
                // finishes those above it.
                context.startActivity(new Intent().setClassName(context, AppHelper.getMainClassName()).putExtras(bundle)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }, "home");
        // The routes the app's own code calls into the modules: the message centre and its push
        // settings, a web page by its "Uri", the doorbell call (whose device the action route names
        // by its camera uuid) and the pairing start.
        MicroServiceManager.getInstance().registerModule(new ModuleApp() {
            @Override
            public void route(Context context, String target, Bundle bundle, int requestCode) {
                Intent intent;
                // target must not be null here, since a switch on a null String throws a
                // NullPointerException.
                switch (target) {
                    case "messageCenter": intent = new Intent(context, MessageCenterActivity.class); break;
                    case "push_setting": intent = new Intent(context, NodisturbSwitchActivity.class); break;
                    // The page address comes from the bundle's Uri key, and the title argument is
                    // passed as null.
                    case "thingweb": intent = WebActivity.newIntent(context, (String) null, bundle.getString("Uri")); break;
                    case "device_activator": intent = new Intent(context, DeviceActivatorActivity.class); break;
                    // The default covers camera_door_bell and camera_action_doorbell, the two
                    // registered names with no case of their own, plus any other target. When
                    // extra_camera_uuid is absent, getString gives null and the device id extra is
                    // null.
                    default: intent = new Intent(context, DoorBellCallingActivity.class)
                            .putExtra(DoorBellCallingActivity.INTENT_DEV_ID, bundle.getString("extra_camera_uuid"));
                }
                // The caller's bundle is copied onto every intent, so each screen also sees any
                // other extras. NEW_TASK is added only for a non-activity context, which needs it
                // to start an activity.
                context.startActivity(intent.putExtras(bundle).addFlags(context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, "messageCenter", "push_setting", "thingweb", "camera_door_bell", "camera_action_doorbell", "device_activator");
        // The device sharing module's service (the device detail's share row).
        MicroServiceManager.getInstance().registerService(AbsDeviceShareService.class, new DeviceShareServiceImpl());
        // These three go to ThingWrapper, the second registry, rather than to MicroServiceManager;
        // each interface is again bound to one instance.
        ThingWrapper.registerService(AbsPanelCallerService.class, new PanelCallerServiceImpl());
        ThingWrapper.registerService(AbsDevEditService.class, new DevEditServiceImpl());
        ThingWrapper.registerService(IPluginControlService.class, new ControlServiceImpl());
        // The platform's relation (current home) service, which the scene module follows.
        ThingWrapper.registerService(AbsRelationService.class, new RelationService());
        // The personal centre ("Me" tab): its entry service.
        ThingWrapper.registerService(IPlugPersonalCenterService.class, new PersonalCenterPlugServiceImpl());
        // The scene module's services: actions, conditions, device pages and the log.
        MicroServiceManager.getInstance().registerService(SceneActionService.class, new SceneActionServiceImpl());
        MicroServiceManager.getInstance().registerService(SceneConditionService.class, new SceneConditionServiceImpl());
        MicroServiceManager.getInstance().registerService(SceneDeviceService.class, new SceneDeviceServiceImpl());
        MicroServiceManager.getInstance().registerService(SceneLogService.class, new SceneLogServiceImpl());
        // ... and those that reach their use cases through the Hilt component: the scene tab, the
        // editor, recommendations, the RN bridge and the scene routes.
        MicroServiceManager.getInstance().registerService(SceneHomeService.class, new HomeServiceImpl());
        // Like the scene services above, each one is built directly here, one instance per
        // interface for the whole process.
        MicroServiceManager.getInstance().registerService(SceneConstructService.class, new SceneConstructServiceImpl());
        MicroServiceManager.getInstance().registerService(SceneRecommendService.class, new SceneRecommendServiceImpl());
        MicroServiceManager.getInstance().registerService(SceneRecommendExposureService.class, new SceneRecommendExposureServiceImpl());
        MicroServiceManager.getInstance().registerService(DefaultPlugSceneRecommendRouterService.class, new DefaultPlugSceneRecommendRouterServiceImpl());
        MicroServiceManager.getInstance().registerService(SceneRNRouterService.class, new SceneRNRouterServiceImpl());
        // SceneModuleApp is registered under thirteen scene route names, covering editing,
        // creation, device scenes, the log, failures, the RN task and recommendation detail.
        MicroServiceManager.getInstance().registerModule(new SceneModuleApp(), "editScene", "editSmartScene", "createSmartScene",
                "createAuto", "createAutoWithCondition", "createScene", "createScene_allDevices", "devManualAndSmart",
                "scene_log_list", "executeFail", "createRNSceneTask", "thing_add_scene", "recommend_smart_detail");
    }
}
