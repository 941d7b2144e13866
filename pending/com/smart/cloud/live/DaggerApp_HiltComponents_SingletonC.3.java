package com.smart.cloud.live;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.smart.cloud.live.intercom.TRTCViewModel;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel;
import com.smart.cloud.live.login.LoginViewModel;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel;
import com.smart.cloud.live.main.CarouselViewModel;
import com.smart.cloud.live.main.CommunityNewsViewModel;
import com.smart.cloud.live.main.MainAccessViewModel;
import com.smart.cloud.live.main.MainCommunityViewModel;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.main.MainSmartHomeRepository;
import com.smart.cloud.live.main.MainSmartHomeRepository_MembersInjector;
import com.smart.cloud.live.main.MainSmartHomeViewModel;
import com.smart.cloud.live.main.ManiMenuViewModel;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository_MembersInjector;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.calverex.smart.scene.action.delay.DelayViewModel;
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel;
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel;
import com.calverex.smart.scene.action.push.MessagePushViewModel;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel;
import com.calverex.smart.scene.condition.member.LockMemberViewModel;
import com.calverex.smart.scene.condition.position.ChooseCityViewModel;
import com.calverex.smart.scene.condition.timer.TimerViewModel;
import com.calverex.smart.scene.condition.weather.WeatherListViewModel;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel;
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel;
import com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel;
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel;
import com.calverex.smart.scene.construct.extension.IconStyleViewModel;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel;
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel;
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel;
import com.calverex.smart.scene.home.automation.AutomationListViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel;
import com.calverex.smart.scene.home.device.DeviceScenesVieModel;
import com.calverex.smart.scene.home.execute.ExecuteResultViewModel;
import com.calverex.smart.scene.home.invalid.InvalidSceneViewModel;
import com.calverex.smart.scene.home.manual.ManualListViewModel;
import com.calverex.smart.scene.home.offline.OfflineDeviceListModel;
import com.calverex.smart.scene.home.sort.SceneSortViewModel;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_MembersInjector;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel;
import com.calverex.smart.scene.record.list.SceneLogsViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the Hilt component implementations for the app. Scoped bindings are reached through the
 * component objects passed down from the singleton level.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component for the ViewModel scope. Hilt looks up ViewModel providers here by class name when a
   * HiltViewModelFactory creates a ViewModel.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Self-reference, so this component can be handed to SwitchingProvider the same way as its
     * parent components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components. Singleton bindings, such as the DAO wrappers injected below, come from
     * singletonCImpl, so every ViewModel draws them from the same component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * None of these provider fields are final, and getHiltViewModelMap reads them only when it is
     * called. Each one must be assigned before the map is requested. A null value would make
     * ImmutableMap.Builder.put throw NullPointerException.
     */
    private Provider<ActionDatapointListViewModel> actionDatapointListViewModelProvider;

    private Provider<AutomationListViewModel> automationListViewModelProvider;

    private Provider<BindThirdPartyAccountViewModel> bindThirdPartyAccountViewModelProvider;

    private Provider<CarouselViewModel> carouselViewModelProvider;

    private Provider<ChooseCityViewModel> chooseCityViewModelProvider;

    private Provider<ChooseLinkageViewModel> chooseLinkageViewModelProvider;

    private Provider<CommonFunctionViewModel> commonFunctionViewModelProvider;

    private Provider<CommunityNewsViewModel> communityNewsViewModelProvider;

    private Provider<ConditionDatapointListViewModel> conditionDatapointListViewModelProvider;

    private Provider<ConstructGuideViewModel> constructGuideViewModelProvider;

    private Provider<DelayViewModel> delayViewModelProvider;

    private Provider<DeviceChooseViewModel> deviceChooseViewModelProvider;

    private Provider<DeviceScenesVieModel> deviceScenesVieModelProvider;

    private Provider<EffectivePeriodViewModel> effectivePeriodViewModelProvider;

    private Provider<ExceptionDetailViewModel> exceptionDetailViewModelProvider;

    private Provider<ExecuteResultViewModel> executeResultViewModelProvider;

    private Provider<GeofencingModeViewModel> geofencingModeViewModelProvider;

    private Provider<IconStyleViewModel> iconStyleViewModelProvider;

    private Provider<IntercomActivateViewModel> intercomActivateViewModelProvider;

    private Provider<InvalidSceneViewModel> invalidSceneViewModelProvider;

    private Provider<LinkageTypeViewModel> linkageTypeViewModelProvider;

    private Provider<LockMemberViewModel> lockMemberViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainAccessViewModel> mainAccessViewModelProvider;

    private Provider<MainCommunityViewModel> mainCommunityViewModelProvider;

    private Provider<MainMineViewModel> mainMineViewModelProvider;

    private Provider<MainSmartHomeViewModel> mainSmartHomeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManiMenuViewModel> maniMenuViewModelProvider;

    private Provider<ManualListViewModel> manualListViewModelProvider;

    private Provider<MessagePushViewModel> messagePushViewModelProvider;

    private Provider<NormalSceneDetailViewModel> normalSceneDetailViewModelProvider;

    private Provider<OfflineDeviceListModel> offlineDeviceListModelProvider;

    private Provider<RecommendDetailViewModel> recommendDetailViewModelProvider;

    private Provider<RecommendListViewModel> recommendListViewModelProvider;

    private Provider<SceneDashboardDPCViewModel> sceneDashboardDPCViewModelProvider;

    private Provider<SceneDashboardViewModel> sceneDashboardViewModelProvider;

    private Provider<SceneDashboardWholeHouseViewModel> sceneDashboardWholeHouseViewModelProvider;

    private Provider<SceneExtensionInfoViewModel> sceneExtensionInfoViewModelProvider;

    private Provider<SceneHomeViewModel> sceneHomeViewModelProvider;

    private Provider<SceneLogsViewModel> sceneLogsViewModelProvider;

    private Provider<SceneSortViewModel> sceneSortViewModelProvider;

    private Provider<TRTCViewModel> tRTCViewModelProvider;

    private Provider<TimerViewModel> timerViewModelProvider;

    private Provider<VersionViewModel> versionViewModelProvider;

    private Provider<WXBindMobileNumberViewModel> wXBindMobileNumberViewModelProvider;

    private Provider<WeatherDetailViewModel> weatherDetailViewModelProvider;

    private Provider<WeatherListViewModel> weatherListViewModelProvider;

    private Provider<WithoutGatewaySceneDetailViewModel> withoutGatewaySceneDetailViewModelProvider;

    /**
     * Keys must equal the fully qualified name of the ViewModel class. A key that differs even
     * slightly leaves that ViewModel unresolvable through Hilt, while the code still compiles.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size, 49, matches the number of put calls below and only presizes the
      // builder. A wrong count changes allocation, not the result. Adding an entry with a key
      // already present makes build() throw IllegalArgumentException. The raw Provider casts are
      // needed because Provider<LoginViewModel> is not a Provider<ViewModel> under Java's
      // invariant generics. The casts are unchecked, so a provider mismatched with its key would
      // only fail when the value is used. Entries are listed by simple class name, and
      // ImmutableMap iterates in that insertion order.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(49)
          .put("com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel", ((Provider) actionDatapointListViewModelProvider))
          .put("com.calverex.smart.scene.home.automation.AutomationListViewModel", ((Provider) automationListViewModelProvider))
          .put("com.smart.cloud.live.login.BindThirdPartyAccountViewModel", ((Provider) bindThirdPartyAccountViewModelProvider))
          .put("com.smart.cloud.live.main.CarouselViewModel", ((Provider) carouselViewModelProvider))
          .put("com.calverex.smart.scene.condition.position.ChooseCityViewModel", ((Provider) chooseCityViewModelProvider))
          .put("com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel", ((Provider) chooseLinkageViewModelProvider))
          .put("com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel", ((Provider) commonFunctionViewModelProvider))
          .put("com.smart.cloud.live.main.CommunityNewsViewModel", ((Provider) communityNewsViewModelProvider))
          .put("com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel", ((Provider) conditionDatapointListViewModelProvider))
          .put("com.calverex.smart.scene.construct.guide.ConstructGuideViewModel", ((Provider) constructGuideViewModelProvider))
          .put("com.calverex.smart.scene.action.delay.DelayViewModel", ((Provider) delayViewModelProvider))
          .put("com.calverex.smart.scene.device.choose.DeviceChooseViewModel", ((Provider) deviceChooseViewModelProvider))
          .put("com.calverex.smart.scene.home.device.DeviceScenesVieModel", ((Provider) deviceScenesVieModelProvider))
          .put("com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel", ((Provider) effectivePeriodViewModelProvider))
          .put("com.calverex.smart.scene.record.exception.ExceptionDetailViewModel", ((Provider) exceptionDetailViewModelProvider))
          .put("com.calverex.smart.scene.home.execute.ExecuteResultViewModel", ((Provider) executeResultViewModelProvider))
          .put("com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel", ((Provider) geofencingModeViewModelProvider))
          .put("com.calverex.smart.scene.construct.extension.IconStyleViewModel", ((Provider) iconStyleViewModelProvider))
          .put("com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel", ((Provider) intercomActivateViewModelProvider))
          .put("com.calverex.smart.scene.home.invalid.InvalidSceneViewModel", ((Provider) invalidSceneViewModelProvider))
          .put("com.calverex.smart.scene.action.linkage.LinkageTypeViewModel", ((Provider) linkageTypeViewModelProvider))
          .put("com.calverex.smart.scene.condition.member.LockMemberViewModel", ((Provider) lockMemberViewModelProvider))
          .put("com.smart.cloud.live.login.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.smart.cloud.live.main.MainAccessViewModel", ((Provider) mainAccessViewModelProvider))
          .put("com.smart.cloud.live.main.MainCommunityViewModel", ((Provider) mainCommunityViewModelProvider))
          .put("com.smart.cloud.live.main.MainMineViewModel", ((Provider) mainMineViewModelProvider))
          .put("com.smart.cloud.live.main.MainSmartHomeViewModel", ((Provider) mainSmartHomeViewModelProvider))
          .put("com.smart.cloud.live.mainv2.viewmodel.MainViewModel", ((Provider) mainViewModelProvider))
          .put("com.smart.cloud.live.main.ManiMenuViewModel", ((Provider) maniMenuViewModelProvider))
          .put("com.calverex.smart.scene.home.manual.ManualListViewModel", ((Provider) manualListViewModelProvider))
          .put("com.calverex.smart.scene.action.push.MessagePushViewModel", ((Provider) messagePushViewModelProvider))
          .put("com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel", ((Provider) normalSceneDetailViewModelProvider))
          .put("com.calverex.smart.scene.home.offline.OfflineDeviceListModel", ((Provider) offlineDeviceListModelProvider))
          .put("com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel", ((Provider) recommendDetailViewModelProvider))
          .put("com.calverex.smart.scene.recommend.list.RecommendListViewModel", ((Provider) recommendListViewModelProvider))
          .put("com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel", ((Provider) sceneDashboardDPCViewModelProvider))
          .put("com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel", ((Provider) sceneDashboardViewModelProvider))
          .put("com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel", ((Provider) sceneDashboardWholeHouseViewModelProvider))
          .put("com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel", ((Provider) sceneExtensionInfoViewModelProvider))
          .put("com.calverex.smart.scene.home.tab.SceneHomeViewModel", ((Provider) sceneHomeViewModelProvider))
          .put("com.calverex.smart.scene.record.list.SceneLogsViewModel", ((Provider) sceneLogsViewModelProvider))
          .put("com.calverex.smart.scene.home.sort.SceneSortViewModel", ((Provider) sceneSortViewModelProvider))
          .put("com.smart.cloud.live.intercom.TRTCViewModel", ((Provider) tRTCViewModelProvider))
          .put("com.calverex.smart.scene.condition.timer.TimerViewModel", ((Provider) timerViewModelProvider))
          .put("com.smart.cloud.live.main.VersionViewModel", ((Provider) versionViewModelProvider))
          .put("com.smart.cloud.live.login.WXBindMobileNumberViewModel", ((Provider) wXBindMobileNumberViewModelProvider))
          .put("com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel", ((Provider) weatherDetailViewModelProvider))
          .put("com.calverex.smart.scene.condition.weather.WeatherListViewModel", ((Provider) weatherListViewModelProvider))
          .put("com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel", ((Provider) withoutGatewaySceneDetailViewModelProvider))
          .build();
    }

    /**
     * Field injection on an already constructed repository. Both DAO wrappers come from the
     * singleton component's providers. The same instance is returned so the call can be used
     * inline where the repository is created.
     */
    private CommonFunctionRepository injectCommonFunctionRepository(
        CommonFunctionRepository instance) {
      // The menu wrapper is set before the device wrapper. The two calls are independent, so this
      // order carries no meaning.
      CommonFunctionRepository_MembersInjector.injectMenuDaoWrapper(instance, singletonCImpl.getMenuDaoWrapperProvider.get());
      CommonFunctionRepository_MembersInjector.injectCommonDeviceDaoWrapper(instance, singletonCImpl.getCommonDeviceDaoWrapperProvider.get());
      return instance;
    }

    /**
     * Sets the device-use wrapper from the singleton component on an existing
     * MainSmartHomeRepository and returns that same instance.
     */
    private MainSmartHomeRepository injectMainSmartHomeRepository(
        MainSmartHomeRepository instance) {
      MainSmartHomeRepository_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }

    /**
     * Member injection runs only after the SceneHomeViewModel constructor has finished. The
     * guide-banner use case is therefore still unset inside the constructor and any initializer
     * blocks.
     */
    private SceneHomeViewModel injectSceneHomeViewModel(SceneHomeViewModel instance) {
      SceneHomeViewModel_MembersInjector.injectLoadGuideBannerSceneUseCase(instance, loadGuideBannerSceneUseCase());
      return instance;
    }

    /**
     * A single Provider class serves many bindings, with the choice made by id. It keeps
     * references to all three component levels so that any id can reach bindings from singleton,
     * activity-retained or ViewModel scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses which binding this provider produces. It is fixed at construction, so a given
       * instance always yields the same type T.
       */
      private final int id;

      /**
       * Stores the three component references and the id as given. No null checks are done here.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
