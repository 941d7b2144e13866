/*
 * Builds the application's dependency graph with Dagger and Hilt. The static builder collects
 * module instances, fills in defaults and creates one SingletonCImpl, which holds repositories,
 * databases and services behind memoizing DoubleCheck providers. Narrower components are created
 * from it on demand and linked by constructor references: activity-retained, then activity,
 * fragment and view-with-fragment, plus view, view-model and service components. Each component's
 * SwitchingProvider turns a numeric id into one construction call, so an id, its case label and
 * the field that stores the provider must agree. Use cases and observers are created anew on every
 * request, while anything behind DoubleCheck is built once per owning component.
 */
package com.smart.cloud.live;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.calverex.smart.device.net.usecase.api.usecase.INetSettingUsecase;
import com.calverex.smart.device.net.usecase.provider.UsecaseProvider;
import com.calverex.smart.device.net.usecase.provider.UsecaseProvider_ProviderNetSettingUsecaseFactory;
import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider_ProviderOfflineReminderRepositoryFactory;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider_ProviderIoDispatcherFactory;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;
import com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider_ProviderOfflineReminderUsecaseFactory;
import com.calverex.smart.scene.action.delay.DelayActivity;
import com.calverex.smart.scene.action.delay.DelayViewModel;
import com.calverex.smart.scene.action.delay.DelayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity;
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel;
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity;
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel;
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.push.MessagePushActivity;
import com.calverex.smart.scene.action.push.MessagePushViewModel;
import com.calverex.smart.scene.action.push.MessagePushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.action.push.ShoppingServiceFragment;
import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeActivity;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.member.LockMemberActivity;
import com.calverex.smart.scene.condition.member.LockMemberViewModel;
import com.calverex.smart.scene.condition.member.LockMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.position.ChooseCityActivity;
import com.calverex.smart.scene.condition.position.ChooseCityViewModel;
import com.calverex.smart.scene.condition.position.ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.timer.TimerActivity;
import com.calverex.smart.scene.condition.timer.TimerOptionActivity;
import com.calverex.smart.scene.condition.timer.TimerViewModel;
import com.calverex.smart.scene.condition.timer.TimerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.weather.WeatherListActivity;
import com.calverex.smart.scene.condition.weather.WeatherListViewModel;
import com.calverex.smart.scene.condition.weather.WeatherListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.weather.detail.SunTimerDialogFragment;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailActivity;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.condition.weather.detail.WeatherEnumFragment;
import com.calverex.smart.scene.construct.detail.ActionDialogFragment;
import com.calverex.smart.scene.construct.detail.ConditionDialogFragment;
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel;
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.detail.SceneDetailActionFragment;
import com.calverex.smart.scene.construct.detail.SceneDetailActivity;
import com.calverex.smart.scene.construct.detail.SceneDetailConditionFragment;
import com.calverex.smart.scene.construct.detail.StatusConditionDialogFragment;
import com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel;
import com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.effectscope.SceneEffectScopeSettingFragment;
import com.calverex.smart.scene.construct.extension.EffectivePeriodActivity;
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel;
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.extension.IconStyleActivity;
import com.calverex.smart.scene.construct.extension.IconStyleViewModel;
import com.calverex.smart.scene.construct.extension.IconStyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoFragment;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.construct.guide.ConstructActionFragment;
import com.calverex.smart.scene.construct.guide.ConstructConditionFragment;
import com.calverex.smart.scene.construct.guide.ConstructGuideActivity;
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel;
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.core.di.AppModule;
import com.calverex.smart.scene.core.di.AppModule_ProvidesApplicationScopeFactory;
import com.calverex.smart.scene.core.di.AppModule_ProvidesIoDispatcherFactory;
import com.calverex.smart.scene.core.domain.DeleteBatchSceneUseCase;
import com.calverex.smart.scene.core.domain.DeleteSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailFromNetOnlyUseCase;
import com.calverex.smart.scene.core.domain.edit.SaveEditSceneUseCase;
import com.calverex.smart.scene.core.domain.execute.LoadExecuteResultUseCase;
import com.calverex.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase;
import com.calverex.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.calverex.smart.scene.core.domain.home.SortSceneListUseCase;
import com.calverex.smart.scene.core.domain.manage.ModifyRoomsBatchSceneUseCase;
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogDetailUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogDetailWithEventIdUseCase;
import com.calverex.smart.scene.core.domain.log.SceneLogsIncludeLocalListUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.calverex.smart.scene.core.domain.device.LoadDeviceCondListUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadEditDeviceDetailUseCase;
import com.calverex.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.calverex.smart.scene.core.domain.device.LoadActionDeviceListUseCase;
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceListUseCase;
import com.calverex.smart.scene.core.domain.device.LoadDevOptionalListUnderGroupUseCase;
import com.calverex.smart.scene.core.domain.device.LoadFaceDeviceListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.calverex.smart.scene.core.domain.home.LoadIsSceneListEmpty;
import com.calverex.smart.scene.core.domain.device.LoadLockDeviceListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualSelectListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;
import com.calverex.smart.scene.core.domain.home.LoadSceneTabIconMore;
import com.calverex.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.calverex.smart.scene.core.domain.device.LoadStatusConditionDeviceListUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.calverex.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.calverex.smart.scene.core.domain.edit.GetEditSceneUseCase;
import com.calverex.smart.scene.core.domain.device.InitDevGroupBuilderUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSceneChangeUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailFromNetUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSecuritySwitchUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSupportAction;
import com.calverex.smart.scene.core.domain.edit.NameUpdateEventUserCase;
import com.calverex.smart.scene.core.domain.edit.RefreshSecuritySwitchUseCase;
import com.calverex.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.calverex.smart.scene.core.domain.edit.RemoveConditionUseCase;
import com.calverex.smart.scene.core.domain.edit.RemoveStatusConditionUseCase;
import com.calverex.smart.scene.core.domain.edit.ResetEditStatusConditionsUseCase;
import com.calverex.smart.scene.core.domain.edit.SortActionsUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateSceneEffectScopeUseCase;
import com.calverex.smart.scene.core.domain.home.LoadDashboardNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.calverex.smart.scene.core.domain.home.LoadSceneAllListUseCase;
import com.calverex.smart.scene.core.domain.home.RefreshNormalListByTypeUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.UnifiedDislikeRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.calverex.smart.scene.core.domain.extension.LocateCityByCityIdUseCase;
import com.calverex.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadWeatherListUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadGeofenceExplainShownConfig;
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.calverex.smart.scene.core.domain.condition.WriteGeofenceExplainShownConfig;
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceDpListByGenreUseCase;
import com.calverex.smart.scene.core.domain.device.LoadLightActionDeviceDpListUseCase;
import com.calverex.smart.scene.core.domain.device.LoadLightActionGroupDpListUseCase;
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.calverex.smart.scene.core.domain.device.ValidateSceneWithoutGatewayUseCase;
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionListUseCase;
import com.calverex.smart.scene.core.domain.action.LoadLinkLightSceneUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadWeatherDetailUseCase;
import com.calverex.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase;
import com.calverex.smart.scene.core.domain.action.LoadPushListUseCase;
import com.calverex.smart.scene.core.domain.action.LoadMobilePushUseCase;
import com.calverex.smart.scene.core.domain.action.LoadSmsPushUseCase;
import com.calverex.smart.scene.core.domain.action.LoadMobileStatusUseCase;
import com.calverex.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.calverex.smart.scene.core.domain.recommend.SaveRecommendUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadProductUrlUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditStatusConditionUseCase;
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.calverex.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationSelectListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote;
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneFromLocalUseCase;
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase;
import com.calverex.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.calverex.smart.scene.core.domain.home.WriteSceneListIsEmpty;
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase;
import com.calverex.smart.scene.device.choose.DeviceChooseActivity;
import com.calverex.smart.scene.device.choose.DeviceChooseFragment;
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel;
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.datapoint.ActionDeviceLoadingFragment;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.device.datapoint.EditActionDatapointListActivity;
import com.calverex.smart.scene.device.datapoint.detail.DeviceCalTypeActivity;
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import com.calverex.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment;
import com.calverex.smart.scene.device.datapoint.detail.DeviceTempTypeFragment;
import com.calverex.smart.scene.device.datapoint.detail.DeviceValueTypeFragment;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegateModule;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory;
import com.calverex.smart.scene.home.automation.AutomationListViewModel;
import com.calverex.smart.scene.home.automation.AutomationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.dashboard.NoneUISceneFragment;
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.dashboard.SceneDashboardFragment;
import com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.device.DeviceScenesActivity;
import com.calverex.smart.scene.home.device.DeviceScenesVieModel;
import com.calverex.smart.scene.home.device.DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.execute.ExecuteResultFragment;
import com.calverex.smart.scene.home.execute.ExecuteResultViewModel;
import com.calverex.smart.scene.home.execute.ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.invalid.InvalidSceneViewModel;
import com.calverex.smart.scene.home.invalid.InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.invalid.SceneInvalidDialogActivity;
import com.calverex.smart.scene.home.manual.ManualListViewModel;
import com.calverex.smart.scene.home.manual.ManualListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.offline.OfflineDeviceListModel;
import com.calverex.smart.scene.home.offline.OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment;
import com.calverex.smart.scene.home.optimize.OptimizeAutomationListFragment;
import com.calverex.smart.scene.home.optimize.OptimizeHomeAutomationListFragment;
import com.calverex.smart.scene.home.optimize.OptimizeHomeManualListFragment;
import com.calverex.smart.scene.home.optimize.OptimizeManualListFragment;
import com.calverex.smart.scene.home.sort.SceneSortActivity;
import com.calverex.smart.scene.home.sort.SceneSortViewModel;
import com.calverex.smart.scene.home.sort.SceneSortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_Factory;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel_MembersInjector;
import com.calverex.smart.scene.home.tab.SceneViewPagerFragment;
import com.calverex.smart.scene.home.widget.GuideDialogFragment;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository;
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository;
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.recommend.list.RecommendListFragment;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity;
import com.calverex.smart.scene.record.exception.ExceptionDetailActivity;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.record.list.SceneLogsActivity;
import com.calverex.smart.scene.record.list.SceneLogsViewModel;
import com.calverex.smart.scene.record.list.SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calverex.smart.scene.repository.api.ActionRepository;
import com.calverex.smart.scene.repository.api.ConditionRepository;
import com.calverex.smart.scene.repository.api.DeviceRepository;
import com.calverex.smart.scene.repository.api.EditSceneRepository;
import com.calverex.smart.scene.repository.api.ExtRepository;
import com.calverex.smart.scene.repository.api.FamilySettingRepository;
import com.calverex.smart.scene.repository.api.LogRepository;
import com.calverex.smart.scene.repository.api.PreferenceStorage;
import com.calverex.smart.scene.repository.api.RecommendRepository;
import com.calverex.smart.scene.repository.api.SceneRepository;
import com.calverex.smart.scene.repository.db.SceneDataBase;
import com.calverex.smart.scene.repository.di.RepositoryModule;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideActionRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideConditionRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideDeviceDataSourceFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideEditScenePedestalRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideEditSceneRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideExtRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideFamilyRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideLogRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideRecommendRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneDbFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideScenePedestalRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneRepositoryFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneServiceFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule_ProviderPreferenceStorageFactory;
import com.calverex.smart.scene.source.DeviceDataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.account.view.LoginActivity_MembersInjector;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.provider.AppDataBaseProvider;
import com.smart.cloud.live.db.provider.AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory;
import com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMenuDaoWrapperFactory;
import com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory;
import com.smart.cloud.live.house.trtc.IntercomActivateRepository;
import com.smart.cloud.live.intercom.TRTCRepository;
import com.smart.cloud.live.intercom.TRTCViewModel;
import com.smart.cloud.live.intercom.TRTCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateActivity;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateCheckActivity;
import com.smart.cloud.live.intercom.rtc.view.IntercomApplicationRecordActivity;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.login.BindThirdPartyAccountRepository;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.login.LoginRepository;
import com.smart.cloud.live.login.LoginViewModel;
import com.smart.cloud.live.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.login.WXBindMobileNumberRepository;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.CarouselRepository;
import com.smart.cloud.live.main.CarouselViewModel;
import com.smart.cloud.live.main.CarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.CommunityNewsRepository;
import com.smart.cloud.live.main.CommunityNewsViewModel;
import com.smart.cloud.live.main.CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainAccessRepository;
import com.smart.cloud.live.main.MainAccessViewModel;
import com.smart.cloud.live.main.MainAccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainCommunityRepository;
import com.smart.cloud.live.main.MainCommunityViewModel;
import com.smart.cloud.live.main.MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainMineRepository;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.main.MainMineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.MainSmartHomeRepository;
import com.smart.cloud.live.main.MainSmartHomeRepository_MembersInjector;
import com.smart.cloud.live.main.MainSmartHomeViewModel;
import com.smart.cloud.live.main.MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.ManiMenuRepository;
import com.smart.cloud.live.main.ManiMenuViewModel;
import com.smart.cloud.live.main.ManiMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.main.VersionRepository;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.cloud.live.main.VersionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mainv2.MainActivityV2_MembersInjector;
import com.smart.cloud.live.mainv2.fragment.AccessFragment;
import com.smart.cloud.live.mainv2.fragment.CarouselFragment;
import com.smart.cloud.live.mainv2.fragment.CommonFunctionFragment;
import com.smart.cloud.live.mainv2.fragment.CommonFunctionFragment_MembersInjector;
import com.smart.cloud.live.mainv2.fragment.CommunityFragment;
import com.smart.cloud.live.mainv2.fragment.CommunityNewsFragment;
import com.smart.cloud.live.mainv2.fragment.HomeFragment;
import com.smart.cloud.live.mainv2.fragment.HomeFragment_MembersInjector;
import com.smart.cloud.live.mainv2.fragment.HouseCardFragment;
import com.smart.cloud.live.mainv2.fragment.LifeFragment;
import com.smart.cloud.live.mainv2.fragment.MenuFragment;
import com.smart.cloud.live.mainv2.fragment.MineFragment;
import com.smart.cloud.live.mainv2.fragment.SmartHomeFragment;
import com.smart.cloud.live.mainv2.fragment.SmartHomeFragment_MembersInjector;
import com.smart.cloud.live.mainv2.observer.ShortcutObserver;
import com.smart.cloud.live.mainv2.observer.UniAppUpdateObserver;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository_Factory;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository_MembersInjector;
import com.smart.cloud.live.mainv2.repository.MainRepository;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.smart.cloud.live.mine.account.view.BindThirdPartyAccountActivity;
import com.smart.cloud.live.mine.account.view.WXBindMobileNumberActivity;
import com.smart.cloud.live.mine.observer.CheckUpdateObserver;
import com.smart.cloud.live.mine.view.AboutUsActivity;
import com.smart.cloud.live.mine.view.AboutUsActivity_MembersInjector;
import com.smart.cloud.live.opendoor.shake.ShakeObserver;
import com.smart.cloud.live.opendoor.view.OneKeyOpenDoorFragment;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.opendoor.view.OpenDoorFragment;
import com.smart.cloud.live.push.TuyaPushEventObserver;
import com.smart.cloud.live.scene.view.SceneListActivity;
import com.smart.cloud.live.scene.view.SceneListActivity_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder for the component implementations. It keeps no state of its own and can only be
 * reached through the static builder(), because its constructor is private.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call. Builders share nothing, so two builds produce two
   * independent singleton graphs, each with its own database, repositories and scene service.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the singleton component exists. The setters may be called in
   * any order and any number of times, and the last value wins. Every module field except
   * applicationContextModule gets a new default instance in build() when it is left null.
   */
  public static final class Builder {
    /**
     * A null here means the module was not supplied; build() replaces it with a new default
     * instance rather than failing.
     */
    private AppDataBaseProvider appDataBaseProvider;
    private AppModule appModule;

    private UsecaseProvider usecaseProvider;

    private RepositoryProvider repositoryProvider;

    private RepositoryModule repositoryModule;

    private DispatcherProvider dispatcherProvider;

    /**
     * This is the one module build() never creates by default. It rejects a missing value, because
     * the Application and Context bindings are read from it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Holds the UsecaseProvider from the offline-reminder package. Its simple name clashes with
     * the imported net-usecase UsecaseProvider, so a fully qualified type and a separate field
     * keep the two apart.
     */
    private com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProvider2;

    private Builder() {
    }

    @Deprecated
    public Builder mainAccessRepository(MainAccessRepository mainAccessRepository) {
      Preconditions.checkNotNull(mainAccessRepository);
      return this;
    }

    @Deprecated
    public Builder bindThirdPartyAccountRepository(
        BindThirdPartyAccountRepository bindThirdPartyAccountRepository) {
      Preconditions.checkNotNull(bindThirdPartyAccountRepository);
      return this;
    }

    @Deprecated
    public Builder mainCommunityRepository(MainCommunityRepository mainCommunityRepository) {
      Preconditions.checkNotNull(mainCommunityRepository);
      return this;
    }

    @Deprecated
    public Builder wXBindMobileNumberRepository(
        WXBindMobileNumberRepository wXBindMobileNumberRepository) {
      Preconditions.checkNotNull(wXBindMobileNumberRepository);
      return this;
    }

    @Deprecated
    public Builder intercomActivateRepository(
        IntercomActivateRepository intercomActivateRepository) {
      Preconditions.checkNotNull(intercomActivateRepository);
      return this;
    }

    @Deprecated
    public Builder tRTCRepository(TRTCRepository tRTCRepository) {
      Preconditions.checkNotNull(tRTCRepository);
      return this;
    }

    /**
     * RedirectServerEvent resolves from this package without an import. Like the other deprecated
     * setters, the instance is checked for null and then dropped.
     */
    @Deprecated
    public Builder redirectServerEvent(RedirectServerEvent redirectServerEvent) {
      Preconditions.checkNotNull(redirectServerEvent);
      return this;
    }

    @Deprecated
    public Builder mainMineRepository(MainMineRepository mainMineRepository) {
      Preconditions.checkNotNull(mainMineRepository);
      return this;
    }

    @Deprecated
    public Builder versionRepository(VersionRepository versionRepository) {
      Preconditions.checkNotNull(versionRepository);
      return this;
    }

    @Deprecated
    public Builder communityNewsRepository(CommunityNewsRepository communityNewsRepository) {
      Preconditions.checkNotNull(communityNewsRepository);
      return this;
    }

    @Deprecated
    public Builder carouselRepository(CarouselRepository carouselRepository) {
      Preconditions.checkNotNull(carouselRepository);
      return this;
    }

    /**
     * Supplying a ProjectDaoWrapper here changes nothing. ViewModelCImpl.mainRepository() builds a
     * new ProjectDaoWrapper from the application Context on every call.
     */
    @Deprecated
    public Builder projectDaoWrapper(ProjectDaoWrapper projectDaoWrapper) {
      Preconditions.checkNotNull(projectDaoWrapper);
      return this;
    }

    /**
     * CommonFunctionRepository is made inside ViewModelCImpl by CommonFunctionRepository_Factory,
     * followed by member injection. An instance passed here is never consulted.
     */
    @Deprecated
    public Builder commonFunctionRepository(CommonFunctionRepository commonFunctionRepository) {
      Preconditions.checkNotNull(commonFunctionRepository);
      return this;
    }

    @Deprecated
    public Builder loginRepository(LoginRepository loginRepository) {
      Preconditions.checkNotNull(loginRepository);
      return this;
    }

    @Deprecated
    public Builder maniMenuRepository(ManiMenuRepository maniMenuRepository) {
      Preconditions.checkNotNull(maniMenuRepository);
      return this;
    }

    @Deprecated
    public Builder mainRepository(MainRepository mainRepository) {
      Preconditions.checkNotNull(mainRepository);
      return this;
    }

    /**
     * MainSmartHomeRepository instances come from ViewModelCImpl.mainSmartHomeRepository(), which
     * constructs one and then sets its MiyaDeviceUseWrapper member. The argument here plays no
     * part in that.
     */
    @Deprecated
    public Builder mainSmartHomeRepository(MainSmartHomeRepository mainSmartHomeRepository) {
      Preconditions.checkNotNull(mainSmartHomeRepository);
      return this;
    }

    /**
     * The fragment-context flag this module relates to is answered by
     * SingletonCImpl.getDisableFragmentGetContextFix(). That method returns an empty set whether
     * or not this setter was called.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Overrides the default AppDataBaseProvider. The instance set here is the one singleton
     * SwitchingProvider cases 16 to 18 call to obtain the three DAO wrappers.
     */
    public Builder appDataBaseProvider(AppDataBaseProvider appDataBaseProvider) {
      this.appDataBaseProvider = Preconditions.checkNotNull(appDataBaseProvider);
      return this;
    }

    /**
     * The AppModule set here supplies the application CoroutineScope (singleton case 4). Through
     * AppModule_ProvidesIoDispatcherFactory it also supplies the IO dispatcher given to almost
     * every use case in the graph.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the net-usecase UsecaseProvider. Java picks this overload or the offline-reminder one
     * below by the argument's static type, so a value of the other class can never land in this
     * field.
     */
    public Builder usecaseProvider(UsecaseProvider usecaseProvider) {
      this.usecaseProvider = Preconditions.checkNotNull(usecaseProvider);
      return this;
    }

    /**
     * Read only by singleton case 3, which builds the offline-reminder repository around a new
     * OfflineBusiness.
     */
    public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    /**
     * RepositoryModule backs the scene repositories, the scene database, the scene service and
     * preference storage. These are singleton cases 5 to 15 and 19 to 22.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * DispatcherProvider feeds only singleton case 1, the dispatcher that ioDispatcherPoint()
     * returns. The use cases take theirs from AppModule instead.
     */
    public Builder dispatcherProvider(DispatcherProvider dispatcherProvider) {
      this.dispatcherProvider = Preconditions.checkNotNull(dispatcherProvider);
      return this;
    }

    /**
     * The one module build() requires. Both provideApplication and provideContext read from it
     * every time an Application or a Context is injected anywhere in the graph.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Despite the shared parameter name, this value goes into usecaseProvider2. It is read only by
     * singleton case 2 when that case builds the offline-reminder use case.
     */
    public Builder usecaseProvider(
        com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProvider) {
      this.usecaseProvider2 = Preconditions.checkNotNull(usecaseProvider);
      return this;
    }

    /**
     * Fills each missing optional module with a new instance, insists on the application context
     * module, and hands all eight to SingletonCImpl. Calling build() twice on one Builder yields
     * two components that share module objects but not their memoized bindings, because each
     * SingletonCImpl creates its own DoubleCheck providers.
     */
    public App_HiltComponents.SingletonC build() {
      if (appDataBaseProvider == null) {
        this.appDataBaseProvider = new AppDataBaseProvider();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws if applicationContextModule(...) was never called. The check runs before
      // SingletonCImpl is constructed, so a missing context fails here and not at the first
      // injection that needs it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dispatcherProvider == null) {
        this.dispatcherProvider = new DispatcherProvider();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (repositoryProvider == null) {
        this.repositoryProvider = new RepositoryProvider();
      }
      if (usecaseProvider == null) {
        this.usecaseProvider = new UsecaseProvider();
      }
      if (usecaseProvider2 == null) {
        this.usecaseProvider2 = new com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider();
      }
      // The argument order must match SingletonCImpl's constructor, which differs from the field
      // order above. For example, the context module is third here but sixth among the fields.
      return new SingletonCImpl(appDataBaseProvider, appModule, applicationContextModule, dispatcherProvider, repositoryModule, repositoryProvider, usecaseProvider, usecaseProvider2);
    }
  }

  /**
   * Creates activity-retained components. It carries only the singleton, since a retained
   * component needs no per-activity input.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A new SceneOperateViewModelDelegateModule is created for every retained component.
      // Whatever that module instance holds is therefore never shared between two retained
      // components.
      return new ActivityRetainedCImpl(singletonCImpl, new SceneOperateViewModelDelegateModule());
    }
  }

  /**
   * Builds the per-activity component. activity(...) must be called before build().
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, so a missing activity shows up at this call and not later, when an
      // observer is constructed around it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails if activity(...) was skipped. The Activity stored here becomes the constructor
      // argument of each observer that ActivityCImpl creates.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component linked to an existing activity component. The three parent
   * references let fragment injections reach singleton bindings and the activity's view-model
   * factory.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails with an exception when fragment(...) was never called, so a FragmentCImpl is only
      // created after a fragment was supplied.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view inside a fragment. It carries all four ancestors, so the new
   * component stays on the same singleton, retained, activity and fragment chain.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // A view is mandatory; build() fails if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder, but for views attached directly to an activity, so it carries
   * no fragment component.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two inputs each view model needs. Both must be set before build(); Hilt's
   * view-model factory, obtained from ActivityCImpl.getHiltInternalFactoryFactory(), supplies them
   * for each view model it creates.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both checks run before construction. A caller that supplies only the saved-state handle
      // gets an exception, not a half-built component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component tied only to the singleton. The service instance is required, but
   * ServiceCImpl declares no member injections.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for views hosted in a fragment. It only records its ancestors and offers no
   * injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference, the same pattern each component implementation here uses to hand itself to
     * the builders and providers it creates.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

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
   * Fragment-level component. It performs member injection for three fragments and leaves the rest
   * as no-ops. It borrows the activity's view-model factory, so fragment and activity view models
   * come from the same binding map.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }

    /**
     * The public entry points forward to private helpers that do the work and return the instance;
     * the public methods ignore that return value.
     */
    @Override
    public void injectCommonFunctionFragment(CommonFunctionFragment commonFunctionFragment) {
      injectCommonFunctionFragment2(commonFunctionFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectSmartHomeFragment(SmartHomeFragment smartHomeFragment) {
      injectSmartHomeFragment2(smartHomeFragment);
    }

    /**
     * Empty: this component injects nothing into this fragment. The method exists to satisfy the
     * FragmentC interface, and the same holds for each empty inject method that follows.
     */
    @Override
    public void injectAccessFragment(AccessFragment accessFragment) {
    }

    @Override
    public void injectActionDeviceLoadingFragment(
        ActionDeviceLoadingFragment actionDeviceLoadingFragment) {
    }

    @Override
    public void injectActionDialogFragment(ActionDialogFragment actionDialogFragment) {
    }

    @Override
    public void injectCarouselFragment(CarouselFragment carouselFragment) {
    }

    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
    }

    @Override
    public void injectCommunityNewsFragment(CommunityNewsFragment communityNewsFragment) {
    }

    @Override
    public void injectConditionDialogFragment(ConditionDialogFragment conditionDialogFragment) {
    }

    @Override
    public void injectConstructActionFragment(ConstructActionFragment constructActionFragment) {
    }

    @Override
    public void injectConstructConditionFragment(
        ConstructConditionFragment constructConditionFragment) {
    }

    @Override
    public void injectDeviceChooseFragment(DeviceChooseFragment deviceChooseFragment) {
    }

    @Override
    public void injectDeviceOtherTypeFragment(DeviceOtherTypeFragment deviceOtherTypeFragment) {
    }

    @Override
    public void injectDeviceTempTypeFragment(DeviceTempTypeFragment deviceTempTypeFragment) {
    }

    @Override
    public void injectDeviceValueTypeFragment(DeviceValueTypeFragment deviceValueTypeFragment) {
    }

    @Override
    public void injectExecuteResultFragment(ExecuteResultFragment executeResultFragment) {
    }

    @Override
    public void injectGuideDialogFragment(GuideDialogFragment guideDialogFragment) {
    }

    @Override
    public void injectHouseCardFragment(HouseCardFragment houseCardFragment) {
    }

    @Override
    public void injectLifeFragment(LifeFragment lifeFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectNoneUISceneFragment(NoneUISceneFragment noneUISceneFragment) {
    }

    @Override
    public void injectOneKeyOpenDoorFragment(OneKeyOpenDoorFragment oneKeyOpenDoorFragment) {
    }

    @Override
    public void injectOpenDoorFragment(OpenDoorFragment openDoorFragment) {
    }

    @Override
    public void injectOptimizeAutomationListFragment(
        OptimizeAutomationListFragment optimizeAutomationListFragment) {
    }

    @Override
    public void injectOptimizeHomeAutomationListFragment(
        OptimizeHomeAutomationListFragment optimizeHomeAutomationListFragment) {
    }

    @Override
    public void injectOptimizeHomeManualListFragment(
        OptimizeHomeManualListFragment optimizeHomeManualListFragment) {
    }

    @Override
    public void injectOptimizeManualListFragment(
        OptimizeManualListFragment optimizeManualListFragment) {
    }

    @Override
    public void injectRecommendListFragment(RecommendListFragment recommendListFragment) {
    }

    @Override
    public void injectSceneDashboardFragment(SceneDashboardFragment sceneDashboardFragment) {
    }

    @Override
    public void injectSceneDetailActionFragment(
        SceneDetailActionFragment sceneDetailActionFragment) {
    }

    @Override
    public void injectSceneDetailConditionFragment(
        SceneDetailConditionFragment sceneDetailConditionFragment) {
    }

    @Override
    public void injectSceneEffectScopeSettingFragment(
        SceneEffectScopeSettingFragment sceneEffectScopeSettingFragment) {
    }

    @Override
    public void injectSceneExtensionInfoFragment(
        SceneExtensionInfoFragment sceneExtensionInfoFragment) {
    }

    @Override
    public void injectSceneOfflineDeviceListDialogFragment(
        SceneOfflineDeviceListDialogFragment sceneOfflineDeviceListDialogFragment) {
    }

    @Override
    public void injectSceneViewPagerFragment(SceneViewPagerFragment sceneViewPagerFragment) {
    }

    @Override
    public void injectShoppingServiceFragment(ShoppingServiceFragment shoppingServiceFragment) {
    }

    @Override
    public void injectStatusConditionDialogFragment(
        StatusConditionDialogFragment statusConditionDialogFragment) {
    }

    @Override
    public void injectSunTimerDialogFragment(SunTimerDialogFragment sunTimerDialogFragment) {
    }

    @Override
    public void injectWeatherEnumFragment(WeatherEnumFragment weatherEnumFragment) {
    }

    /**
     * Delegates to the enclosing activity component, so a fragment sees the same view-model keys
     * as its host activity. Each call still returns a new factory object, because the activity
     * method builds one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder bound to this fragment component and its three ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets two DAO-wrapper members on the fragment. Both come from memoized singleton providers,
     * so every CommonFunctionFragment shares one CommonDeviceDaoWrapper and one MenuDaoWrapper
     * with the repositories and view models that ask for them.
     */
    private CommonFunctionFragment injectCommonFunctionFragment2(
        CommonFunctionFragment instance) {
      CommonFunctionFragment_MembersInjector.injectCommonDeviceDaoWrapper(instance, singletonCImpl.getCommonDeviceDaoWrapperProvider.get());
      CommonFunctionFragment_MembersInjector.injectMenuDaoWrapper(instance, singletonCImpl.getMenuDaoWrapperProvider.get());
      return instance;
    }

    /**
     * HomeFragment, SmartHomeFragment and SceneListActivity receive the same singleton
     * MiyaDeviceUseWrapper, as does each MainSmartHomeRepository built in ViewModelCImpl.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }

    private SmartHomeFragment injectSmartHomeFragment2(SmartHomeFragment instance) {
      SmartHomeFragment_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }
  }

  /**
   * View component for views attached directly to an activity. It holds its ancestors only and
   * injects nothing.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component. It builds the activity-bound observers, injects members into four
   * activities, and is the source of the view-model factory used by this activity and its
   * fragments.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Kept so that each observer method below can pass the activity to its observer's constructor.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Returns a new observer on every call, with nothing cached at activity scope. LoginActivity,
     * MainActivityV2 and AboutUsActivity each get their own CheckUpdateObserver.
     */
    private CheckUpdateObserver checkUpdateObserver() {
      return new CheckUpdateObserver(activity);
    }

    /**
     * ShortcutObserver, UniAppUpdateObserver and ShakeObserver follow the same rule: unscoped, and
     * built anew around this component's activity on each call.
     */
    private ShortcutObserver shortcutObserver() {
      return new ShortcutObserver(activity);
    }

    private UniAppUpdateObserver uniAppUpdateObserver() {
      return new UniAppUpdateObserver(activity);
    }

    private ShakeObserver shakeObserver() {
      return new ShakeObserver(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivityV2(MainActivityV2 mainActivityV2) {
      injectMainActivityV22(mainActivityV2);
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity2(aboutUsActivity);
    }

    @Override
    public void injectSceneListActivity(SceneListActivity sceneListActivity) {
      injectSceneListActivity2(sceneListActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the factory from the view-model key set and a fresh ViewModelCBuilder. That builder
      // has no saved-state handle or lifecycle yet; both are set per view model before its build()
      // is called.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * No members are injected into this activity. Like the other empty overrides below, it only
     * satisfies the ActivityC interface.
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

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model that Hilt's factory may create through this component, each taken
      // from the class's KeyModule factory. A view model whose key is missing falls through to the
      // default factory even if ViewModelCImpl has a provider for it, so this set and
      // getHiltViewModelMap must be changed together. Both hold 49 entries.
      return ImmutableSet.<String>of(ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutomationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindThirdPartyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonFunctionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory.provide(), EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IconStyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntercomActivateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainAccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainMineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainSmartHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManiMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManualListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagePushViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NormalSceneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardDPCViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardWholeHouseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneSortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TRTCViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WXBindMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WithoutGatewaySceneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another fresh ViewModelCBuilder, of the same kind the factory above carries.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New fragment builders share this activity component, which is how FragmentCImpl reaches
      // the activity's view-model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // LoginActivity gets only the update-check observer, built around this component's activity.
      LoginActivity_MembersInjector.injectMCheckUpdateObserver(instance, checkUpdateObserver());
      return instance;
    }

    private MainActivityV2 injectMainActivityV22(MainActivityV2 instance) {
      // TuyaPushEventObserver takes no activity, unlike the four observers created through this
      // component's helper methods. All five members are set, in this order, on each injection.
      MainActivityV2_MembersInjector.injectMTuyaPushObserver(instance, new TuyaPushEventObserver());
      MainActivityV2_MembersInjector.injectMCheckUpdateObserver(instance, checkUpdateObserver());
      MainActivityV2_MembersInjector.injectMShortcutObserver(instance, shortcutObserver());
      MainActivityV2_MembersInjector.injectMUniAppUpdateObserver(instance, uniAppUpdateObserver());
      MainActivityV2_MembersInjector.injectMShakeObserver(instance, shakeObserver());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectMCheckUpdateObserver(instance, checkUpdateObserver());
      return instance;
    }

    private SceneListActivity injectSceneListActivity2(SceneListActivity instance) {
      // SceneListActivity reads the singleton MiyaDeviceUseWrapper provider directly; no
      // activity-scoped state is involved.
      SceneListActivity_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }
  }

  /**
   * Per-view-model component. It constructs use cases and repositories on demand and maps
   * view-model class names to providers. Nothing here is memoized, so each provider get() builds a
   * new view model with new use cases, while the repositories and services inside those use cases
   * come from singleton providers and are shared.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Filled by initialize() with SwitchingProvider ids 0 to 48, one field per view model, in the
     * alphabetical order of the view models' simple class names.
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
     * Assigns the ancestor references first. The SwitchingProviders created in initialize()
     * receive these references and use them when a view model is requested.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method in this component constructs a new object on every call, usually
     * pairing a singleton repository with the IO dispatcher from AppModule. Two view models
     * therefore never share a use-case instance, though they do share its repository.
     */
    private LoadLightActionDeviceDpListUseCase loadLightActionDeviceDpListUseCase() {
      return new LoadLightActionDeviceDpListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadLightActionGroupDpListUseCase loadLightActionGroupDpListUseCase() {
      return new LoadLightActionGroupDpListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadEditSceneUseCase loadEditSceneUseCase() {
      // Requested by seventeen of the 49 view-model cases. Each gets its own LoadEditSceneUseCase,
      // but all of them hold the same singleton EditSceneRepository.
      return new LoadEditSceneUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * This and the next three automation-list use cases all read the same singleton
     * SceneRepository; only the class constructed differs.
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

    /**
     * Also requested by InvalidSceneViewModel, next to the manual counterpart
     * loadInvalidManualListUseCase().
     */
    private LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase() {
      return new LoadInvalidAutomationListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Recommendation and collection loaders read the singleton RecommendRepository, which
     * singleton case 15 builds from the scene service alone.
     */
    private LoadRecommendListUseCase loadRecommendListUseCase() {
      return new LoadRecommendListUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadCollectListUseCase loadCollectListUseCase() {
      return new LoadCollectListUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * WriteSceneListIsEmpty here and LoadIsSceneListEmpty below take the same singleton
     * SceneRepository instance; the writer also gets the dispatcher, the reader does not.
     */
    private WriteSceneListIsEmpty writeSceneListIsEmpty() {
      return new WriteSceneListIsEmpty(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * The repository methods from here on wrap the Application from the context module and are
     * unscoped. Each call constructs a new repository, so two view models never share one.
     */
    private BindThirdPartyAccountRepository bindThirdPartyAccountRepository() {
      return new BindThirdPartyAccountRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private IntercomActivateRepository intercomActivateRepository() {
      return new IntercomActivateRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private LoginRepository loginRepository() {
      return new LoginRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MainAccessRepository mainAccessRepository() {
      return new MainAccessRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MainCommunityRepository mainCommunityRepository() {
      return new MainCommunityRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MainMineRepository mainMineRepository() {
      return new MainMineRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MainSmartHomeRepository mainSmartHomeRepository() {
      // Construction alone does not finish the repository. injectMainSmartHomeRepository then sets
      // its MiyaDeviceUseWrapper member before it is returned, so callers only ever see the
      // completed object.
      return injectMainSmartHomeRepository(new MainSmartHomeRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
    }

    private ManiMenuRepository maniMenuRepository() {
      return new ManiMenuRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TRTCRepository tRTCRepository() {
      return new TRTCRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private VersionRepository versionRepository() {
      return new VersionRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private WXBindMobileNumberRepository wXBindMobileNumberRepository() {
      return new WXBindMobileNumberRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MainRepository mainRepository() {
      // A new ProjectDaoWrapper is built around the plain Context on each call, while
      // MainRepository itself gets the Application. Both come from the same
      // ApplicationContextModule.
      return new MainRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new ProjectDaoWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    private CarouselRepository carouselRepository() {
      return new CarouselRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private LocateCityByCoordinateUseCase locateCityByCoordinateUseCase() {
      // Requested by the ChooseCity, EffectivePeriod and WeatherDetail view models (cases 4, 13
      // and 46). Each receives its own instance over the shared ConditionRepository.
      return new LocateCityByCoordinateUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadCityListUseCase loadCityListUseCase() {
      return new LoadCityListUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private FamilySettingUseCase familySettingUseCase() {
      // FamilySettingUseCase reads FamilySettingRepository, which singleton case 20 builds from
      // the scene database alone.
      return new FamilySettingUseCase(singletonCImpl.provideFamilyRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadNormalManualListUseCase loadNormalManualListUseCase() {
      return new LoadNormalManualListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadNormalManualListUseCaseFromRemote loadNormalManualListUseCaseFromRemote() {
      return new LoadNormalManualListUseCaseFromRemote(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Link-light scenes and the push and SMS loaders below read the singleton ActionRepository,
     * which singleton case 21 builds from the scene service.
     */
    private LoadLinkLightSceneUseCase loadLinkLightSceneUseCase() {
      return new LoadLinkLightSceneUseCase(singletonCImpl.provideActionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadWeatherDetailUseCase loadWeatherDetailUseCase() {
      return new LoadWeatherDetailUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadEditWeatherDetailUseCase loadEditWeatherDetailUseCase() {
      return new LoadEditWeatherDetailUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneCreateLimitUseCase loadSceneCreateLimitUseCase() {
      return new LoadSceneCreateLimitUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Reads from EditSceneRepository, not ActionRepository, unlike the mobile and SMS push loaders
     * that follow.
     */
    private LoadPushListUseCase loadPushListUseCase() {
      return new LoadPushListUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadMobilePushUseCase loadMobilePushUseCase() {
      return new LoadMobilePushUseCase(singletonCImpl.provideActionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSmsPushUseCase loadSmsPushUseCase() {
      return new LoadSmsPushUseCase(singletonCImpl.provideActionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadMobileStatusUseCase loadMobileStatusUseCase() {
      return new LoadMobileStatusUseCase(singletonCImpl.provideActionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSmsStatusUseCase loadSmsStatusUseCase() {
      return new LoadSmsStatusUseCase(singletonCImpl.provideActionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SaveRecommendUseCase saveRecommendUseCase() {
      return new SaveRecommendUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadDeviceRecommendDetailUseCase loadDeviceRecommendDetailUseCase() {
      return new LoadDeviceRecommendDetailUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadOemProductUrlUseCase loadOemProductUrlUseCase() {
      return new LoadOemProductUrlUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadProductUrlUseCase loadProductUrlUseCase() {
      return new LoadProductUrlUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UpdateEditActionListUseCase updateEditActionListUseCase() {
      return new UpdateEditActionListUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private CommonFunctionRepository commonFunctionRepository() {
      // Built through its factory's newInstance and then member-injected with the menu and
      // common-device DAO wrappers. The caller receives the repository only after both fields are
      // set.
      return injectCommonFunctionRepository(CommonFunctionRepository_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
    }

    private CommunityNewsRepository communityNewsRepository() {
      return new CommunityNewsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private LoadConditionDeviceDpListByGenreUseCase loadConditionDeviceDpListByGenreUseCase() {
      return new LoadConditionDeviceDpListByGenreUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Used together with updateEditStatusConditionUseCase() by the condition data-point and
     * weather-detail view models; both go through the singleton EditSceneRepository.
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

    /**
     * Delete, batch-delete, sort and room-change use cases all operate through the singleton
     * SceneRepository, and each call builds a new use case.
     */
    private DeleteSceneUseCase deleteSceneUseCase() {
      return new DeleteSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private DeleteBatchSceneUseCase deleteBatchSceneUseCase() {
      return new DeleteBatchSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SaveEditSceneUseCase saveEditSceneUseCase() {
      // The only use case in this component that takes two repositories: the scene repository and
      // the edit-scene repository, both singletons, plus the dispatcher.
      return new SaveEditSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneDetailFromNetOnlyUseCase loadSceneDetailFromNetOnlyUseCase() {
      return new LoadSceneDetailFromNetOnlyUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadInvalidManualListUseCase loadInvalidManualListUseCase() {
      return new LoadInvalidManualListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SortSceneListUseCase sortSceneListUseCase() {
      return new SortSceneListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private ModifyRoomsBatchSceneUseCase modifyRoomsBatchSceneUseCase() {
      return new ModifyRoomsBatchSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadExecuteResultUseCase loadExecuteResultUseCase() {
      // Takes only the dispatcher, so it receives no repository from this component.
      return new LoadExecuteResultUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private GenerateIconStyleUseCase generateIconStyleUseCase() {
      return new GenerateIconStyleUseCase(singletonCImpl.provideExtRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadIconStyleUseCase loadIconStyleUseCase() {
      return new LoadIconStyleUseCase(singletonCImpl.provideExtRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Lock-member and city loaders go through ConditionRepository, the singleton built from both
     * the scene service and the scene database.
     */
    private LoadLockDeviceMemberListUseCase loadLockDeviceMemberListUseCase() {
      return new LoadLockDeviceMemberListUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * The three log use cases here and sceneLogsIncludeLocalListUseCase() share the singleton
     * LogRepository, built from the scene service and the database.
     */
    private SceneLogDetailListUseCase sceneLogDetailListUseCase() {
      return new SceneLogDetailListUseCase(singletonCImpl.provideLogRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SceneLogDetailUseCase sceneLogDetailUseCase() {
      return new SceneLogDetailUseCase(singletonCImpl.provideLogRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SceneLogDetailWithEventIdUseCase sceneLogDetailWithEventIdUseCase() {
      return new SceneLogDetailWithEventIdUseCase(singletonCImpl.provideLogRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SceneLogsIncludeLocalListUseCase sceneLogsIncludeLocalListUseCase() {
      return new SceneLogsIncludeLocalListUseCase(singletonCImpl.provideLogRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase() {
      return new UpdateSceneExtConditionUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadDeviceCondListUseCase loadDeviceCondListUseCase() {
      return new LoadDeviceCondListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadEditDeviceDetailUseCase loadEditDeviceDetailUseCase() {
      return new LoadEditDeviceDetailUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private DeleteDbSceneUseCase deleteDbSceneUseCase() {
      return new DeleteDbSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadActionDeviceListUseCase loadActionDeviceListUseCase() {
      return new LoadActionDeviceListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadConditionDeviceListUseCase loadConditionDeviceListUseCase() {
      return new LoadConditionDeviceListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadDevOptionalListUnderGroupUseCase loadDevOptionalListUnderGroupUseCase() {
      return new LoadDevOptionalListUnderGroupUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadFaceDeviceListUseCase loadFaceDeviceListUseCase() {
      return new LoadFaceDeviceListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadGuideShownConfig loadGuideShownConfig() {
      // Preference-backed helpers take PreferenceStorage alone, with no dispatcher.
      // LoadDashboardRecommendConfig, WriteDashboardRecommendConfig and
      // LoadGuideBannerSceneUseCase have the same shape.
      return new LoadGuideShownConfig(singletonCImpl.providerPreferenceStorageProvider.get());
    }

    private LoadIsSceneListEmpty loadIsSceneListEmpty() {
      // Unlike the other SceneRepository use cases here, this one is built without a dispatcher.
      return new LoadIsSceneListEmpty(singletonCImpl.provideSceneRepositoryProvider.get());
    }

    private LoadLockDeviceListUseCase loadLockDeviceListUseCase() {
      return new LoadLockDeviceListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadNormalManualSelectListUseCase loadNormalManualSelectListUseCase() {
      return new LoadNormalManualSelectListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadOfflineDeviceUserCase loadOfflineDeviceUserCase() {
      return new LoadOfflineDeviceUserCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneTabIconMore loadSceneTabIconMore() {
      return new LoadSceneTabIconMore(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneTabUseCase loadSceneTabUseCase() {
      // The only use case in this component built on ScenePedestalRepository. That repository was
      // constructed with the same scene service and database singletons as SceneRepository.
      return new LoadSceneTabUseCase(singletonCImpl.provideScenePedestalRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Device-list loaders such as this one share the singleton DeviceRepository, which combines
     * the scene service with the device data source.
     */
    private LoadStatusConditionDeviceListUseCase loadStatusConditionDeviceListUseCase() {
      return new LoadStatusConditionDeviceListUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private RefreshCollectListUseCase refreshCollectListUseCase() {
      return new RefreshCollectListUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private WriteGuideShownConfig writeGuideShownConfig() {
      return new WriteGuideShownConfig(singletonCImpl.providerPreferenceStorageProvider.get());
    }

    /**
     * Requested by the normal, gateway-free and recommendation detail view models (cases 31, 48
     * and 33), each time as a new object.
     */
    private GetEditSceneUseCase getEditSceneUseCase() {
      return new GetEditSceneUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private InitDevGroupBuilderUseCase initDevGroupBuilderUseCase() {
      return new InitDevGroupBuilderUseCase(singletonCImpl.provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneChangeUseCase loadSceneChangeUseCase() {
      return new LoadSceneChangeUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneDetailFromNetUseCase loadSceneDetailFromNetUseCase() {
      return new LoadSceneDetailFromNetUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSecuritySwitchUseCase loadSecuritySwitchUseCase() {
      return new LoadSecuritySwitchUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSupportAction loadSupportAction() {
      return new LoadSupportAction(singletonCImpl.provideActionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private NameUpdateEventUserCase nameUpdateEventUserCase() {
      return new NameUpdateEventUserCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private RefreshSecuritySwitchUseCase refreshSecuritySwitchUseCase() {
      return new RefreshSecuritySwitchUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private RemoveActionUseCase removeActionUseCase() {
      return new RemoveActionUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private RemoveConditionUseCase removeConditionUseCase() {
      return new RemoveConditionUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private RemoveStatusConditionUseCase removeStatusConditionUseCase() {
      return new RemoveStatusConditionUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private ResetEditStatusConditionsUseCase resetEditStatusConditionsUseCase() {
      return new ResetEditStatusConditionsUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SortActionsUseCase sortActionsUseCase() {
      return new SortActionsUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UpdateSceneEffectScopeUseCase updateSceneEffectScopeUseCase() {
      return new UpdateSceneEffectScopeUseCase(singletonCImpl.provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Dashboard manual list, recommendations and config helpers are requested only by the two
     * dashboard view models in cases 35 and 36.
     */
    private LoadDashboardNormalManualListUseCase loadDashboardNormalManualListUseCase() {
      return new LoadDashboardNormalManualListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadDashboardRecommendConfig loadDashboardRecommendConfig() {
      return new LoadDashboardRecommendConfig(singletonCImpl.providerPreferenceStorageProvider.get());
    }

    private LoadDashboardRecommendUseCase loadDashboardRecommendUseCase() {
      return new LoadDashboardRecommendUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadSceneAllListUseCase loadSceneAllListUseCase() {
      return new LoadSceneAllListUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Used by DeviceScenesVieModel and SceneDashboardDPCViewModel. SceneHomeViewModel and the
     * whole-house dashboard instead get RefreshNormalListUseCase from the singleton.
     */
    private RefreshNormalListByTypeUseCase refreshNormalListByTypeUseCase() {
      return new RefreshNormalListByTypeUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private RefreshRecommendListUseCase refreshRecommendListUseCase() {
      return new RefreshRecommendListUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UnifiedDislikeRecommendUseCase unifiedDislikeRecommendUseCase() {
      return new UnifiedDislikeRecommendUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private UnlikeRecommendUseCase unlikeRecommendUseCase() {
      return new UnlikeRecommendUseCase(singletonCImpl.provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private WriteDashboardRecommendConfig writeDashboardRecommendConfig() {
      return new WriteDashboardRecommendConfig(singletonCImpl.providerPreferenceStorageProvider.get());
    }

    private LocateCityByCityIdUseCase locateCityByCityIdUseCase() {
      return new LocateCityByCityIdUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadGuideBannerSceneUseCase loadGuideBannerSceneUseCase() {
      // Requested only by injectSceneHomeViewModel, which sets it as a member after
      // SceneHomeViewModel is constructed.
      return new LoadGuideBannerSceneUseCase(singletonCImpl.providerPreferenceStorageProvider.get());
    }

    private ReleaseDeviceMonitorUseCase releaseDeviceMonitorUseCase() {
      // Dispatcher only, like LoadExecuteResultUseCase; ExecuteResultViewModel receives both.
      return new ReleaseDeviceMonitorUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private LoadWeatherListUseCase loadWeatherListUseCase() {
      return new LoadWeatherListUseCase(singletonCImpl.provideConditionRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

        /**
         * Creates one lazy SwitchingProvider per view model, with no memoizing wrapper. The id
         * passed must equal the case label in SwitchingProvider.get() for that view model: a wrong
         * id builds a different class, and that surfaces only as a ClassCastException where the
         * result is used.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.actionDatapointListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.automationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.bindThirdPartyAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.carouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.chooseCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.chooseLinkageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.commonFunctionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.communityNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.conditionDatapointListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.constructGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.delayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.deviceChooseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.deviceScenesVieModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.effectivePeriodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.exceptionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.executeResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.geofencingModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.iconStyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.intercomActivateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.invalidSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.linkageTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.lockMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.mainAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.mainCommunityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.mainMineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.mainSmartHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.maniMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.manualListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.messagePushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.normalSceneDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.offlineDeviceListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.recommendDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.recommendListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.sceneDashboardDPCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.sceneDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.sceneDashboardWholeHouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.sceneExtensionInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.sceneHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.sceneLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.sceneSortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.tRTCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.versionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.wXBindMobileNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.weatherDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.weatherListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            // Id 48 is the last case. Any id outside 0 to 48 reaches the default branch and throws
            // AssertionError.
            this.withoutGatewaySceneDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
        }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider. The expected size of 49
      // matches the entry count, and the raw Provider casts widen each typed provider to
      // Provider<ViewModel>. For example, the DelayViewModel key yields delayViewModelProvider,
      // whose id 10 selects the case that builds DelayViewModel from a new LoadEditSceneUseCase
      // and UpdateEditActionUseCase.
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

    private CommonFunctionRepository injectCommonFunctionRepository(
        CommonFunctionRepository instance) {
      // Member injection sets the menu wrapper first, then the common-device wrapper. Both are
      // singleton-scoped, so these are the same instances that CommonFunctionFragment receives.
      CommonFunctionRepository_MembersInjector.injectMenuDaoWrapper(instance, singletonCImpl.getMenuDaoWrapperProvider.get());
      CommonFunctionRepository_MembersInjector.injectCommonDeviceDaoWrapper(instance, singletonCImpl.getCommonDeviceDaoWrapperProvider.get());
      return instance;
    }

    private MainSmartHomeRepository injectMainSmartHomeRepository(
        MainSmartHomeRepository instance) {
      MainSmartHomeRepository_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }

    /**
     * SceneHomeViewModel needs one member set after construction. Case 39 creates it through
     * SceneHomeViewModel_Factory and passes the result here before returning it.
     */
    private SceneHomeViewModel injectSceneHomeViewModel(SceneHomeViewModel instance) {
      SceneHomeViewModel_MembersInjector.injectLoadGuideBannerSceneUseCase(instance, loadGuideBannerSceneUseCase());
      return instance;
    }

    /**
     * Resolves a view model by id when get() is called, not when the provider is created. This
     * component's use-case methods therefore run only for the view model actually requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider; selects one case in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its view model from new use cases, singleton services,
        // retained-component helpers and the application context. Arguments are positional and
        // must follow each constructor's parameter order.
        switch (id) {
          case 0: // com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel 
          // getUpdateEditActionUseCase is an entry point on the singleton component, yet it still
          // creates a new object on each call. Only its EditSceneRepository is shared.
          return (T) new ActionDatapointListViewModel(viewModelCImpl.loadLightActionDeviceDpListUseCase(), viewModelCImpl.loadLightActionGroupDpListUseCase(), singletonCImpl.getUpdateEditActionUseCase(), viewModelCImpl.loadEditSceneUseCase());

          case 1: // com.calverex.smart.scene.home.automation.AutomationListViewModel 
          // The SceneOperateViewModelDelegate comes from the activity-retained component and is
          // itself unscoped. This view model therefore gets its own delegate even when other view
          // models in the same activity also request one.
          return (T) new AutomationListViewModel(viewModelCImpl.loadNormalAutomationListUseCase(), viewModelCImpl.loadNormalAutomationSelectListUseCase(), viewModelCImpl.loadNormalAutomationListUseCaseFromRemote(), viewModelCImpl.loadInvalidAutomationListUseCase(), viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadCollectListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.writeSceneListIsEmpty());

          case 2: // com.smart.cloud.live.login.BindThirdPartyAccountViewModel 
          // Account and main-screen view models follow one shape: the Application plus a
          // repository created for this call.
          return (T) new BindThirdPartyAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.bindThirdPartyAccountRepository());

          case 3: // com.smart.cloud.live.main.CarouselViewModel 
          return (T) new CarouselViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.carouselRepository());

          case 4: // com.calverex.smart.scene.condition.position.ChooseCityViewModel 
          // Takes the Context accessor rather than the Application; both read the same
          // ApplicationContextModule.
          return (T) new ChooseCityViewModel(viewModelCImpl.locateCityByCoordinateUseCase(), viewModelCImpl.loadCityListUseCase(), viewModelCImpl.familySettingUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel 
          return (T) new ChooseLinkageViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalAutomationListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadNormalAutomationListUseCaseFromRemote(), viewModelCImpl.updateEditActionListUseCase(), viewModelCImpl.loadEditSceneUseCase());

          case 6: // com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel 
          // The CommonDeviceDaoWrapper passed here is the singleton. It is the very instance
          // already injected into the repository built by commonFunctionRepository().
          return (T) new CommonFunctionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.commonFunctionRepository(), singletonCImpl.getCommonDeviceDaoWrapperProvider.get());

          case 7: // com.smart.cloud.live.main.CommunityNewsViewModel 
          return (T) new CommunityNewsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.communityNewsRepository());

          case 8: // com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel 
          return (T) new ConditionDatapointListViewModel(viewModelCImpl.loadConditionDeviceDpListByGenreUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.updateEditStatusConditionUseCase());

          case 9: // com.calverex.smart.scene.construct.guide.ConstructGuideViewModel 
          // Nine arguments. The context comes last, after the two use cases taken from the
          // singleton component.
          return (T) new ConstructGuideViewModel(viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadConditionItemUseCase(), viewModelCImpl.loadConditionAllUseCase(), viewModelCImpl.refreshSecuritySwitchUseCase(), viewModelCImpl.loadSceneCreateLimitUseCase(), viewModelCImpl.loadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), singletonCImpl.getClearEditSceneUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.calverex.smart.scene.action.delay.DelayViewModel 
          return (T) new DelayViewModel(viewModelCImpl.loadEditSceneUseCase(), singletonCImpl.getUpdateEditActionUseCase());

          case 11: // com.calverex.smart.scene.device.choose.DeviceChooseViewModel 
          // The ISceneService argument is the DoubleCheck singleton, the same instance the scene
          // repositories were built with.
          return (T) new DeviceChooseViewModel(viewModelCImpl.loadConditionDeviceListUseCase(), viewModelCImpl.loadStatusConditionDeviceListUseCase(), viewModelCImpl.loadLockDeviceListUseCase(), viewModelCImpl.loadFaceDeviceListUseCase(), viewModelCImpl.loadActionDeviceListUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadDevOptionalListUnderGroupUseCase(), singletonCImpl.provideSceneServiceProvider.get());

          case 12: // com.calverex.smart.scene.home.device.DeviceScenesVieModel 
          // getRefreshNormalListUC from the singleton and refreshNormalListByTypeUseCase from this
          // component are different classes over the same SceneRepository.
          return (T) new DeviceScenesVieModel(viewModelCImpl.loadSceneAllListUseCase(), viewModelCImpl.refreshNormalListByTypeUseCase(), singletonCImpl.getRefreshNormalListUC(), activityRetainedCImpl.sceneOperateViewModelDelegate());

          case 13: // com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel 
          return (T) new EffectivePeriodViewModel(viewModelCImpl.locateCityByCoordinateUseCase(), viewModelCImpl.locateCityByCityIdUseCase(), viewModelCImpl.familySettingUseCase());

          case 14: // com.calverex.smart.scene.record.exception.ExceptionDetailViewModel 
          return (T) new ExceptionDetailViewModel(viewModelCImpl.sceneLogDetailUseCase(), viewModelCImpl.sceneLogDetailWithEventIdUseCase());

          case 15: // com.calverex.smart.scene.home.execute.ExecuteResultViewModel 
          // LoadSimpleSceneUseCase comes from the retained component's helper, which constructs a
          // new one on each call.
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
          // Receives its own MainAccessRepository, separate from the one any MainAccessViewModel
          // gets, because repository methods here are unscoped.
          return (T) new MainCommunityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainCommunityRepository(), viewModelCImpl.mainAccessRepository());

          case 25: // com.smart.cloud.live.main.MainMineViewModel 
          return (T) new MainMineViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mainMineRepository());

          case 26: // com.smart.cloud.live.main.MainSmartHomeViewModel 
          // The repository passed here already has its MiyaDeviceUseWrapper set by
          // mainSmartHomeRepository().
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
          // Twenty-eight positional arguments from three sources: helpers on this component;
          // singleton entry points such as getUpdateEditConditionUseCase,
          // getLoadSceneDetailUseCase and getValidateUC; and retained-component helpers for the
          // simple-scene and automation-switch use cases. A change must follow the constructor's
          // parameter order exactly.
          return (T) new NormalSceneDetailViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), singletonCImpl.getUpdateEditSceneUseCase(), singletonCImpl.getClearEditSceneUseCase(), viewModelCImpl.resetEditStatusConditionsUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.nameUpdateEventUserCase(), viewModelCImpl.loadConditionAllUseCase(), viewModelCImpl.saveEditSceneUseCase(), viewModelCImpl.deleteSceneUseCase(), activityRetainedCImpl.loadSimpleSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.loadConditionItemUseCase(), viewModelCImpl.updateSceneExtConditionUseCase(), viewModelCImpl.updateSceneEffectScopeUseCase(), viewModelCImpl.generateIconStyleUseCase(), activityRetainedCImpl.switchAutomationUseCase(), viewModelCImpl.removeStatusConditionUseCase(), viewModelCImpl.removeConditionUseCase(), viewModelCImpl.removeActionUseCase(), viewModelCImpl.sortActionsUseCase(), viewModelCImpl.loadSceneChangeUseCase(), viewModelCImpl.loadIconStyleUseCase(), singletonCImpl.getValidateUC(), viewModelCImpl.loadSupportAction(), viewModelCImpl.getEditSceneUseCase(), viewModelCImpl.refreshSecuritySwitchUseCase(), viewModelCImpl.loadSecuritySwitchUseCase());

          case 32: // com.calverex.smart.scene.home.offline.OfflineDeviceListModel 
          // Simplest case: a single use case over SceneRepository.
          return (T) new OfflineDeviceListModel(viewModelCImpl.loadOfflineDeviceUserCase());

          case 33: // com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel 
          return (T) new RecommendDetailViewModel(viewModelCImpl.saveRecommendUseCase(), viewModelCImpl.unifiedDislikeRecommendUseCase(), viewModelCImpl.loadDeviceRecommendDetailUseCase(), viewModelCImpl.loadPushListUseCase(), singletonCImpl.getUnifiedRefreshRecommendAllUC(), viewModelCImpl.loadOemProductUrlUseCase(), viewModelCImpl.loadProductUrlUseCase(), viewModelCImpl.loadMobileStatusUseCase(), viewModelCImpl.loadSmsStatusUseCase(), singletonCImpl.getUpdateEditSceneUseCase(), viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadConditionAllUseCase(), singletonCImpl.getClearEditSceneUseCase(), singletonCImpl.getUpdateEditActionUseCase(), viewModelCImpl.removeActionUseCase(), viewModelCImpl.getEditSceneUseCase());

          case 34: // com.calverex.smart.scene.recommend.list.RecommendListViewModel 
          // RefreshUnifiedRecommendListUseCase comes from the singleton's
          // getUnifiedRefreshRecommendAllUC. Cases 33, 35 and 39 use it too, each receiving a new
          // object.
          return (T) new RecommendListViewModel(viewModelCImpl.loadRecommendListUseCase(), viewModelCImpl.loadCollectListUseCase(), singletonCImpl.getUnifiedRefreshRecommendAllUC());

          case 35: // com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel 
          // The only case that passes the AppModule IO dispatcher straight to a view model, as the
          // last of eleven arguments.
          return (T) new SceneDashboardDPCViewModel(viewModelCImpl.loadDashboardNormalManualListUseCase(), viewModelCImpl.refreshNormalListByTypeUseCase(), viewModelCImpl.loadDashboardRecommendUseCase(), viewModelCImpl.unlikeRecommendUseCase(), viewModelCImpl.unifiedDislikeRecommendUseCase(), viewModelCImpl.loadDashboardRecommendConfig(), viewModelCImpl.refreshRecommendListUseCase(), singletonCImpl.getUnifiedRefreshRecommendAllUC(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.writeDashboardRecommendConfig(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));

          case 36: // com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel 
          return (T) new SceneDashboardViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadDashboardRecommendUseCase(), viewModelCImpl.unlikeRecommendUseCase(), viewModelCImpl.loadDashboardRecommendConfig(), viewModelCImpl.refreshRecommendListUseCase(), activityRetainedCImpl.sceneOperateViewModelDelegate(), viewModelCImpl.writeDashboardRecommendConfig());

          case 37: // com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel 
          return (T) new SceneDashboardWholeHouseViewModel(singletonCImpl.getRefreshNormalListUC(), activityRetainedCImpl.sceneOperateViewModelDelegate());

          case 38: // com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel 
          return (T) new SceneExtensionInfoViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.updateSceneExtConditionUseCase(), viewModelCImpl.generateIconStyleUseCase(), viewModelCImpl.loadIconStyleUseCase());

          case 39: // com.calverex.smart.scene.home.tab.SceneHomeViewModel 
          // Built in two steps. SceneHomeViewModel_Factory.newInstance receives the twelve
          // constructor arguments, then injectSceneHomeViewModel sets the guide-banner use case as
          // a member before the cast and return.
          return (T) viewModelCImpl.injectSceneHomeViewModel(SceneHomeViewModel_Factory.newInstance(singletonCImpl.getRefreshNormalListUC(), singletonCImpl.getUnifiedRefreshRecommendAllUC(), viewModelCImpl.refreshCollectListUseCase(), singletonCImpl.getSwitchDbAutomationUC(), viewModelCImpl.deleteDbSceneUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.loadSceneTabUseCase(), viewModelCImpl.loadGuideShownConfig(), viewModelCImpl.writeGuideShownConfig(), viewModelCImpl.loadIsSceneListEmpty(), viewModelCImpl.loadSceneTabIconMore(), singletonCImpl.provideSceneServiceProvider.get()));

          case 40: // com.calverex.smart.scene.record.list.SceneLogsViewModel 
          return (T) new SceneLogsViewModel(viewModelCImpl.sceneLogsIncludeLocalListUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.sceneLogDetailListUseCase());

          case 41: // com.calverex.smart.scene.home.sort.SceneSortViewModel 
          // Validation here uses getValidateUC, the validator that reads both DeviceRepository and
          // ExtRepository.
          return (T) new SceneSortViewModel(viewModelCImpl.loadNormalManualListUseCase(), viewModelCImpl.loadNormalAutomationListUseCase(), viewModelCImpl.loadNormalManualListUseCaseFromRemote(), viewModelCImpl.loadNormalAutomationListUseCaseFromRemote(), viewModelCImpl.sortSceneListUseCase(), singletonCImpl.getValidateUC(), viewModelCImpl.deleteSceneUseCase(), viewModelCImpl.deleteBatchSceneUseCase(), viewModelCImpl.modifyRoomsBatchSceneUseCase());

          case 42: // com.smart.cloud.live.intercom.TRTCViewModel 
          return (T) new TRTCViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.tRTCRepository());

          case 43: // com.calverex.smart.scene.condition.timer.TimerViewModel 
          // Like cases 4 and 9, takes the Context accessor rather than the Application.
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
          // Shares its first twenty-four arguments with NormalSceneDetailViewModel. It then adds
          // initDevGroupBuilderUseCase and the gateway-free validator before loadSupportAction,
          // and LoadSceneDetailFromNetUseCase and DeleteDbSceneUseCase after it. It ends with the
          // same three trailing use cases: thirty-two arguments in all.
          return (T) new WithoutGatewaySceneDetailViewModel(viewModelCImpl.loadEditSceneUseCase(), viewModelCImpl.loadEditStatusConditionsUseCase(), singletonCImpl.getUpdateEditSceneUseCase(), singletonCImpl.getClearEditSceneUseCase(), viewModelCImpl.resetEditStatusConditionsUseCase(), singletonCImpl.getLoadSceneDetailUseCase(), viewModelCImpl.nameUpdateEventUserCase(), viewModelCImpl.loadConditionAllUseCase(), viewModelCImpl.saveEditSceneUseCase(), viewModelCImpl.deleteSceneUseCase(), activityRetainedCImpl.loadSimpleSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), viewModelCImpl.loadConditionItemUseCase(), viewModelCImpl.updateSceneExtConditionUseCase(), viewModelCImpl.updateSceneEffectScopeUseCase(), viewModelCImpl.generateIconStyleUseCase(), activityRetainedCImpl.switchAutomationUseCase(), viewModelCImpl.removeStatusConditionUseCase(), viewModelCImpl.removeConditionUseCase(), viewModelCImpl.removeActionUseCase(), viewModelCImpl.sortActionsUseCase(), viewModelCImpl.loadSceneChangeUseCase(), viewModelCImpl.loadIconStyleUseCase(), singletonCImpl.getValidateUC(), viewModelCImpl.initDevGroupBuilderUseCase(), singletonCImpl.getValidateSceneWithoutGatewayUseCase(), viewModelCImpl.loadSupportAction(), viewModelCImpl.loadSceneDetailFromNetUseCase(), viewModelCImpl.deleteDbSceneUseCase(), viewModelCImpl.getEditSceneUseCase(), viewModelCImpl.refreshSecuritySwitchUseCase(), viewModelCImpl.loadSecuritySwitchUseCase());

          // Reached only by an id that no case handles; the id becomes the AssertionError's
          // message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component, which in Hilt outlives an activity's configuration changes. It
   * sits between the singleton and the activity and view-model components. Its only memoized
   * binding is ActivityRetainedLifecycle; the scene-operation delegate and the use cases feeding
   * it are rebuilt on each call.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Module instance from ActivityRetainedCBuilder. It is passed to the delegate factory on each
     * sceneOperateViewModelDelegate() call.
     */
    private final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one lifecycle per retained
     * component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.sceneOperateViewModelDelegateModule = sceneOperateViewModelDelegateModuleParam;
      initialize(sceneOperateViewModelDelegateModuleParam);

    }

    /**
     * Used only by the delegate below; it needs no repository, only the dispatcher.
     */
    private ExecuteManualUseCase executeManualUseCase() {
      return new ExecuteManualUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Used by the delegate and directly by view-model cases 15, 31 and 48.
     */
    private LoadSimpleSceneUseCase loadSimpleSceneUseCase() {
      return new LoadSimpleSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Used by the delegate and by view-model cases 31 and 48.
     */
    private SwitchAutomationUseCase switchAutomationUseCase() {
      return new SwitchAutomationUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SceneOperateViewModelDelegate sceneOperateViewModelDelegate() {
      // Assembles the delegate from four new use cases and the singleton application
      // CoroutineScope. Because the scope is memoized, every delegate shares it, while each
      // delegate gets its own use cases.
      return SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory.provideSceneOperateViewModelDelegate(sceneOperateViewModelDelegateModule, singletonCImpl.getLoadSceneDetailUseCase(), executeManualUseCase(), loadSimpleSceneUseCase(), switchAutomationUseCase(), singletonCImpl.providesApplicationScopeProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      // Id 0 is the only case in this component's SwitchingProvider. DoubleCheck makes the first
      // get() create the lifecycle, and later calls return that same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity builders share this retained component, so every activity created from it reaches
      // the same lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolves bindings of the retained component by id; here only id 0 exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from Hilt's lifecycle module, with no arguments from this
          // component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component that only records the singleton. It declares no member injections.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  /**
   * Root component. It owns the module instances and the memoized bindings: repositories, the
   * scene database, the scene service, preference storage, the DAO wrappers, the application
   * scope, a dispatcher and the net-setting and offline-reminder use cases. Each is built lazily
   * and once through DoubleCheck. Entry-point methods either return those instances or build a new
   * use case around them on each call.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Module instances captured from the builder. SwitchingProvider cases read them through
     * singletonCImpl when a binding is first resolved.
     */
    private final UsecaseProvider usecaseProvider;

    private final DispatcherProvider dispatcherProvider;

    private final com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProvider2;

    private final RepositoryProvider repositoryProvider;

    private final SingletonCImpl singletonCImpl = this;

    private final AppModule appModule;

    private final RepositoryModule repositoryModule;

    private final ApplicationContextModule applicationContextModule;

    private final AppDataBaseProvider appDataBaseProvider;

    /**
     * Memoized providers, assigned in initialize() and read lazily. None is called during
     * construction, so the assignment order in initialize() does not change which instance a
     * binding receives.
     */
    private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

    private Provider<EditSceneRepository> provideEditSceneRepositoryProvider;

    private Provider<SceneRepository> provideSceneRepositoryProvider;

    private Provider<SceneDataBase> provideSceneDbProvider;

    private Provider<ScenePedestalRepository<NormalScene>> provideScenePedestalRepositoryProvider;

    private Provider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>> provideEditScenePedestalRepositoryProvider;

    /**
     * The dispatcher from DispatcherProvider, exposed through ioDispatcherPoint(). Use cases built
     * here take theirs from AppModule_ProvidesIoDispatcherFactory instead, which is called afresh
     * for each use case.
     */
    private Provider<CoroutineDispatcher> providerIoDispatcherProvider;

    private Provider<INetSettingUsecase> providerNetSettingUsecaseProvider;

    private Provider<IOfflineReminderRepository> providerOfflineReminderRepositoryProvider;

    private Provider<IDevOfflineReminderUsecase> providerOfflineReminderUsecaseProvider;

    /**
     * Application-wide CoroutineScope from AppModule, built once and shared by every
     * SceneOperateViewModelDelegate.
     */
    private Provider<CoroutineScope> providesApplicationScopeProvider;

    private Provider<PreferenceStorage> providerPreferenceStorageProvider;

    private Provider<ISceneService> provideSceneServiceProvider;

    private Provider<ExtRepository> provideExtRepositoryProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<RecommendRepository> provideRecommendRepositoryProvider;

    private Provider<MiyaDeviceUseWrapper> getMiyaDeviceUseWrapperProvider;

    private Provider<CommonDeviceDaoWrapper> getCommonDeviceDaoWrapperProvider;

    private Provider<MenuDaoWrapper> getMenuDaoWrapperProvider;

    private Provider<ConditionRepository> provideConditionRepositoryProvider;

    private Provider<FamilySettingRepository> provideFamilyRepositoryProvider;

    private Provider<ActionRepository> provideActionRepositoryProvider;

    private Provider<LogRepository> provideLogRepositoryProvider;

    /**
     * Stores all eight modules, then creates the providers. initialize() runs after the fields are
     * set, so any provider resolved later finds its module present.
     */
    private SingletonCImpl(AppDataBaseProvider appDataBaseProviderParam,
        AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
        DispatcherProvider dispatcherProviderParam, RepositoryModule repositoryModuleParam,
        RepositoryProvider repositoryProviderParam, UsecaseProvider usecaseProviderParam,
        com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProviderParam2) {
      this.usecaseProvider = usecaseProviderParam;
      this.dispatcherProvider = dispatcherProviderParam;
      this.usecaseProvider2 = usecaseProviderParam2;
      this.repositoryProvider = repositoryProviderParam;
      this.appModule = appModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.appDataBaseProvider = appDataBaseProviderParam;
      initialize(appDataBaseProviderParam, appModuleParam, applicationContextModuleParam, dispatcherProviderParam, repositoryModuleParam, repositoryProviderParam, usecaseProviderParam, usecaseProviderParam2);
    }

    private void initialize(final AppDataBaseProvider appDataBaseProviderParam,
        final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final DispatcherProvider dispatcherProviderParam,
        final RepositoryModule repositoryModuleParam,
        final RepositoryProvider repositoryProviderParam,
        final UsecaseProvider usecaseProviderParam,
        final com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProviderParam2) {
      // Ids 0 to 4 serve the net-setting and offline-reminder entry points and the application
      // scope. Ids do not follow field order; for example, the offline-reminder repository (3) is
      // assigned before the use case (2) that depends on it.
      this.providerNetSettingUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<INetSettingUsecase>(singletonCImpl, 0));
      this.providerIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 1));
      this.providerOfflineReminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IOfflineReminderRepository>(singletonCImpl, 3));
      this.providerOfflineReminderUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<IDevOfflineReminderUsecase>(singletonCImpl, 2));
      this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 4));
      this.providerPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonCImpl, 5));
      this.provideSceneServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISceneService>(singletonCImpl, 7));
      this.provideSceneDbProvider = DoubleCheck.provider(new SwitchingProvider<SceneDataBase>(singletonCImpl, 8));
      this.provideScenePedestalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScenePedestalRepository<NormalScene>>(singletonCImpl, 9));
      // SceneRepository (id 6) is assigned after its dependencies 7, 8 and 9. When first resolved,
      // it receives the same scene service and database instances the pedestal repository holds.
      this.provideSceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SceneRepository>(singletonCImpl, 6));
      this.provideEditScenePedestalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>>(singletonCImpl, 10));
      this.provideEditSceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditSceneRepository>(singletonCImpl, 11));
      // The device data source (13) is assigned before the device repository (12) that needs it.
      this.provideDeviceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDataSource>(singletonCImpl, 13));
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 12));
      this.provideExtRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExtRepository>(singletonCImpl, 14));
      this.provideRecommendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendRepository>(singletonCImpl, 15));
      this.getMiyaDeviceUseWrapperProvider = DoubleCheck.provider(new SwitchingProvider<MiyaDeviceUseWrapper>(singletonCImpl, 16));
      this.getCommonDeviceDaoWrapperProvider = DoubleCheck.provider(new SwitchingProvider<CommonDeviceDaoWrapper>(singletonCImpl, 17));
      this.getMenuDaoWrapperProvider = DoubleCheck.provider(new SwitchingProvider<MenuDaoWrapper>(singletonCImpl, 18));
      this.provideConditionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConditionRepository>(singletonCImpl, 19));
      this.provideFamilyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FamilySettingRepository>(singletonCImpl, 20));
      this.provideActionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActionRepository>(singletonCImpl, 21));
      this.provideLogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogRepository>(singletonCImpl, 22));
    }

    @Override
    public INetSettingUsecase netSettingUsecasePoint() {
      // The first call builds the net-setting use case through UsecaseProvider; later calls return
      // that instance.
      return providerNetSettingUsecaseProvider.get();
    }

    /**
     * The App receives no members from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public CoroutineDispatcher ioDispatcherPoint() {
      return providerIoDispatcherProvider.get();
    }

    @Override
    public IDevOfflineReminderUsecase offlineReminderEntryPoint() {
      // The first call also resolves the offline-reminder repository, because case 2 asks case 3's
      // provider for it.
      return providerOfflineReminderUsecaseProvider.get();
    }

    @Override
    public CoroutineScope getApplicationScope() {
      return providesApplicationScopeProvider.get();
    }

    @Override
    public WriteGeofenceExplainShownConfig getWriteGeoFenceConfigUseCase() {
      // Unlike the reader below, the writer also takes the AppModule dispatcher. Both share the
      // singleton PreferenceStorage and are created anew on each call.
      return new WriteGeofenceExplainShownConfig(providerPreferenceStorageProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public LoadGeofenceExplainShownConfig getReadGeoFenceConfigUseCase() {
      return new LoadGeofenceExplainShownConfig(providerPreferenceStorageProvider.get());
    }

    @Override
    public SceneRepository getSceneRepository() {
      // Accessors like this one return the memoized instances, so code outside the view-model
      // graph gets the same repositories the view models use.
      return provideSceneRepositoryProvider.get();
    }

    @Override
    public EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> getEditScenePedestalRepository(
        ) {
      return provideEditScenePedestalRepositoryProvider.get();
    }

    @Override
    public ScenePedestalRepository<NormalScene> getScenePedestalRepository() {
      return provideScenePedestalRepositoryProvider.get();
    }

    @Override
    public EditSceneRepository getEditSceneRepository() {
      return provideEditSceneRepositoryProvider.get();
    }

    @Override
    public UpdateEditActionUseCase getUpdateEditActionUseCase() {
      // Entry points that return use cases build a new one on each call; only the repository
      // argument is shared.
      return new UpdateEditActionUseCase(provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public UpdateEditConditionUseCase getUpdateEditConditionUseCase() {
      return new UpdateEditConditionUseCase(provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public UpdateEditSceneUseCase getUpdateEditSceneUseCase() {
      return new UpdateEditSceneUseCase(provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public DeviceRepository getDeviceRepository() {
      return provideDeviceRepositoryProvider.get();
    }

    @Override
    public LoadSceneDetailUseCase getLoadSceneDetailUseCase() {
      // Returned by getLoadSceneDetailUC() too, and also used by the retained component's
      // delegate. Each caller gets a separate instance.
      return new LoadSceneDetailUseCase(provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public ValidateSceneWithoutGatewayUseCase getValidateSceneWithoutGatewayUseCase() {
      return new ValidateSceneWithoutGatewayUseCase(provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public ValidateSceneUseCase getValidateUC() {
      // Validator over both DeviceRepository and ExtRepository; the gateway-free variant above
      // reads only DeviceRepository.
      return new ValidateSceneUseCase(provideDeviceRepositoryProvider.get(), provideExtRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public ISceneService getSceneService() {
      return provideSceneServiceProvider.get();
    }

    @Override
    public RefreshUnifiedRecommendListUseCase getUnifiedRefreshRecommendAllUC() {
      return new RefreshUnifiedRecommendListUseCase(provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public LoadSceneDetailUseCase getLoadSceneDetailUC() {
      // Second name for the same binding: both methods return a new LoadSceneDetailUseCase built
      // the same way.
      return getLoadSceneDetailUseCase();
    }

    @Override
    public LoadSimpleSceneFromLocalUseCase getLoadSimpleSceneUC() {
      // Returns LoadSimpleSceneFromLocalUseCase. View models instead receive
      // LoadSimpleSceneUseCase from the retained component's helper.
      return new LoadSimpleSceneFromLocalUseCase(provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public SwitchDbAutomationUseCase getSwitchDbAutomationUC() {
      return new SwitchDbAutomationUseCase(provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public RefreshNormalListUseCase getRefreshNormalListUC() {
      return new RefreshNormalListUseCase(provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public ClearEditSceneUseCase getClearEditSceneUseCase() {
      return new ClearEditSceneUseCase(provideEditSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public RefreshNormalListUseCase getRefreshNormalSceneUsecase() {
      // Second name for getRefreshNormalListUC(); each call still builds a new
      // RefreshNormalListUseCase.
      return getRefreshNormalListUC();
    }

    @Override
    public LoadDeviceRecommendListUseCase LoadDeviceRecommendListUseCase() {
      // Both recommendation entry points here read the singleton RecommendRepository and return a
      // new use case on each call.
      return new LoadDeviceRecommendListUseCase(provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public LoadRecommendMatchTwoUseCase LoadRecommendMatchTwoUseCase() {
      return new LoadRecommendMatchTwoUseCase(provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty, immutable set: no module contributes a value for the fragment-context
      // flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained-component builder starts from this singleton, so every activity graph shares
      // its memoized bindings.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Resolves a singleton binding by id. initialize() wraps every instance in DoubleCheck, so
     * each case body runs once per component, unless construction throws and a later call retries.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read their dependencies through singletonCImpl's memoized providers, so resolving
        // one binding may first build others: on first use, SceneRepository (6) triggers 7, 8 and
        // 9.
        switch (id) {
          case 0:
          // Net-setting use case from the net-usecase UsecaseProvider, with no other dependencies.
          return (T) UsecaseProvider_ProviderNetSettingUsecaseFactory.providerNetSettingUsecase(singletonCImpl.usecaseProvider);

          case 1:
          return (T) DispatcherProvider_ProviderIoDispatcherFactory.providerIoDispatcher(singletonCImpl.dispatcherProvider);

          case 2:
          // Depends on id 3 through its memoized provider, so the offline-reminder repository is
          // built first. This is the only case that asks for it.
          return (T) UsecaseProvider_ProviderOfflineReminderUsecaseFactory.providerOfflineReminderUsecase(singletonCImpl.usecaseProvider2, singletonCImpl.providerOfflineReminderRepositoryProvider.get());

          case 3:
          // A new OfflineBusiness is created here, but because the result is memoized, this
          // happens only once per component.
          return (T) RepositoryProvider_ProviderOfflineReminderRepositoryFactory.providerOfflineReminderRepository(singletonCImpl.repositoryProvider, new OfflineBusiness());

          case 4:
          // Application scope from AppModule; memoized, so all delegates share it.
          return (T) AppModule_ProvidesApplicationScopeFactory.providesApplicationScope(singletonCImpl.appModule);

          case 5: // com.calverex.smart.scene.repository.di.RepositoryModule.providerPreferenceStorage
          // PreferenceStorage receives only the module, with no context from this component.
          return (T) RepositoryModule_ProviderPreferenceStorageFactory.providerPreferenceStorage(singletonCImpl.repositoryModule);

          case 6: // com.calverex.smart.scene.repository.di.RepositoryModule.provideSceneRepository
          // Gathers the service (7), the database (8), the context and the pedestal repository
          // (9). Since 9 was constructed with the same 7 and 8, both scene repositories hold one
          // service and one database.
          return (T) RepositoryModule_ProvideSceneRepositoryFactory.provideSceneRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideScenePedestalRepositoryProvider.get());

          case 7: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneServiceFactory
          // Scene service built from the module alone. It is passed to eight other singleton cases
          // (6, 9, 12, 14, 15, 19, 21 and 22) and to two view models.
          return (T) RepositoryModule_ProvideSceneServiceFactory.provideSceneService(singletonCImpl.repositoryModule);

          case 8: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneDbFactory
          // Scene database built from the Context; cases 6, 9, 19, 20 and 22 all receive this one
          // instance.
          return (T) RepositoryModule_ProvideSceneDbFactory.provideSceneDb(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideScenePedestalRepositoryFactory
          return (T) RepositoryModule_ProvideScenePedestalRepositoryFactory.provideScenePedestalRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideEditScenePedestalRepositoryFactory
          // Needs only the module; case 11 wraps it in the EditSceneRepository.
          return (T) RepositoryModule_ProvideEditScenePedestalRepositoryFactory.provideEditScenePedestalRepository(singletonCImpl.repositoryModule);

          case 11: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideEditSceneRepositoryFactory
          return (T) RepositoryModule_ProvideEditSceneRepositoryFactory.provideEditSceneRepository(singletonCImpl.repositoryModule, singletonCImpl.provideEditScenePedestalRepositoryProvider.get());

          case 12: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideDeviceRepositoryFactory
          // Combines the scene service with the device data source (13).
          return (T) RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideDeviceDataSourceProvider.get());

          case 13: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideDeviceDataSourceFactory
          return (T) RepositoryModule_ProvideDeviceDataSourceFactory.provideDeviceDataSource(singletonCImpl.repositoryModule);

          case 14: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideExtRepositoryFactory
          return (T) RepositoryModule_ProvideExtRepositoryFactory.provideExtRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get());

          case 15: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideRecommendRepositoryFactory
          return (T) RepositoryModule_ProvideRecommendRepositoryFactory.provideRecommendRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get());

          case 16: // com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory
          // The three DAO-wrapper cases call the AppDataBaseProvider from the builder, whether
          // default or supplied, and take nothing else.
          return (T) AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory.getMiyaDeviceUseWrapper(singletonCImpl.appDataBaseProvider);

          case 17: // com.smart.cloud.live.db.provider.AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory
          return (T) AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory.getCommonDeviceDaoWrapper(singletonCImpl.appDataBaseProvider);

          case 18: // com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMenuDaoWrapperFactory
          return (T) AppDataBaseProvider_GetMenuDaoWrapperFactory.getMenuDaoWrapper(singletonCImpl.appDataBaseProvider);

          case 19: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideConditionRepositoryFactory
          // The condition and log repositories (19, 22) take both service and database. The family
          // repository (20) takes the database only, and the action repository (21) the service
          // only.
          return (T) RepositoryModule_ProvideConditionRepositoryFactory.provideConditionRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get());

          case 20: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideFamilyRepositoryFactory
          return (T) RepositoryModule_ProvideFamilyRepositoryFactory.provideFamilyRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneDbProvider.get());

          case 21: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideActionRepositoryFactory
          return (T) RepositoryModule_ProvideActionRepositoryFactory.provideActionRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get());

          case 22: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideLogRepositoryFactory
          return (T) RepositoryModule_ProvideLogRepositoryFactory.provideLogRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get());

          // An id absent from initialize() lands here and throws an AssertionError carrying the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
