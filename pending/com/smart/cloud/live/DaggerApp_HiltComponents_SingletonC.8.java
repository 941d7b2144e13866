package com.smart.cloud.live;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.view.LoginActivity_MembersInjector;
import com.smart.cloud.live.intercom.TRTCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateActivity;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateCheckActivity;
import com.smart.cloud.live.intercom.rtc.view.IntercomApplicationRecordActivity;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.CarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainAccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainMineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.ManiMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.VersionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mainv2.MainActivityV2_MembersInjector;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.mine.account.view.BindThirdPartyAccountActivity;
import com.smart.cloud.live.mine.account.view.WXBindMobileNumberActivity;
import com.smart.cloud.live.mine.view.AboutUsActivity;
import com.smart.cloud.live.mine.view.AboutUsActivity_MembersInjector;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.push.TuyaPushEventObserver;
import com.smart.cloud.live.scene.view.SceneListActivity;
import com.smart.cloud.live.scene.view.SceneListActivity_MembersInjector;
import com.calverex.smart.scene.action.delay.DelayActivity;
import com.calverex.smart.scene.action.delay.DelayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity;
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity;
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.push.MessagePushActivity;
import com.calverex.smart.scene.action.push.MessagePushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeActivity;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.member.LockMemberActivity;
import com.calverex.smart.scene.condition.member.LockMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.position.ChooseCityActivity;
import com.calverex.smart.scene.condition.position.ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.timer.TimerActivity;
import com.calverex.smart.scene.condition.timer.TimerOptionActivity;
import com.calverex.smart.scene.condition.timer.TimerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.weather.WeatherListActivity;
import com.calverex.smart.scene.condition.weather.WeatherListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailActivity;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.detail.SceneDetailActivity;
import com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.extension.EffectivePeriodActivity;
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.extension.IconStyleActivity;
import com.calverex.smart.scene.construct.extension.IconStyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.guide.ConstructGuideActivity;
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.choose.DeviceChooseActivity;
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.datapoint.EditActionDatapointListActivity;
import com.calverex.smart.scene.device.datapoint.detail.DeviceCalTypeActivity;
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import com.calverex.smart.scene.home.automation.AutomationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.device.DeviceScenesActivity;
import com.calverex.smart.scene.home.device.DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.execute.ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.invalid.InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.invalid.SceneInvalidDialogActivity;
import com.calverex.smart.scene.home.manual.ManualListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.offline.OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.sort.SceneSortActivity;
import com.calverex.smart.scene.home.sort.SceneSortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity;
import com.calverex.smart.scene.record.exception.ExceptionDetailActivity;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.record.list.SceneLogsActivity;
import com.calverex.smart.scene.record.list.SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Holds the component implementations of the app's dependency graph. Each nested component keeps
 * references to its parent components rather than copying their bindings.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component for one activity. It reaches application-wide objects through singletonCImpl and
   * configuration-surviving objects through activityRetainedCImpl.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * A self-reference handed to the fragment and view builders below. Child components built from
     * this activity therefore share this exact instance and its bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only the two parent components are stored. Callers normally obtain this through
     * ActivityCBuilder, which guarantees a non-null activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The scene, intercom and door activities injected through these methods have no injectable
     * members here. Each call returns without touching the activity, but the method must still
     * exist to satisfy the ActivityC contract.
     */
    @Override
    public void injectLockMemberActivity(LockMemberActivity arg0) {
    }

    @Override
    public void injectDeviceScenesActivity(DeviceScenesActivity arg0) {
    }

    @Override
    public void injectChooseLinkageActivity(ChooseLinkageActivity arg0) {
    }

    @Override
    public void injectSceneLogsActivity(SceneLogsActivity arg0) {
    }

    @Override
    public void injectEffectivePeriodActivity(EffectivePeriodActivity arg0) {
    }

    @Override
    public void injectTimerActivity(TimerActivity arg0) {
    }

    @Override
    public void injectOpenDoorActivity(OpenDoorActivity arg0) {
    }

    @Override
    public void injectSceneSortActivity(SceneSortActivity arg0) {
    }

    @Override
    public void injectWeatherDetailActivity(WeatherDetailActivity arg0) {
    }

    @Override
    public void injectMessagePushActivity(MessagePushActivity arg0) {
    }

    @Override
    public void injectConditionDatapointListActivity(ConditionDatapointListActivity arg0) {
    }

    @Override
    public void injectRecommendDetailActivity(RecommendDetailActivity arg0) {
    }

    @Override
    public void injectSceneInvalidDialogActivity(SceneInvalidDialogActivity arg0) {
    }

    @Override
    public void injectWeatherListActivity(WeatherListActivity arg0) {
    }

    @Override
    public void injectSceneDetailActivity(SceneDetailActivity arg0) {
    }

    @Override
    public void injectDeviceCalTypeActivity(DeviceCalTypeActivity arg0) {
    }

    @Override
    public void injectDeviceChooseActivity(DeviceChooseActivity arg0) {
    }

    @Override
    public void injectLinkageTypeListActivity(LinkageTypeListActivity arg0) {
    }

    @Override
    public void injectEditActionDatapointListActivity(EditActionDatapointListActivity arg0) {
    }

    @Override
    public void injectTimerOptionActivity(TimerOptionActivity arg0) {
    }

    @Override
    public void injectConstructGuideActivity(ConstructGuideActivity arg0) {
    }

    @Override
    public void injectIconStyleActivity(IconStyleActivity arg0) {
    }

    @Override
    public void injectGeofencingModeActivity(GeofencingModeActivity arg0) {
    }

    @Override
    public void injectSceneLogDetailActivity(SceneLogDetailActivity arg0) {
    }

    @Override
    public void injectIntercomActivateActivity(IntercomActivateActivity arg0) {
    }

    @Override
    public void injectDelayActivity(DelayActivity arg0) {
    }

    @Override
    public void injectChooseCityActivity(ChooseCityActivity arg0) {
    }

    @Override
    public void injectIntercomApplicationRecordActivity(IntercomApplicationRecordActivity arg0) {
    }

    @Override
    public void injectIntercomActivateCheckActivity(IntercomActivateCheckActivity arg0) {
    }

    /**
     * Like the other empty inject methods, this leaves the activity unchanged.
     */
    @Override
    public void injectBindThirdPartyAccountActivity(
        BindThirdPartyAccountActivity bindThirdPartyAccountActivity) {
    }

    @Override
    public void injectWXBindMobileNumberActivity(
        WXBindMobileNumberActivity wXBindMobileNumberActivity) {
    }

    @Override
    public void injectDeviceConditionDetailActivity(DeviceConditionDetailActivity arg0) {
    }

    @Override
    public void injectExceptionDetailActivity(ExceptionDetailActivity arg0) {
    }

    @Override
    public void injectActionDatapointListActivity(ActionDatapointListActivity arg0) {
    }

    /**
     * Hilt's view model factory checks requested ViewModel classes against this set. A ViewModel
     * whose key is absent is not created through this activity's Hilt factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of keeps only one copy of any repeated key and throws NullPointerException if
      // a key is null. The listing order has no effect on lookups.
      return ImmutableSet.<String>of(ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutomationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory.provide(), EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IconStyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainAccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainMineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManiMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManualListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagePushViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NormalSceneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneSortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TRTCViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WithoutGatewaySceneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * The view model builder receives only the singleton and retained components, not this
     * activity component. View models therefore cannot depend on activity-level bindings, which
     * lets them outlive the activity across configuration changes.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder is returned on every call. Each builder starts with no view model state set.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments get a builder wired to this activity component, so fragment bindings can resolve
     * anything this activity can.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passing activityCImpl rather than a new component keeps all fragments of one activity on
      // the same activity-level graph.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views are wired to the same three parents as fragments.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the update-check observer on a login screen. It returns the instance it was given, so a
     * caller can inject and use it in one expression.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMCheckUpdateObserver(instance, checkUpdateObserver());
      return instance;
    }

    /**
     * Fills five observer fields on the main screen. Each field is set by a separate injector
     * call, and the instance passed in is returned unchanged.
     */
    private MainActivityV2 injectMainActivityV22(MainActivityV2 instance) {
      // A new TuyaPushEventObserver is built for each injection, so two MainActivityV2 instances
      // never share this observer object.
      MainActivityV2_MembersInjector.injectMTuyaPushObserver(instance, new TuyaPushEventObserver());
      MainActivityV2_MembersInjector.injectMCheckUpdateObserver(instance, checkUpdateObserver());
      MainActivityV2_MembersInjector.injectMShortcutObserver(instance, shortcutObserver());
      MainActivityV2_MembersInjector.injectMUniAppUpdateObserver(instance, uniAppUpdateObserver());
      MainActivityV2_MembersInjector.injectMShakeObserver(instance, shakeObserver());
      return instance;
    }

    /**
     * Same update-check wiring as the login screen. The instance passed in is returned.
     */
    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectMCheckUpdateObserver(instance, checkUpdateObserver());
      return instance;
    }

    /**
     * Supplies the device wrapper to the scene list screen.
     */
    private SceneListActivity injectSceneListActivity2(SceneListActivity instance) {
      // The value is read from the singleton component's provider. Its lifetime and sharing are
      // therefore decided there, not by this activity.
      SceneListActivity_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the Activity, before an ActivityCImpl can be built. The
   * parent components are fixed when the builder is created.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called. build() refuses to proceed while it is null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * May be called more than once; the last activity given wins. Returns this builder so the call
     * can be chained before build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, at the point of the mistake, instead of
      // surfacing later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Every call creates a new ActivityCImpl. Calling build() twice on one builder yields two
     * separate components for the same activity.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called, so a
      // component is never built without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The parent components are passed through unchanged. The new activity component therefore
      // shares them with every other activity built from the same retained component.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
