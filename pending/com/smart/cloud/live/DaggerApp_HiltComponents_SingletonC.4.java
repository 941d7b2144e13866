package com.smart.cloud.live;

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
import com.smart.cloud.live.main.MainSmartHomeViewModel;
import com.smart.cloud.live.main.ManiMenuViewModel;
import com.smart.cloud.live.main.VersionViewModel;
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
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_Factory;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel;
import com.calverex.smart.scene.record.list.SceneLogsViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component. The view model factory nested in ViewModelCImpl
 * builds each view model by its numeric id.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * View-model-level component. Each view model is built from dependencies held at three levels:
   * this component, the activity-retained component and the singleton component.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Self-reference so the provider can call this component's factory methods through a field,
     * the same way it reaches singletonCImpl and activityRetainedCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A single Provider class serves every view model this component can build. The int id picks
     * which constructor runs. This replaces one Provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must be one of the case labels in get(), 0 to 48. Ids run in the ASCII order of the view
       * models' simple class names, so uppercase sorts before lowercase: TRTCViewModel (42) comes
       * before TimerViewModel (43), and WXBind (45) before WeatherDetail (46). Inserting a view
       * model in that order shifts every later id.
       */
      private final int id;

      /**
       * The id is stored without checking it. An id that matches no case fails only later, when
       * get() is called.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each branch casts its new object to T. That is correct only while the provider created for
       * a given id is typed as that id's view model. A mismatch does not fail here; it surfaces as
       * a ClassCastException where the caller uses the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new view model and new arguments for it. Nothing is cached at this
        // level, so keeping one instance per owner is up to the caller.
        switch (id) {
          case 0: // com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel 
          return (T) new ActionDatapointListViewModel(viewModelCImpl.loadLightActionDeviceDpListUseCase(), viewModelCImpl.loadLightActionGroupDpListUseCase(), singletonCImpl.getUpdateEditActionUseCase(), viewModelCImpl.loadEditSceneUseCase());

          case 1: // com.calverex.smart.scene.home.automation.AutomationListViewModel 
          // sceneOperateViewModelDelegate comes from activityRetainedCImpl, not from this
          // component. Every scene list and dashboard view model (cases 1, 12, 29, 35, 36, 37)
          // gets it from that same outer component.
          return (T) new AutomationListViewModel(viewModelCImpl.loadNormalAutomationListUseCase(), viewModelCImpl.loadNormalAutomationSelectListUseCase(), viewModelCImpl.loadNormalAutomationListUseCaseFromRemote(), viewModelCImpl.loadInvalidAutomationListUseCase(), viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadCollectListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.writeSceneListIsEmpty());

          case 2: // com.smart.cloud.live.login.BindThirdPartyAccountViewModel 
          // The view models in the com.smart.cloud.live packages take the Application itself. The
          // scene view models in cases 4, 9 and 43 instead take a Context from the same
          // applicationContextModule.
          return (T) new BindThirdPartyAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.bindThirdPartyAccountRepository());

          case 3: // com.smart.cloud.live.main.CarouselViewModel 
          return (T) new CarouselViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.carouselRepository());

          case 4: // com.calverex.smart.scene.condition.position.ChooseCityViewModel 
          return (T) new ChooseCityViewModel(viewModelCImpl.locateCityByCoordinateUseCase(), viewModelCImpl.loadCityListUseCase(), viewModelCImpl.familySettingUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel 
          return (T) new ChooseLinkageViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalAutomationListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadNormalAutomationListUseCaseFromRemote(), viewModelCImpl.updateEditActionListUseCase(), viewModelCImpl.loadEditSceneUseCase());

          case 6: // com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel 
          // The wrapper provider is resolved here, once per view model, so the view model holds
          // the resolved object, not the provider.
          return (T) new CommonFunctionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.commonFunctionRepository(), singletonCImpl.getCommonDeviceDaoWrapperProvider.get());

          case 7: // com.smart.cloud.live.main.CommunityNewsViewModel 
          return (T) new CommunityNewsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.communityNewsRepository());

          case 8: // com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel 
          return (T) new ConditionDatapointListViewModel(viewModelCImpl.loadConditionDeviceDpListByGenreUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.updateEditStatusConditionUseCase());

          case 9: // com.calverex.smart.scene.construct.guide.ConstructGuideViewModel 
          return (T) new ConstructGuideViewModel(viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadConditionItemUseCase(), viewModelCImpl.loadConditionAllUseCase(), viewModelCImpl.refreshSecuritySwitchUseCase(), viewModelCImpl.loadSceneCreateLimitUseCase(), viewModelCImpl.loadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), singletonCImpl.getClearEditSceneUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.calverex.smart.scene.action.delay.DelayViewModel 
          return (T) new DelayViewModel(viewModelCImpl.loadEditSceneUseCase(), singletonCImpl.getUpdateEditActionUseCase());

          case 11: // com.calverex.smart.scene.device.choose.DeviceChooseViewModel 
          // The scene service is pulled from a singleton-level provider at construction time. Case
          // 39 does the same.
          return (T) new DeviceChooseViewModel(viewModelCImpl.loadConditionDeviceListUseCase(), viewModelCImpl.loadStatusConditionDeviceListUseCase(), viewModelCImpl.loadLockDeviceListUseCase(), viewModelCImpl.loadFaceDeviceListUseCase(), viewModelCImpl.loadActionDeviceListUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadDevOptionalListUnderGroupUseCase(), singletonCImpl.provideSceneServiceProvider.get());

          case 12: // com.calverex.smart.scene.home.device.DeviceScenesVieModel 
          return (T) new DeviceScenesVieModel(viewModelCImpl.loadSceneAllListUseCase(), viewModelCImpl.refreshNormalListByTypeUseCase(), singletonCImpl.getRefreshNormalListUC(), activityRetainedCImpl.sceneOperateViewModelDelegate());

          case 13: // com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel 
          return (T) new EffectivePeriodViewModel(viewModelCImpl.locateCityByCoordinateUseCase(), viewModelCImpl.locateCityByCityIdUseCase(), viewModelCImpl.familySettingUseCase());

          case 14: // com.calverex.smart.scene.record.exception.ExceptionDetailViewModel 
          return (T) new ExceptionDetailViewModel(viewModelCImpl.sceneLogDetailUseCase(), viewModelCImpl.sceneLogDetailWithEventIdUseCase());

          case 15: // com.calverex.smart.scene.home.execute.ExecuteResultViewModel 
          // loadSimpleSceneUseCase is taken from the activity-retained component, while the other
          // three use cases come from this component.
          return (T) new ExecuteResultViewModel(viewModelCImpl.loadExecuteResultUseCase(), activityRetainedCImpl.loadSimpleSceneUseCase(), viewModelCImpl.loadSceneDetailFromNetOnlyUseCase(), viewModelCImpl.releaseDeviceMonitorUseCase());

          case 16: // com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel 
          return (T) new GeofencingModeViewModel(singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.loadEditSceneUseCase());

          case 17: // com.calverex.smart.scene.construct.extension.IconStyleViewModel 
          return (T) new IconStyleViewModel(viewModelCImpl.loadIconStyleUseCase(), viewModelCImpl.generateIconStyleUseCase());

          case 18: // com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel 
          return (T) new IntercomActivateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.intercomActivateRepository());

          case 19: // com.calverex.smart.scene.home.invalid.InvalidSceneViewModel 
          return (T) new InvalidSceneViewModel(viewModelCImpl.loadInvalidAutomationListUseCase(), viewModelCImpl.loadInvalidManualListUseCase(), viewModelCImpl.deleteBatchSceneUseCase());

          case 20: // com.calverex.smart.scene.action.linkage.LinkageTypeViewModel 
          return (T) new LinkageTypeViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadLinkLightSceneUseCase());

          case 21: // com.calverex.smart.scene.condition.member.LockMemberViewModel 
          return (T) new LockMemberViewModel(viewModelCImpl.loadLockDeviceMemberListUseCase(), viewModelCImpl.loadDeviceCondListUseCase(), viewModelCImpl.loadEditDeviceDetailUseCase(), viewModelCImpl.loadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase());

          case 22: // com.smart.cloud.live.login.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.loginRepository());

          case 23: // com.smart.cloud.live.main.MainAccessViewModel 
          return (T) new MainAccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainAccessRepository());

          case 24: // com.smart.cloud.live.main.MainCommunityViewModel 
          // This is the only view model here that takes two repositories. mainAccessRepository()
          // is the same factory method that case 23 uses for MainAccessViewModel.
          return (T) new MainCommunityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainCommunityRepository(), viewModelCImpl.mainAccessRepository());

          case 25: // com.smart.cloud.live.main.MainMineViewModel 
          return (T) new MainMineViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainMineRepository());

          case 26: // com.smart.cloud.live.main.MainSmartHomeViewModel 
          return (T) new MainSmartHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainSmartHomeRepository());

          case 27: // com.smart.cloud.live.mainv2.viewmodel.MainViewModel 
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainRepository());

          case 28: // com.smart.cloud.live.main.ManiMenuViewModel 
          return (T) new ManiMenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.maniMenuRepository());

          case 29: // com.calverex.smart.scene.home.manual.ManualListViewModel 
          return (T) new ManualListViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalManualSelectListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadInvalidManualListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadCollectListUseCase(), viewModelCImpl.writeSceneListIsEmpty());

          case 30: // com.calverex.smart.scene.action.push.MessagePushViewModel 
          return (T) new MessagePushViewModel(viewModelCImpl.loadPushListUseCase(), singletonCImpl.getUpdateEditActionUseCase(), viewModelCImpl.loadMobilePushUseCase(), viewModelCImpl.loadSmsPushUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadMobileStatusUseCase(), viewModelCImpl.loadSmsStatusUseCase());

          case 31: // com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel 
          // Arguments are passed by position and must follow the constructor's parameter order
          // exactly. Several of them share a role with case 48, whose list begins with the same 24
          // arguments.
          return (T) new NormalSceneDetailViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), singletonCImpl.getUpdateEditSceneUseCase(), singletonCImpl.getClearEditSceneUseCase(), viewModelCImpl.resetEditStatusConditionsUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.nameUpdateEventUserCase(), viewModelCImpl.loadConditionAllUseCase(), viewModelCImpl.saveEditSceneUseCase(), viewModelCImpl.deleteSceneUseCase(), activityRetainedCImpl.loadSimpleSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.loadConditionItemUseCase(), viewModelCImpl.updateSceneExtConditionUseCase(), viewModelCImpl.updateSceneEffectScopeUseCase(), viewModelCImpl.generateIconStyleUseCase(), activityRetainedCImpl.switchAutomationUseCase(), viewModelCImpl.removeStatusConditionUseCase(), viewModelCImpl.removeConditionUseCase(), viewModelCImpl.removeActionUseCase(), viewModelCImpl.sortActionsUseCase(), viewModelCImpl.loadSceneChangeUseCase(), viewModelCImpl.loadIconStyleUseCase(), singletonCImpl.getValidateUC(), viewModelCImpl.loadSupportAction(), viewModelCImpl.getEditSceneUseCase(), viewModelCImpl.refreshSecuritySwitchUseCase(), viewModelCImpl.loadSecuritySwitchUseCase());

          case 32: // com.calverex.smart.scene.home.offline.OfflineDeviceListModel 
          return (T) new OfflineDeviceListModel(viewModelCImpl.loadOfflineDeviceUserCase());

          case 33: // com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel 
          return (T) new RecommendDetailViewModel(viewModelCImpl.saveRecommendUseCase(), viewModelCImpl.unifiedDislikeRecommendUseCase(), viewModelCImpl.loadDeviceRecommendDetailUseCase(), viewModelCImpl.loadPushListUseCase(), singletonCImpl.getUnifiedRefreshRecommendAllUC(), viewModelCImpl.loadOemProductUrlUseCase(), viewModelCImpl.loadProductUrlUseCase(), viewModelCImpl.loadMobileStatusUseCase(), viewModelCImpl.loadSmsStatusUseCase(), singletonCImpl.getUpdateEditSceneUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadConditionAllUseCase(), singletonCImpl.getClearEditSceneUseCase(), singletonCImpl.getUpdateEditActionUseCase(), viewModelCImpl.removeActionUseCase(), viewModelCImpl.getEditSceneUseCase());

          case 34: // com.calverex.smart.scene.recommend.list.RecommendListViewModel 
          return (T) new RecommendListViewModel(viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadCollectListUseCase(), singletonCImpl.getUnifiedRefreshRecommendAllUC());

          case 35: // com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel 
          // Only this view model receives a coroutine dispatcher, the IO dispatcher from the
          // singleton's appModule. The other dashboard view models get none.
          return (T) new SceneDashboardDPCViewModel(viewModelCImpl.loadDashboardNormalManualListUseCase(), viewModelCImpl.refreshNormalListByTypeUseCase(), viewModelCImpl.loadDashboardRecommendUseCase(), viewModelCImpl.unlikeRecommendUseCase(), viewModelCImpl.unifiedDislikeRecommendUseCase(), viewModelCImpl.loadDashboardRecommendConfig(), viewModelCImpl.refreshRecommendListUseCase(), singletonCImpl.getUnifiedRefreshRecommendAllUC(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.writeDashboardRecommendConfig(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));

          case 36: // com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel 
          return (T) new SceneDashboardViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadDashboardRecommendUseCase(), viewModelCImpl.unlikeRecommendUseCase(), viewModelCImpl.loadDashboardRecommendConfig(), viewModelCImpl.refreshRecommendListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.writeDashboardRecommendConfig());

          case 37: // com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel 
          return (T) new SceneDashboardWholeHouseViewModel(singletonCImpl.getRefreshNormalListUC(), activityRetainedCImpl.sceneOperateViewModelDelegate());

          case 38: // com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel 
          return (T) new SceneExtensionInfoViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.updateSceneExtConditionUseCase(), viewModelCImpl.generateIconStyleUseCase(), viewModelCImpl.loadIconStyleUseCase());

          case 39: // com.calverex.smart.scene.home.tab.SceneHomeViewModel 
          // SceneHomeViewModel is constructed through its factory, then passed to
          // injectSceneHomeViewModel for member injection. Its injected fields are therefore set
          // only after the constructor has returned, so the constructor cannot rely on them.
          return (T) viewModelCImpl.injectSceneHomeViewModel(SceneHomeViewModel_Factory.newInstance(singletonCImpl.getRefreshNormalListUC(), singletonCImpl.getUnifiedRefreshRecommendAllUC(), viewModelCImpl.refreshCollectListUseCase(), singletonCImpl.getSwitchDbAutomationUC(), viewModelCImpl.deleteDbSceneUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.loadSceneTabUseCase(), viewModelCImpl.loadGuideShownConfig(), viewModelCImpl.writeGuideShownConfig(), viewModelCImpl.loadIsSceneListEmpty(), viewModelCImpl.loadSceneTabIconMore(), singletonCImpl.provideSceneServiceProvider.get()));

          case 40: // com.calverex.smart.scene.record.list.SceneLogsViewModel 
          return (T) new SceneLogsViewModel(viewModelCImpl.sceneLogsIncludeLocalListUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.sceneLogDetailListUseCase());

          case 41: // com.calverex.smart.scene.home.sort.SceneSortViewModel 
          return (T) new SceneSortViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalAutomationListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadNormalAutomationListUseCaseFromRemote(), viewModelCImpl.sortSceneListUseCase(), singletonCImpl.getValidateUC(), viewModelCImpl.deleteSceneUseCase(), viewModelCImpl.deleteBatchSceneUseCase(), viewModelCImpl.modifyRoomsBatchSceneUseCase());

          case 42: // com.smart.cloud.live.intercom.TRTCViewModel 
          return (T) new TRTCViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.tRTCRepository());

          case 43: // com.calverex.smart.scene.condition.timer.TimerViewModel 
          return (T) new TimerViewModel(viewModelCImpl.loadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44: // com.smart.cloud.live.main.VersionViewModel 
          return (T) new VersionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.versionRepository());

          case 45: // com.smart.cloud.live.login.WXBindMobileNumberViewModel 
          return (T) new WXBindMobileNumberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wXBindMobileNumberRepository());

          case 46: // com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel 
          return (T) new WeatherDetailViewModel(viewModelCImpl.locateCityByCoordinateUseCase(), viewModelCImpl.loadWeatherDetailUseCase(), viewModelCImpl.loadEditWeatherDetailUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.updateEditStatusConditionUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), viewModelCImpl.familySettingUseCase());

          case 47: // com.calverex.smart.scene.condition.weather.WeatherListViewModel 
          return (T) new WeatherListViewModel(viewModelCImpl.loadWeatherListUseCase(), viewModelCImpl.loadEditSceneUseCase());

          case 48: // com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel 
          // This list starts with the same 24 arguments as NormalSceneDetailViewModel (case 31).
          // It then adds initDevGroupBuilderUseCase, getValidateSceneWithoutGatewayUseCase,
          // loadSceneDetailFromNetUseCase and deleteDbSceneUseCase, and ends with the same last
          // four as case 31 except that loadSceneDetailFromNetUseCase and deleteDbSceneUseCase sit
          // between loadSupportAction and getEditSceneUseCase. A change to one list needs a
          // matching check on the other.
          return (T) new WithoutGatewaySceneDetailViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), singletonCImpl.getUpdateEditSceneUseCase(), singletonCImpl.getClearEditSceneUseCase(), viewModelCImpl.resetEditStatusConditionsUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.nameUpdateEventUserCase(), viewModelCImpl.loadConditionAllUseCase(), viewModelCImpl.saveEditSceneUseCase(), viewModelCImpl.deleteSceneUseCase(), activityRetainedCImpl.loadSimpleSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.loadConditionItemUseCase(), viewModelCImpl.updateSceneExtConditionUseCase(), viewModelCImpl.updateSceneEffectScopeUseCase(), viewModelCImpl.generateIconStyleUseCase(), activityRetainedCImpl.switchAutomationUseCase(), viewModelCImpl.removeStatusConditionUseCase(), viewModelCImpl.removeConditionUseCase(), viewModelCImpl.removeActionUseCase(), viewModelCImpl.sortActionsUseCase(), viewModelCImpl.loadSceneChangeUseCase(), viewModelCImpl.loadIconStyleUseCase(), singletonCImpl.getValidateUC(), viewModelCImpl.initDevGroupBuilderUseCase(), singletonCImpl.getValidateSceneWithoutGatewayUseCase(), viewModelCImpl.loadSupportAction(), viewModelCImpl.loadSceneDetailFromNetUseCase(), viewModelCImpl.deleteDbSceneUseCase(), viewModelCImpl.getEditSceneUseCase(), viewModelCImpl.refreshSecuritySwitchUseCase(), viewModelCImpl.loadSecuritySwitchUseCase());

          // Any id outside 0 to 48 reaches here and throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
