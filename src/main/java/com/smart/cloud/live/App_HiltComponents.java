/*
 * Declares the dependency-injection component tree for the App application as nested Dagger and
 * Hilt types. SingletonC is the root. Each small builder module at the bottom names one
 * subcomponent and binds its Builder to the matching Hilt builder interface, and installing that
 * module in a parent makes the child reachable. That gives the chain SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Hilt's component managers walk this
 * chain through the entry-point interfaces each component implements, so a child can only be built
 * once its parent exists. Each screen's injector interface is attached to the component of
 * matching lifetime, and each ViewModel is split into a key module at retained level and a binds
 * module in ViewModelC.
 */
package com.smart.cloud.live;

import com.smart.cloud.live.account.view.LoginActivity_GeneratedInjector;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.provider.AppDataBaseProvider;
import com.smart.cloud.live.house.trtc.IntercomActivateRepository;
import com.smart.cloud.live.intercom.TRTCRepository;
import com.smart.cloud.live.intercom.TRTCViewModel_HiltModules;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateActivity_GeneratedInjector;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateCheckActivity_GeneratedInjector;
import com.smart.cloud.live.intercom.rtc.view.IntercomApplicationRecordActivity_GeneratedInjector;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel_HiltModules;
import com.smart.cloud.live.login.BindThirdPartyAccountRepository;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel_HiltModules;
import com.smart.cloud.live.login.LoginRepository;
import com.smart.cloud.live.login.LoginViewModel_HiltModules;
import com.smart.cloud.live.login.WXBindMobileNumberRepository;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel_HiltModules;
import com.smart.cloud.live.main.CarouselRepository;
import com.smart.cloud.live.main.CarouselViewModel_HiltModules;
import com.smart.cloud.live.main.CommunityNewsRepository;
import com.smart.cloud.live.main.CommunityNewsViewModel_HiltModules;
import com.smart.cloud.live.main.MainAccessRepository;
import com.smart.cloud.live.main.MainAccessViewModel_HiltModules;
import com.smart.cloud.live.main.MainCommunityRepository;
import com.smart.cloud.live.main.MainCommunityViewModel_HiltModules;
import com.smart.cloud.live.main.MainMineRepository;
import com.smart.cloud.live.main.MainMineViewModel_HiltModules;
import com.smart.cloud.live.main.MainSmartHomeRepository;
import com.smart.cloud.live.main.MainSmartHomeViewModel_HiltModules;
import com.smart.cloud.live.main.ManiMenuRepository;
import com.smart.cloud.live.main.ManiMenuViewModel_HiltModules;
import com.smart.cloud.live.main.VersionRepository;
import com.smart.cloud.live.main.VersionViewModel_HiltModules;
import com.smart.cloud.live.mainv2.MainActivityV2_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.AccessFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.CarouselFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.CommonFunctionFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.CommunityFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.CommunityNewsFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.HomeFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.HouseCardFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.LifeFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.MenuFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.MineFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.fragment.SmartHomeFragment_GeneratedInjector;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;
import com.smart.cloud.live.mainv2.repository.MainRepository;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel_HiltModules;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel_HiltModules;
import com.smart.cloud.live.mine.account.view.BindThirdPartyAccountActivity_GeneratedInjector;
import com.smart.cloud.live.mine.account.view.WXBindMobileNumberActivity_GeneratedInjector;
import com.smart.cloud.live.mine.view.AboutUsActivity_GeneratedInjector;
import com.smart.cloud.live.opendoor.shake.ShakeObserver;
import com.smart.cloud.live.opendoor.view.OneKeyOpenDoorFragment_GeneratedInjector;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity_GeneratedInjector;
import com.smart.cloud.live.opendoor.view.OpenDoorFragment_GeneratedInjector;
import com.smart.cloud.live.push.TuyaPushEventObserver;
import com.smart.cloud.live.scene.view.SceneListActivity_GeneratedInjector;
import com.calverex.smart.device.net.usecase.api.entrypoint.IUsecaseEntryPoint;
import com.calverex.smart.device.net.usecase.provider.UsecaseProvider;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.DispatcherEntryPoint;
import com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.UsecaseEntryPoint;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider;
import com.calverex.smart.scene.action.delay.DelayActivity_GeneratedInjector;
import com.calverex.smart.scene.action.delay.DelayViewModel_HiltModules;
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity_GeneratedInjector;
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel_HiltModules;
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity_GeneratedInjector;
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel_HiltModules;
import com.calverex.smart.scene.action.push.MessagePushActivity_GeneratedInjector;
import com.calverex.smart.scene.action.push.MessagePushViewModel_HiltModules;
import com.calverex.smart.scene.action.push.ShoppingServiceFragment_GeneratedInjector;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel_HiltModules;
import com.calverex.smart.scene.condition.member.LockMemberActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.member.LockMemberViewModel_HiltModules;
import com.calverex.smart.scene.condition.position.ChooseCityActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.position.ChooseCityViewModel_HiltModules;
import com.calverex.smart.scene.condition.service.SceneConditionServiceImpl;
import com.calverex.smart.scene.condition.timer.TimerActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.timer.TimerOptionActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.timer.TimerViewModel_HiltModules;
import com.calverex.smart.scene.condition.weather.WeatherListActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.weather.WeatherListViewModel_HiltModules;
import com.calverex.smart.scene.condition.weather.detail.SunTimerDialogFragment_GeneratedInjector;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailActivity_GeneratedInjector;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel_HiltModules;
import com.calverex.smart.scene.condition.weather.detail.WeatherEnumFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.aircaft.DefaultPlugSceneConstructRouterServiceImpl;
import com.calverex.smart.scene.construct.aircaft.PlugEditScenePedestalServiceImpl;
import com.calverex.smart.scene.construct.detail.ActionDialogFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.detail.ConditionDialogFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel_HiltModules;
import com.calverex.smart.scene.construct.detail.SceneDetailActionFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.detail.SceneDetailActivity_GeneratedInjector;
import com.calverex.smart.scene.construct.detail.SceneDetailConditionFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.detail.StatusConditionDialogFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel_HiltModules;
import com.calverex.smart.scene.construct.effectscope.SceneEffectScopeSettingFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.extension.EffectivePeriodActivity_GeneratedInjector;
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel_HiltModules;
import com.calverex.smart.scene.construct.extension.IconStyleActivity_GeneratedInjector;
import com.calverex.smart.scene.construct.extension.IconStyleViewModel_HiltModules;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel_HiltModules;
import com.calverex.smart.scene.construct.guide.ConstructActionFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.guide.ConstructConditionFragment_GeneratedInjector;
import com.calverex.smart.scene.construct.guide.ConstructGuideActivity_GeneratedInjector;
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel_HiltModules;
import com.calverex.smart.scene.construct.service.SceneConstructServiceImpl;
import com.calverex.smart.scene.construct.zigbee.DefaultPlugZigbeeValidatorFactoryServiceImpl;
import com.calverex.smart.scene.core.di.AppModule;
import com.calverex.smart.scene.device.choose.DeviceChooseActivity_GeneratedInjector;
import com.calverex.smart.scene.device.choose.DeviceChooseFragment_GeneratedInjector;
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel_HiltModules;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListActivity_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel_HiltModules;
import com.calverex.smart.scene.device.datapoint.ActionDeviceLoadingFragment_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListActivity_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel_HiltModules;
import com.calverex.smart.scene.device.datapoint.EditActionDatapointListActivity_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.detail.DeviceCalTypeActivity_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.detail.DeviceTempTypeFragment_GeneratedInjector;
import com.calverex.smart.scene.device.datapoint.detail.DeviceValueTypeFragment_GeneratedInjector;
import com.calverex.smart.scene.device.service.SceneDeviceServiceImpl;
import com.calverex.smart.scene.home.SceneHomePipeLine;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegateModule;
import com.calverex.smart.scene.home.aircraft.PlugHomeScenePedestalServiceImpl;
import com.calverex.smart.scene.home.automation.AutomationListViewModel_HiltModules;
import com.calverex.smart.scene.home.dashboard.NoneUISceneFragment_GeneratedInjector;
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel_HiltModules;
import com.calverex.smart.scene.home.dashboard.SceneDashboardFragment_GeneratedInjector;
import com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel_HiltModules;
import com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel_HiltModules;
import com.calverex.smart.scene.home.device.DeviceScenesActivity_GeneratedInjector;
import com.calverex.smart.scene.home.device.DeviceScenesVieModel_HiltModules;
import com.calverex.smart.scene.home.execute.ExecuteResultFragment_GeneratedInjector;
import com.calverex.smart.scene.home.execute.ExecuteResultViewModel_HiltModules;
import com.calverex.smart.scene.home.invalid.InvalidSceneViewModel_HiltModules;
import com.calverex.smart.scene.home.invalid.SceneInvalidDialogActivity_GeneratedInjector;
import com.calverex.smart.scene.home.manual.ManualListViewModel_HiltModules;
import com.calverex.smart.scene.home.offline.OfflineDeviceListModel_HiltModules;
import com.calverex.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment_GeneratedInjector;
import com.calverex.smart.scene.home.optimize.OptimizeAutomationListFragment_GeneratedInjector;
import com.calverex.smart.scene.home.optimize.OptimizeHomeAutomationListFragment_GeneratedInjector;
import com.calverex.smart.scene.home.optimize.OptimizeHomeManualListFragment_GeneratedInjector;
import com.calverex.smart.scene.home.optimize.OptimizeManualListFragment_GeneratedInjector;
import com.calverex.smart.scene.home.service.HomeServiceImpl;
import com.calverex.smart.scene.home.sort.SceneSortActivity_GeneratedInjector;
import com.calverex.smart.scene.home.sort.SceneSortViewModel_HiltModules;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_HiltModules;
import com.calverex.smart.scene.home.tab.SceneViewPagerFragment_GeneratedInjector;
import com.calverex.smart.scene.home.widget.GuideDialogFragment_GeneratedInjector;
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity_GeneratedInjector;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel_HiltModules;
import com.calverex.smart.scene.recommend.dialog.RecommendDialogManager;
import com.calverex.smart.scene.recommend.list.RecommendListFragment_GeneratedInjector;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel_HiltModules;
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity_GeneratedInjector;
import com.calverex.smart.scene.record.exception.ExceptionDetailActivity_GeneratedInjector;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel_HiltModules;
import com.calverex.smart.scene.record.list.SceneLogsActivity_GeneratedInjector;
import com.calverex.smart.scene.record.list.SceneLogsViewModel_HiltModules;
import com.calverex.smart.scene.repository.di.RepositoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A class containing all components within the {@link App} application.
 */
