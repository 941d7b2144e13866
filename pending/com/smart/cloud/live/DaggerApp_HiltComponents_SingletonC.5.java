package com.smart.cloud.live;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableSet;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.smart.cloud.live.db.provider.AppDataBaseProvider;
import com.calverex.smart.device.net.usecase.api.usecase.INetSettingUsecase;
import com.calverex.smart.device.net.usecase.provider.UsecaseProvider;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;
import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.core.di.AppModule;
import com.calverex.smart.scene.core.di.AppModule_ProvidesIoDispatcherFactory;
import com.calverex.smart.scene.core.domain.condition.LoadGeofenceExplainShownConfig;
import com.calverex.smart.scene.core.domain.condition.WriteGeofenceExplainShownConfig;
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.calverex.smart.scene.core.domain.device.ValidateSceneWithoutGatewayUseCase;
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneFromLocalUseCase;
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.calverex.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository;
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository;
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
import com.calverex.smart.scene.source.DeviceDataSource;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Builder for the view model component. It keeps the parent components and collects two required
   * inputs.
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
      // A null value throws NullPointerException here, not at build().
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
      // This throws IllegalStateException if savedStateHandle or viewModelLifecycle was never set;
      // the setters already reject null.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * It carries the singleton, activity-retained and activity components, so bindings can be
   * resolved from any enclosing scope.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    /**
     * This self-reference mirrors SingletonCImpl, so code in this class can pass the component on
     * to nested types.
     */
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
   * A non-null View must be set before build(), otherwise build() throws IllegalStateException.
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
   * Application-wide component. It holds the module instances and one cached provider per scoped
   * binding. The entry points below either return those shared instances or build new use cases on
   * top of them.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final UsecaseProvider usecaseProvider;

    private final DispatcherProvider dispatcherProvider;

    /**
     * It has the same simple name as usecaseProvider but a different type from the offline
     * reminder package; the two are not interchangeable.
     */
    private final com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProvider2;

    private final RepositoryProvider repositoryProvider;

    /**
     * This is set by a field initializer, so it is available before the constructor body calls
     * initialize and can be passed to SwitchingProvider there.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final AppModule appModule;

    private final RepositoryModule repositoryModule;

    private final ApplicationContextModule applicationContextModule;

    private final AppDataBaseProvider appDataBaseProvider;

    private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

    private Provider<EditSceneRepository> provideEditSceneRepositoryProvider;

    private Provider<SceneRepository> provideSceneRepositoryProvider;

    private Provider<SceneDataBase> provideSceneDbProvider;

    private Provider<ScenePedestalRepository<NormalScene>> provideScenePedestalRepositoryProvider;

    private Provider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>> provideEditScenePedestalRepositoryProvider;

    private Provider<CoroutineDispatcher> providerIoDispatcherProvider;

    private Provider<INetSettingUsecase> providerNetSettingUsecaseProvider;

    private Provider<IOfflineReminderRepository> providerOfflineReminderRepositoryProvider;

    private Provider<IDevOfflineReminderUsecase> providerOfflineReminderUsecaseProvider;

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
      // Module fields are assigned first. initialize only creates providers, and those read the
      // fields later when get() runs.
      initialize(appDataBaseProviderParam, appModuleParam, applicationContextModuleParam, dispatcherProviderParam, repositoryModuleParam, repositoryProviderParam, usecaseProviderParam, usecaseProviderParam2);
    }

    private void initialize(final AppDataBaseProvider appDataBaseProviderParam,
        final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final DispatcherProvider dispatcherProviderParam,
        final RepositoryModule repositoryModuleParam,
        final RepositoryProvider repositoryProviderParam,
        final UsecaseProvider usecaseProviderParam,
        final com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProviderParam2) {
      // Each binding is wrapped in DoubleCheck, so its SwitchingProvider runs at most once per
      // SingletonCImpl and every later get() returns that first instance, across threads too.
      // Nothing is built here; construction waits for the first get().
      this.providerNetSettingUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<INetSettingUsecase>(singletonCImpl, 0));
      this.providerIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 1));
      // The ids need not follow assignment order (3 before 2, 9 before 6, 13 before 12), because
      // no get() runs until initialize has assigned every field. Each id must still match its case
      // in SwitchingProvider.get.
      this.providerOfflineReminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IOfflineReminderRepository>(singletonCImpl, 3));
      this.providerOfflineReminderUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<IDevOfflineReminderUsecase>(singletonCImpl, 2));
      this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 4));
      this.providerPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonCImpl, 5));
      this.provideSceneServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISceneService>(singletonCImpl, 7));
      this.provideSceneDbProvider = DoubleCheck.provider(new SwitchingProvider<SceneDataBase>(singletonCImpl, 8));
      this.provideScenePedestalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScenePedestalRepository<NormalScene>>(singletonCImpl, 9));
      this.provideSceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SceneRepository>(singletonCImpl, 6));
      this.provideEditScenePedestalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>>(singletonCImpl, 10));
      this.provideEditSceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditSceneRepository>(singletonCImpl, 11));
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
      return providerNetSettingUsecaseProvider.get();
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public CoroutineDispatcher ioDispatcherPoint() {
      return providerIoDispatcherProvider.get();
    }

    @Override
    public IDevOfflineReminderUsecase offlineReminderEntryPoint() {
      return providerOfflineReminderUsecaseProvider.get();
    }

    @Override
    public CoroutineScope getApplicationScope() {
      return providesApplicationScopeProvider.get();
    }

    /**
     * Use case getters build a new instance on every call, while the repository passed in is the
     * shared one cached by its DoubleCheck provider. The dispatcher comes from
     * AppModule_ProvidesIoDispatcherFactory on each call, not from providerIoDispatcherProvider,
     * which is built from dispatcherProvider. These are separate bindings, so changing one does
     * not affect the other.
     */
    @Override
    public WriteGeofenceExplainShownConfig getWriteGeoFenceConfigUseCase() {
      return new WriteGeofenceExplainShownConfig(providerPreferenceStorageProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public LoadGeofenceExplainShownConfig getReadGeoFenceConfigUseCase() {
      return new LoadGeofenceExplainShownConfig(providerPreferenceStorageProvider.get());
    }

    @Override
    public SceneRepository getSceneRepository() {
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
      return new LoadSceneDetailUseCase(provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public ValidateSceneWithoutGatewayUseCase getValidateSceneWithoutGatewayUseCase() {
      return new ValidateSceneWithoutGatewayUseCase(provideDeviceRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public ValidateSceneUseCase getValidateUC() {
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
      // This delegates, so both entry points build alike; each call still returns a new
      // LoadSceneDetailUseCase.
      return getLoadSceneDetailUseCase();
    }

    @Override
    public LoadSimpleSceneFromLocalUseCase getLoadSimpleSceneUC() {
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
      // This delegates, so each call returns a new RefreshNormalListUseCase built the same way as
      // getRefreshNormalListUC.
      return getRefreshNormalListUC();
    }

    @Override
    public LoadDeviceRecommendListUseCase LoadDeviceRecommendListUseCase() {
      return new LoadDeviceRecommendListUseCase(provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public LoadRecommendMatchTwoUseCase LoadRecommendMatchTwoUseCase() {
      return new LoadRecommendMatchTwoUseCase(provideRecommendRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and every builder shares this singleton component as its
      // parent.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves every scoped binding by switching on id. It reads modules and other
     * providers through the owning component at get() time, not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.calverex.smart.device.net.usecase.api.usecase.INetSettingUsecase
          return (T) ModuleServiceFactory.netSettingUsecase(singletonCImpl.appModule, singletonCImpl.usecaseProvider);

          case 1: // kotlinx.coroutines.CoroutineDispatcher
          return (T) ModuleServiceFactory.ioDispatcher(singletonCImpl.appModule, singletonCImpl.dispatcherProvider);

          case 2: // com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase
          // The first call resolves ids 3, 4, 0 and 9 through their own cached providers, so it
          // may create all of them. If a dependency path led back to id 2, DoubleCheck would throw
          // on the re-entrant call.
          return (T) ModuleServiceFactory.offlineReminderUsecase(singletonCImpl.appModule, singletonCImpl.usecaseProvider2, singletonCImpl.providerOfflineReminderRepositoryProvider.get(), singletonCImpl.providesApplicationScopeProvider.get(), singletonCImpl.providerNetSettingUsecaseProvider.get(), singletonCImpl.provideScenePedestalRepositoryProvider.get());

          case 3: // com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository
          return (T) ModuleServiceFactory.offlineReminderRepository(singletonCImpl.appModule, singletonCImpl.repositoryProvider);

          case 4: // kotlinx.coroutines.CoroutineScope
          return (T) ModuleServiceFactory.applicationScope(singletonCImpl.appModule);

          case 5: // com.calverex.smart.scene.repository.api.PreferenceStorage
          return (T) ServiceModuleKt.providerPreferenceStorage(singletonCImpl.applicationContextModule);

          case 6: // com.calverex.smart.scene.repository.api.SceneRepository
          // This depends on id 8, so every SceneRepository from this component shares one
          // SceneDataBase.
          return (T) ModuleServiceFactory.sceneRepository(singletonCImpl.appModule, singletonCImpl.provideSceneDbProvider.get());

          case 7: // com.calverex.smart.scene.api.ISceneService
          return (T) ModuleServiceFactory.sceneService(singletonCImpl.appModule);

          case 8: // com.calverex.smart.scene.repository.db.SceneDataBase
          // The database is created once per component, because this id is wrapped in DoubleCheck.
          return (T) ServiceModuleKt.provideSceneDb(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule, singletonCImpl.applicationContextModule, singletonCImpl.appDataBaseProvider);

          case 9: // com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository<com.calverex.smart.scene.model.NormalScene>
          return (T) ModuleServiceFactory.scenePedestalRepository();

          case 10: // com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository<com.calverex.smart.scene.model.condition.SceneCondition, com.calverex.smart.scene.model.action.SceneAction, com.calverex.smart.scene.model.NormalScene>
          return (T) ModuleServiceFactory.editScenePedestalRepository();

          case 11: // com.calverex.smart.scene.repository.api.EditSceneRepository
          return (T) ModuleServiceFactory.editSceneRepository();

          case 12: // com.calverex.smart.scene.repository.api.DeviceRepository
          return (T) ModuleServiceFactory.deviceRepository(singletonCImpl.provideDeviceDataSourceProvider.get());

          case 13: // com.calverex.smart.scene.source.DeviceDataSource
          return (T) ModuleServiceFactory.deviceDataSource(singletonCImpl.appModule);

          case 14: // com.calverex.smart.scene.repository.api.ExtRepository
          return (T) ModuleServiceFactory.extRepository(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule);

          case 15: // com.calverex.smart.scene.repository.api.RecommendRepository
          // This pulls in the three DAO wrappers (ids 16 to 18). The same cached instances are
          // also given to ConditionRepository and ActionRepository.
          return (T) ModuleServiceFactory.recommendRepository(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule, singletonCImpl.getMiyaDeviceUseWrapperProvider.get(), singletonCImpl.getCommonDeviceDaoWrapperProvider.get(), singletonCImpl.getMenuDaoWrapperProvider.get());

          case 16: // com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper
          return (T) ServiceModuleKt.getMiyaDeviceUseWrapper(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule, singletonCImpl.applicationContextModule, singletonCImpl.appDataBaseProvider);

          case 17: // com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper
          return (T) ServiceModuleKt.getCommonDeviceDaoWrapper(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule, singletonCImpl.applicationContextModule, singletonCImpl.appDataBaseProvider);

          case 18: // com.smart.cloud.live.db.dao.MenuDaoWrapper
          return (T) ServiceModuleKt.getMenuDaoWrapper(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule, singletonCImpl.applicationContextModule, singletonCImpl.appDataBaseProvider);

          case 19: // com.calverex.smart.scene.repository.api.ConditionRepository
          return (T) ModuleServiceFactory.conditionRepository(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideScenePedestalRepositoryProvider.get(), singletonCImpl.getCommonDeviceDaoWrapperProvider.get(), singletonCImpl.getMenuDaoWrapperProvider.get());

          case 20: // com.calverex.smart.scene.repository.api.FamilySettingRepository
          return (T) ModuleServiceFactory.familyRepository(ServiceModuleKt.getECoroutineHolder(), singletonCImpl.appModule);

          case 21: // com.calverex.smart.scene.repository.api.ActionRepository
          // This has the widest fan-in. The first access can create ids 12, 13, 15 to 18, 9, 14
          // and 20 if they do not exist yet.
          return (T) ModuleServiceFactory.actionRepository(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideRecommendRepositoryProvider.get(), singletonCImpl.provideScenePedestalRepositoryProvider.get(), singletonCImpl.provideExtRepositoryProvider.get(), singletonCImpl.provideFamilyRepositoryProvider.get(), singletonCImpl.getCommonDeviceDaoWrapperProvider.get(), singletonCImpl.getMenuDaoWrapperProvider.get());

          case 22: // com.calverex.smart.scene.repository.api.LogRepository
          return (T) ModuleServiceFactory.logRepository();

          // This is reached only for an id with no case; the ids 0 to 22 assigned in initialize
          // all have one.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
