package com.smart.cloud.live;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.smart.cloud.live.intercom.TRTCViewModel;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.login.BindThirdPartyAccountRepository;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel;
import com.smart.cloud.live.login.LoginViewModel;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel;
import com.smart.cloud.live.main.CarouselRepository;
import com.smart.cloud.live.main.CarouselViewModel;
import com.smart.cloud.live.main.CommunityNewsRepository;
import com.smart.cloud.live.main.CommunityNewsViewModel;
import com.smart.cloud.live.main.MainAccessViewModel;
import com.smart.cloud.live.main.MainCommunityViewModel;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.main.MainSmartHomeViewModel;
import com.smart.cloud.live.main.ManiMenuViewModel;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository_Factory;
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
import com.calverex.smart.scene.core.di.AppModule_ProvidesIoDispatcherFactory;
import com.calverex.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceDpListByGenreUseCase;
import com.calverex.smart.scene.core.domain.device.LoadLightActionDeviceDpListUseCase;
import com.calverex.smart.scene.core.domain.device.LoadLightActionGroupDpListUseCase;
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionListUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditStatusConditionUseCase;
import com.calverex.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationSelectListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.WriteSceneListIsEmpty;
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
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
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel;
import com.calverex.smart.scene.record.list.SceneLogsViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the singleton component. The constructor is private, so instances are reached
 * only through builder().
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder each time; no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept alongside the parent references. Code that is handed this component can
     * pass it on the same way as the parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Takes its parent chain from the builder. The parents are stored in the order singleton,
     * activity-retained, activity, fragment, matching the builder.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects the one View a ViewWithFragmentC needs before build() may run.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The parent components are fixed when the builder is created. Only the View is supplied
     * afterwards, through view(...).
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here, at the call, rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // build() throws if view(...) was never called. A component for a view can't be made without
      // its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() call makes a new ViewWithFragmentCImpl. The singleton, activity-retained,
      // activity and fragment components passed in are shared by reference across all of them.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One per view-model scope. It keeps a Provider field for each view model it can supply and
   * builds the use cases and repositories they need from the singleton parts.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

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

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The parent components are assigned before initialize runs, so anything it sets up can
      // already reach singletonCImpl and activityRetainedCImpl. The provider fields stay non-final
      // because they are filled here rather than in the constructor.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new use case; nothing is cached in this component. The repository comes
     * from singletonCImpl's provider, and the dispatcher comes from
     * AppModule_ProvidesIoDispatcherFactory using the singleton's appModule. The use case methods
     * below follow the same pattern with their own repository provider.
     */
    private LoadLightActionDeviceDpListUseCase loadLightActionDeviceDpListUseCase() {
      return new LoadLightActionDeviceDpListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadLightActionGroupDpListUseCase loadLightActionGroupDpListUseCase() {
      return new LoadLightActionGroupDpListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Reads from the edit-scene repository provider. The update use cases further down read from
     * that same provider, so loading and updating a scene being edited go through one source.
     */
    private LoadEditSceneUseCase loadEditSceneUseCase() {
      return new LoadEditSceneUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Automation list, select list, remote list and invalid list all come from
     * provideSceneRepositoryProvider. They differ only in the use case class wrapping it.
     */
    private LoadNormalAutomationListUseCase loadNormalAutomationListUseCase() {
      return new LoadNormalAutomationListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadNormalAutomationSelectListUseCase loadNormalAutomationSelectListUseCase(
        ) {
      return new LoadNormalAutomationSelectListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadNormalAutomationListUseCaseFromRemote loadNormalAutomationListUseCaseFromRemote(
        ) {
      return new LoadNormalAutomationListUseCaseFromRemote(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase() {
      return new LoadInvalidAutomationListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Recommend and collect lists share provideRecommendRepositoryProvider.
     */
    private LoadRecommendListUseCase loadRecommendListUseCase() {
      return new LoadRecommendListUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadCollectListUseCase loadCollectListUseCase() {
      return new LoadCollectListUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Built from the scene repository like the list loaders, so it works against the same scene
     * data source that those loaders read.
     */
    private WriteSceneListIsEmpty writeSceneListIsEmpty() {
      return new WriteSceneListIsEmpty(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Built directly on the Application from applicationContextModule, with no dispatcher
     * argument. A new repository is made on every call.
     */
    private BindThirdPartyAccountRepository bindThirdPartyAccountRepository() {
      return new BindThirdPartyAccountRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Same construction as the third-party account repository. It takes only the Application and
     * is not cached here.
     */
    private CarouselRepository carouselRepository() {
      return new CarouselRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * City lookup by coordinate and the city list both come from the condition repository
     * provider. The condition item and condition-all loaders further down use it too.
     */
    private LocateCityByCoordinateUseCase locateCityByCoordinateUseCase() {
      return new LocateCityByCoordinateUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadCityListUseCase loadCityListUseCase() {
      return new LoadCityListUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * The only use case here built on provideFamilyRepositoryProvider.
     */
    private FamilySettingUseCase familySettingUseCase() {
      return new FamilySettingUseCase(singletonCImpl.provideFamilyRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Manual lists, local and remote, share the scene repository with the automation lists above.
     */
    private LoadNormalManualListUseCase loadNormalManualListUseCase() {
      return new LoadNormalManualListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadNormalManualListUseCaseFromRemote loadNormalManualListUseCaseFromRemote() {
      return new LoadNormalManualListUseCaseFromRemote(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UpdateEditActionListUseCase updateEditActionListUseCase() {
      return new UpdateEditActionListUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private CommonFunctionRepository commonFunctionRepository() {
      // Unlike the other repositories, this one is created through
      // CommonFunctionRepository_Factory.newInstance and then passed through
      // injectCommonFunctionRepository before it is returned. Callers therefore receive the object
      // only after that second step has run.
      return injectCommonFunctionRepository(CommonFunctionRepository_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
    }

    /**
     * Takes only the Application. A fresh instance is returned per call, like the other
     * repositories in this class.
     */
    private CommunityNewsRepository communityNewsRepository() {
      return new CommunityNewsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Device data-point lists for conditions use the same device repository provider as the light
     * action loaders at the top.
     */
    private LoadConditionDeviceDpListByGenreUseCase loadConditionDeviceDpListByGenreUseCase() {
      return new LoadConditionDeviceDpListByGenreUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Loading and updating status conditions both go through the edit-scene repository. Edits made
     * through one use case are seen by the other only as far as that repository shares state.
     */
    private LoadEditStatusConditionsUseCase loadEditStatusConditionsUseCase() {
      return new LoadEditStatusConditionsUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UpdateEditStatusConditionUseCase updateEditStatusConditionUseCase() {
      return new UpdateEditStatusConditionUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadConditionItemUseCase loadConditionItemUseCase() {
      return new LoadConditionItemUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadConditionAllUseCase loadConditionAllUseCase() {
      return new LoadConditionAllUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }
  }
}