@SuppressWarnings("ClassCanBeStatic")
public final class App_HiltComponents {
  /**
   * Private and empty, so the outer class only serves as a namespace; every nested type is static
   * and is reached as App_HiltComponents.X without any outer instance.
   */
  private App_HiltComponents() {
  }
  /**
   * Leaf of the tree, a child of FragmentC through ViewWithFragmentCBuilderModule, so a view
   * created together with a fragment sees fragment, activity, retained and singleton bindings. It
   * installs no modules and implements no injector interfaces, so it adds no bindings of its own;
   * it only gives such a view its own component level.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The View is passed in through the view(View) method inherited from
     * ViewWithFragmentComponentBuilder, and build() then returns a ViewWithFragmentC. FragmentC
     * exposes this builder to ViewComponentManager through
     * ViewWithFragmentComponentBuilderEntryPoint, so a FragmentC must exist before one of these
     * can be made.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC through FragmentCBuilderModule, so fragments can
   * use activity-level bindings as well as everything above. Each *_GeneratedInjector listed adds
   * the inject method for one fragment class, which means a fragment only gets field injection
   * from here if its injector interface appears in this list. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child, and the
   * ViewWithFragmentComponentBuilderEntryPoint below is how ViewComponentManager fetches that
   * child's builder. DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain its
   * default ViewModel factory from this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AccessFragment_GeneratedInjector,
      CarouselFragment_GeneratedInjector,
      CommonFunctionFragment_GeneratedInjector,
      CommunityFragment_GeneratedInjector,
      CommunityNewsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HouseCardFragment_GeneratedInjector,
      LifeFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      SmartHomeFragment_GeneratedInjector,
      OneKeyOpenDoorFragment_GeneratedInjector,
      OpenDoorFragment_GeneratedInjector,
      ShoppingServiceFragment_GeneratedInjector,
      SunTimerDialogFragment_GeneratedInjector,
      WeatherEnumFragment_GeneratedInjector,
      ActionDialogFragment_GeneratedInjector,
      ConditionDialogFragment_GeneratedInjector,
      SceneDetailActionFragment_GeneratedInjector,
      SceneDetailConditionFragment_GeneratedInjector,
      StatusConditionDialogFragment_GeneratedInjector,
      SceneEffectScopeSettingFragment_GeneratedInjector,
      SceneExtensionInfoFragment_GeneratedInjector,
      ConstructActionFragment_GeneratedInjector,
      ConstructConditionFragment_GeneratedInjector,
      DeviceChooseFragment_GeneratedInjector,
      ActionDeviceLoadingFragment_GeneratedInjector,
      DeviceOtherTypeFragment_GeneratedInjector,
      DeviceTempTypeFragment_GeneratedInjector,
      DeviceValueTypeFragment_GeneratedInjector,
      NoneUISceneFragment_GeneratedInjector,
      SceneDashboardFragment_GeneratedInjector,
      ExecuteResultFragment_GeneratedInjector,
      SceneOfflineDeviceListDialogFragment_GeneratedInjector,
      OptimizeAutomationListFragment_GeneratedInjector,
      OptimizeHomeAutomationListFragment_GeneratedInjector,
      OptimizeHomeManualListFragment_GeneratedInjector,
      OptimizeManualListFragment_GeneratedInjector,
      SceneViewPagerFragment_GeneratedInjector,
      GuideDialogFragment_GeneratedInjector,
      RecommendListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment instance is supplied through the fragment(Fragment) method inherited from
    // FragmentComponentBuilder before build(). ActivityC hands this builder to
    // FragmentComponentManager through FragmentComponentBuilderEntryPoint, which is why a
    // FragmentC is only ever created beneath an existing ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component for views that are not tied to a fragment, a child of ActivityC through
   * ViewCBuilderModule, so unlike ViewWithFragmentC it never sees FragmentC bindings. Like that
   * class it installs no modules and declares no injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Seeded with the View through the inherited view(View) method; ActivityC gives it to
     * ViewComponentManager through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component, a child of ActivityRetainedC through ViewModelCBuilderModule, so a
   * ViewModel can use retained and singleton bindings but nothing scoped to an activity, fragment
   * or view. Each BindsModule here puts one ViewModel class into the map keyed by class name that
   * HiltViewModelFactory reads. Every ViewModel with a BindsModule in this list has its KeyModule
   * in the ActivityRetainedC list, and the two lists must be kept in step when a ViewModel is
   * added or removed. HiltWrapper_HiltViewModelFactory_ViewModelModule is the one entry here that
   * is not part of such a pair.
   */
  @Subcomponent(
      modules = {
          ActionDatapointListViewModel_HiltModules.BindsModule.class,
          AutomationListViewModel_HiltModules.BindsModule.class,
          BindThirdPartyAccountViewModel_HiltModules.BindsModule.class,
          CarouselViewModel_HiltModules.BindsModule.class,
          ChooseCityViewModel_HiltModules.BindsModule.class,
          ChooseLinkageViewModel_HiltModules.BindsModule.class,
          CommonFunctionViewModel_HiltModules.BindsModule.class,
          CommunityNewsViewModel_HiltModules.BindsModule.class,
          ConditionDatapointListViewModel_HiltModules.BindsModule.class,
          ConstructGuideViewModel_HiltModules.BindsModule.class,
          DelayViewModel_HiltModules.BindsModule.class,
          DeviceChooseViewModel_HiltModules.BindsModule.class,
          DeviceScenesVieModel_HiltModules.BindsModule.class,
          EffectivePeriodViewModel_HiltModules.BindsModule.class,
          ExceptionDetailViewModel_HiltModules.BindsModule.class,
          ExecuteResultViewModel_HiltModules.BindsModule.class,
          GeofencingModeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IconStyleViewModel_HiltModules.BindsModule.class,
          IntercomActivateViewModel_HiltModules.BindsModule.class,
          InvalidSceneViewModel_HiltModules.BindsModule.class,
          LinkageTypeViewModel_HiltModules.BindsModule.class,
          LockMemberViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainAccessViewModel_HiltModules.BindsModule.class,
          MainCommunityViewModel_HiltModules.BindsModule.class,
          MainMineViewModel_HiltModules.BindsModule.class,
          MainSmartHomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManiMenuViewModel_HiltModules.BindsModule.class,
          ManualListViewModel_HiltModules.BindsModule.class,
          MessagePushViewModel_HiltModules.BindsModule.class,
          NormalSceneDetailViewModel_HiltModules.BindsModule.class,
          OfflineDeviceListModel_HiltModules.BindsModule.class,
          RecommendDetailViewModel_HiltModules.BindsModule.class,
          RecommendListViewModel_HiltModules.BindsModule.class,
          SceneDashboardDPCViewModel_HiltModules.BindsModule.class,
          SceneDashboardViewModel_HiltModules.BindsModule.class,
          SceneDashboardWholeHouseViewModel_HiltModules.BindsModule.class,
          SceneExtensionInfoViewModel_HiltModules.BindsModule.class,
          SceneHomeViewModel_HiltModules.BindsModule.class,
          SceneLogsViewModel_HiltModules.BindsModule.class,
          SceneSortViewModel_HiltModules.BindsModule.class,
          TRTCViewModel_HiltModules.BindsModule.class,
          TimerViewModel_HiltModules.BindsModule.class,
          VersionViewModel_HiltModules.BindsModule.class,
          WXBindMobileNumberViewModel_HiltModules.BindsModule.class,
          WeatherDetailViewModel_HiltModules.BindsModule.class,
          WeatherListViewModel_HiltModules.BindsModule.class,
          WithoutGatewaySceneDetailViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory builds one of these for each Hilt ViewModel it creates, passing the
    // ViewModel's SavedStateHandle through the inherited builder methods before build(). It then
    // reads the ViewModel map through the ViewModelFactoriesEntryPoint this class implements.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, and the
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it implements are how
   * the fragment and view managers reach them. HiltWrapper_ActivityModule makes the Activity
   * itself injectable here. ShakeObserver and the push event observer class are installed at this
   * level, so their bindings belong to one activity component and can depend on the activity. The
   * two ViewModel factory entry points give the activity's default factory the retained key set
   * and the ViewModelC builder.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ShakeObserver.class,
          TuyaPushEventObserver.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      IntercomActivateActivity_GeneratedInjector,
      IntercomActivateCheckActivity_GeneratedInjector,
      IntercomApplicationRecordActivity_GeneratedInjector,
      MainActivityV2_GeneratedInjector,
      BindThirdPartyAccountActivity_GeneratedInjector,
      WXBindMobileNumberActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      OpenDoorActivity_GeneratedInjector,
      SceneListActivity_GeneratedInjector,
      DelayActivity_GeneratedInjector,
      ChooseLinkageActivity_GeneratedInjector,
      LinkageTypeListActivity_GeneratedInjector,
      MessagePushActivity_GeneratedInjector,
      GeofencingModeActivity_GeneratedInjector,
      LockMemberActivity_GeneratedInjector,
      ChooseCityActivity_GeneratedInjector,
      TimerActivity_GeneratedInjector,
      TimerOptionActivity_GeneratedInjector,
      WeatherListActivity_GeneratedInjector,
      WeatherDetailActivity_GeneratedInjector,
      SceneDetailActivity_GeneratedInjector,
      EffectivePeriodActivity_GeneratedInjector,
      IconStyleActivity_GeneratedInjector,
      ConstructGuideActivity_GeneratedInjector,
      DeviceChooseActivity_GeneratedInjector,
      ActionDatapointListActivity_GeneratedInjector,
      ConditionDatapointListActivity_GeneratedInjector,
      EditActionDatapointListActivity_GeneratedInjector,
      DeviceCalTypeActivity_GeneratedInjector,
      DeviceConditionDetailActivity_GeneratedInjector,
      DeviceScenesActivity_GeneratedInjector,
      SceneInvalidDialogActivity_GeneratedInjector,
      SceneSortActivity_GeneratedInjector,
      RecommendDetailActivity_GeneratedInjector,
      SceneLogDetailActivity_GeneratedInjector,
      ExceptionDetailActivity_GeneratedInjector,
      SceneLogsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Seeded with the Activity through the inherited activity(Activity) method.
    // ActivityComponentManager gets this builder from the parent ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint, so the retained component has to be created first.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives configuration changes of one activity, a child of SingletonC through
   * ActivityRetainedCBuilderModule and parent of both ActivityC and ViewModelC. Each KeyModule
   * adds one ViewModel class name to the key set that HiltViewModelFactory checks before treating
   * a requested ViewModel as one it must build through ViewModelC.
   * SceneOperateViewModelDelegateModule is installed at this level rather than in ViewModelC, so
   * its bindings are visible to both ViewModelC and ActivityC beneath it.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule supplies the retained lifecycle
   * object of this component.
   */
  @Subcomponent(
      modules = {
          ActionDatapointListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AutomationListViewModel_HiltModules.KeyModule.class,
          BindThirdPartyAccountViewModel_HiltModules.KeyModule.class,
          CarouselViewModel_HiltModules.KeyModule.class,
          ChooseCityViewModel_HiltModules.KeyModule.class,
          ChooseLinkageViewModel_HiltModules.KeyModule.class,
          CommonFunctionViewModel_HiltModules.KeyModule.class,
          CommunityNewsViewModel_HiltModules.KeyModule.class,
          ConditionDatapointListViewModel_HiltModules.KeyModule.class,
          ConstructGuideViewModel_HiltModules.KeyModule.class,
          DelayViewModel_HiltModules.KeyModule.class,
          DeviceChooseViewModel_HiltModules.KeyModule.class,
          DeviceScenesVieModel_HiltModules.KeyModule.class,
          EffectivePeriodViewModel_HiltModules.KeyModule.class,
          ExceptionDetailViewModel_HiltModules.KeyModule.class,
          ExecuteResultViewModel_HiltModules.KeyModule.class,
          GeofencingModeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IconStyleViewModel_HiltModules.KeyModule.class,
          IntercomActivateViewModel_HiltModules.KeyModule.class,
          InvalidSceneViewModel_HiltModules.KeyModule.class,
          LinkageTypeViewModel_HiltModules.KeyModule.class,
          LockMemberViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainAccessViewModel_HiltModules.KeyModule.class,
          MainCommunityViewModel_HiltModules.KeyModule.class,
          MainMineViewModel_HiltModules.KeyModule.class,
          MainSmartHomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManiMenuViewModel_HiltModules.KeyModule.class,
          ManualListViewModel_HiltModules.KeyModule.class,
          MessagePushViewModel_HiltModules.KeyModule.class,
          NormalSceneDetailViewModel_HiltModules.KeyModule.class,
          OfflineDeviceListModel_HiltModules.KeyModule.class,
          RecommendDetailViewModel_HiltModules.KeyModule.class,
          RecommendListViewModel_HiltModules.KeyModule.class,
          SceneDashboardDPCViewModel_HiltModules.KeyModule.class,
          SceneDashboardViewModel_HiltModules.KeyModule.class,
          SceneDashboardWholeHouseViewModel_HiltModules.KeyModule.class,
          SceneExtensionInfoViewModel_HiltModules.KeyModule.class,
          SceneHomeViewModel_HiltModules.KeyModule.class,
          SceneLogsViewModel_HiltModules.KeyModule.class,
          SceneOperateViewModelDelegateModule.class,
          SceneSortViewModel_HiltModules.KeyModule.class,
          TRTCViewModel_HiltModules.KeyModule.class,
          TimerViewModel_HiltModules.KeyModule.class,
          VersionViewModel_HiltModules.KeyModule.class,
          WXBindMobileNumberViewModel_HiltModules.KeyModule.class,
          WeatherDetailViewModel_HiltModules.KeyModule.class,
          WeatherListViewModel_HiltModules.KeyModule.class,
          WithoutGatewaySceneDetailViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through the retained component builder entry point it implements.
    // The ActivityRetainedLifecycleEntryPoint on this class lets the retained component manager
    // reach the lifecycle object that the lifecycle module binds here.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC through ServiceCBuilderModule. It installs
   * no modules and implements no injector interfaces, so a service component adds nothing beyond
   * the singleton bindings it inherits.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Seeded through the inherited service(Service) method; ServiceComponentManager gets this
     * builder through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppDataBaseProvider.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BindThirdPartyAccountRepository.class,
          CarouselRepository.class,
          CommonFunctionRepository.class,
          CommunityNewsRepository.class,
          DispatcherProvider.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IntercomActivateRepository.class,
          LoginRepository.class,
          MainAccessRepository.class,
          MainCommunityRepository.class,
          MainMineRepository.class,
          MainRepository.class,
          MainSmartHomeRepository.class,
          ManiMenuRepository.class,
          ProjectDaoWrapper.class,
          RedirectServerEvent.class,
          RepositoryModule.class,
          RepositoryProvider.class,
          TRTCRepository.class,
          UsecaseProvider.class,
          com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider.class,
          VersionRepository.class,
          WXBindMobileNumberRepository.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      IUsecaseEntryPoint,
      DispatcherEntryPoint,
      UsecaseEntryPoint,
      SceneConditionServiceImpl.RouterEntryPoint,
      DefaultPlugSceneConstructRouterServiceImpl.RouterEntryPoint,
      PlugEditScenePedestalServiceImpl.EditScenePedestal,
      PlugEditScenePedestalServiceImpl.ScenePedestal,
      SceneConstructServiceImpl.RouterEntryPoint,
      DefaultPlugZigbeeValidatorFactoryServiceImpl.ZigbeeLocalSceneValidateUCEntryPoint,
      SceneDeviceServiceImpl.RouterEntryPoint,
      SceneHomePipeLine.SceneInitEntryPoint,
      PlugHomeScenePedestalServiceImpl.ScenePedestal,
      HomeServiceImpl.RouterEntryPoint,
      RecommendDialogManager.DeviceRecommendListUseCase,
      RecommendDialogManager.RecommendMatchTwoUserCase,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC as a subcomponent here makes its Builder a binding in whichever
   * component installs this module, which is FragmentC; without it, FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint would have no binding and Dagger would reject the
   * graph.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of each activity component rather than
   * of the retained or singleton one.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder as the FragmentComponentBuilder that FragmentComponentManager
     * requests through ActivityC's entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so ViewC sits directly below the activity component and never sees
   * FragmentC bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder as the ViewComponentBuilder that ViewComponentManager requests for views
     * outside fragments.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC under the retained
   * component, which is why ViewModels cannot inject activity-scoped objects.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory, which depends only on ViewModelComponentBuilder, build a
     * ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is created under an existing retained
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder as the ActivityComponentBuilder that ActivityComponentManager reads
     * through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only by SingletonC, making ActivityRetainedC the first level below the root on the
   * activity side.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Resolved through the builder entry point that SingletonC implements; the retained component
     * manager uses it to start each retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services get a component directly below the root, with no activity
   * or retained level in between.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder as the ServiceComponentBuilder that ServiceComponentManager requests
     * from SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
