package com.smart.cloud.live;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.smart.cloud.live.db.provider.AppDataBaseProvider;
import com.smart.cloud.live.db.provider.AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory;
import com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMenuDaoWrapperFactory;
import com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory;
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
import com.smart.cloud.live.opendoor.view.OneKeyOpenDoorFragment;
import com.smart.cloud.live.opendoor.view.OpenDoorFragment;
import com.calverex.smart.device.net.usecase.provider.UsecaseProvider_ProviderNetSettingUsecaseFactory;
import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider_ProviderOfflineReminderRepositoryFactory;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider_ProviderIoDispatcherFactory;
import com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider_ProviderOfflineReminderUsecaseFactory;
import com.calverex.smart.scene.action.push.ShoppingServiceFragment;
import com.calverex.smart.scene.condition.weather.detail.SunTimerDialogFragment;
import com.calverex.smart.scene.condition.weather.detail.WeatherEnumFragment;
import com.calverex.smart.scene.construct.detail.ActionDialogFragment;
import com.calverex.smart.scene.construct.detail.ConditionDialogFragment;
import com.calverex.smart.scene.construct.detail.SceneDetailActionFragment;
import com.calverex.smart.scene.construct.detail.SceneDetailConditionFragment;
import com.calverex.smart.scene.construct.detail.StatusConditionDialogFragment;
import com.calverex.smart.scene.construct.effectscope.SceneEffectScopeSettingFragment;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoFragment;
import com.calverex.smart.scene.construct.guide.ConstructActionFragment;
import com.calverex.smart.scene.construct.guide.ConstructConditionFragment;
import com.calverex.smart.scene.core.di.AppModule_ProvidesApplicationScopeFactory;
import com.calverex.smart.scene.device.choose.DeviceChooseFragment;
import com.calverex.smart.scene.device.datapoint.ActionDeviceLoadingFragment;
import com.calverex.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment;
import com.calverex.smart.scene.device.datapoint.detail.DeviceTempTypeFragment;
import com.calverex.smart.scene.device.datapoint.detail.DeviceValueTypeFragment;
import com.calverex.smart.scene.home.dashboard.NoneUISceneFragment;
import com.calverex.smart.scene.home.dashboard.SceneDashboardFragment;
import com.calverex.smart.scene.home.execute.ExecuteResultFragment;
import com.calverex.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment;
import com.calverex.smart.scene.home.optimize.OptimizeAutomationListFragment;
import com.calverex.smart.scene.home.optimize.OptimizeHomeAutomationListFragment;
import com.calverex.smart.scene.home.optimize.OptimizeHomeManualListFragment;
import com.calverex.smart.scene.home.optimize.OptimizeManualListFragment;
import com.calverex.smart.scene.home.tab.SceneViewPagerFragment;
import com.calverex.smart.scene.home.widget.GuideDialogFragment;
import com.calverex.smart.scene.recommend.list.RecommendListFragment;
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
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the component levels: singleton, activity retained, activity, fragment, view and service.
 * Each lower level keeps references to the levels above it and never the reverse.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  public static final class Builder {
    private AppDataBaseProvider appDataBaseProvider;

  }

  /**
   * Builds one fragment component per fragment. The parent components are supplied by the activity
   * level and fixed at construction.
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
      // A null fragment fails here with NullPointerException instead of later at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called, so every fragment component
      // is tied to exactly one fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new component keeps the three parent components passed in, so it sees singleton,
      // retained and activity bindings without copying them.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Performs member injection for fragments. It reads singleton-scoped providers through the
   * singletonCImpl reference, and ViewModel factories through the activity component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to child builders so a view component can reach this fragment
     * component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectCommonFunctionFragment(CommonFunctionFragment commonFunctionFragment) {
      // The instance returned by the helper is the same object passed in, so dropping it loses
      // nothing.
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
     * Fragments with an empty inject method get no fields set by this component. Adding an
     * injected field to one of them requires a body like the three above.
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragment ViewModels are created through the activity's factory, so they share its
      // bindings.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on each call. All four component levels are passed so the view
      // component can resolve bindings from any of them.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Both values are fetched from singleton providers at injection time. Each fragment instance
     * receives whatever those providers return when it is injected.
     */
    private CommonFunctionFragment injectCommonFunctionFragment2(
        CommonFunctionFragment instance) {
      CommonFunctionFragment_MembersInjector.injectCommonDeviceDaoWrapper(instance, singletonCImpl.getCommonDeviceDaoWrapperProvider.get());
      CommonFunctionFragment_MembersInjector.injectMenuDaoWrapper(instance, singletonCImpl.getMenuDaoWrapperProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // HomeFragment and SmartHomeFragment read the same singleton provider. Whether they end up
      // with the same object depends on that provider.
      HomeFragment_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }

    private SmartHomeFragment injectSmartHomeFragment2(SmartHomeFragment instance) {
      SmartHomeFragment_MembersInjector.injectMiyaDeviceUseWrapper(instance, singletonCImpl.getMiyaDeviceUseWrapperProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-service component. It requires a non-null Service before build() succeeds.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException rather than at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service component holds only the singleton component. Activity and fragment bindings
      // are never visible to services.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. Its SwitchingProvider resolves every binding listed in the switch, drawing on
   * the modules held as fields.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Self reference handed to SwitchingProvider instances so each one can read module fields and
     * other providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single provider class serving many bindings, told apart only by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. It holds only while each id is paired with a provider field of
       * the matching type, so a mismatch shows up as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks exactly one binding and is fixed for the life of this provider. Renumbering
        // a case changes what every provider built with that id returns. An id outside 0 to 22
        // reaches the default and throws an AssertionError carrying the id.
        switch (id) {
          case 0:
          return (T) UsecaseProvider_ProviderNetSettingUsecaseFactory.providerNetSettingUsecase(singletonCImpl.usecaseProvider);

          case 1:
          return (T) DispatcherProvider_ProviderIoDispatcherFactory.providerIoDispatcher(singletonCImpl.dispatcherProvider);

          case 2:
          // The repository is fetched through its own provider (case 3) on each call. This use
          // case therefore gets whatever that provider hands out, not a private copy.
          return (T) UsecaseProvider_ProviderOfflineReminderUsecaseFactory.providerOfflineReminderUsecase(singletonCImpl.usecaseProvider2, singletonCImpl.providerOfflineReminderRepositoryProvider.get());

          case 3:
          // A new OfflineBusiness is constructed on every call and is not shared with anything
          // else here.
          return (T) RepositoryProvider_ProviderOfflineReminderRepositoryFactory.providerOfflineReminderRepository(singletonCImpl.repositoryProvider, new OfflineBusiness());

          case 4:
          return (T) AppModule_ProvidesApplicationScopeFactory.providesApplicationScope(singletonCImpl.appModule);

          case 5: // com.calverex.smart.scene.repository.di.RepositoryModule.providerPreferenceStorage
          return (T) RepositoryModule_ProviderPreferenceStorageFactory.providerPreferenceStorage(singletonCImpl.repositoryModule);

          case 6: // com.calverex.smart.scene.repository.di.RepositoryModule.provideSceneRepository
          // Four dependencies are resolved at call time, in this order: scene service, scene
          // database, application context, then pedestal repository. Those provider fields must
          // already be assigned on singletonCImpl before this case can run.
          return (T) RepositoryModule_ProvideSceneRepositoryFactory.provideSceneRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideScenePedestalRepositoryProvider.get());

          case 7: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneServiceFactory
          return (T) RepositoryModule_ProvideSceneServiceFactory.provideSceneService(singletonCImpl.repositoryModule);

          case 8: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideSceneDbFactory
          return (T) RepositoryModule_ProvideSceneDbFactory.provideSceneDb(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideScenePedestalRepositoryFactory
          // The pedestal repository depends on the same service and database providers as the
          // scene repository in case 6. A change to either of those bindings affects both
          // repositories.
          return (T) RepositoryModule_ProvideScenePedestalRepositoryFactory.provideScenePedestalRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideEditScenePedestalRepositoryFactory
          return (T) RepositoryModule_ProvideEditScenePedestalRepositoryFactory.provideEditScenePedestalRepository(singletonCImpl.repositoryModule);

          case 11: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideEditSceneRepositoryFactory
          // The edit scene repository is built on top of the edit pedestal repository from case
          // 10, which itself needs only the module.
          return (T) RepositoryModule_ProvideEditSceneRepositoryFactory.provideEditSceneRepository(singletonCImpl.repositoryModule, singletonCImpl.provideEditScenePedestalRepositoryProvider.get());

          case 12: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideDeviceRepositoryFactory
          return (T) RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideDeviceDataSourceProvider.get());

          case 13: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideDeviceDataSourceFactory
          return (T) RepositoryModule_ProvideDeviceDataSourceFactory.provideDeviceDataSource(singletonCImpl.repositoryModule);

          case 14: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideExtRepositoryFactory
          return (T) RepositoryModule_ProvideExtRepositoryFactory.provideExtRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get());

          case 15: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideRecommendRepositoryFactory
          return (T) RepositoryModule_ProvideRecommendRepositoryFactory.provideRecommendRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get());

          case 16: // com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory
          // Cases 16 to 18 all read from the same appDataBaseProvider instance held by the
          // singleton component.
          return (T) AppDataBaseProvider_GetMiyaDeviceUseWrapperFactory.getMiyaDeviceUseWrapper(singletonCImpl.appDataBaseProvider);

          case 17: // com.smart.cloud.live.db.provider.AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory
          return (T) AppDataBaseProvider_GetCommonDeviceDaoWrapperFactory.getCommonDeviceDaoWrapper(singletonCImpl.appDataBaseProvider);

          case 18: // com.smart.cloud.live.db.provider.AppDataBaseProvider_GetMenuDaoWrapperFactory
          return (T) AppDataBaseProvider_GetMenuDaoWrapperFactory.getMenuDaoWrapper(singletonCImpl.appDataBaseProvider);

          case 19: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideConditionRepositoryFactory
          return (T) RepositoryModule_ProvideConditionRepositoryFactory.provideConditionRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get());

          case 20: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideFamilyRepositoryFactory
          return (T) RepositoryModule_ProvideFamilyRepositoryFactory.provideFamilyRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneDbProvider.get());

          case 21: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideActionRepositoryFactory
          return (T) RepositoryModule_ProvideActionRepositoryFactory.provideActionRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get());

          case 22: // com.calverex.smart.scene.repository.di.RepositoryModule_ProvideLogRepositoryFactory
          return (T) RepositoryModule_ProvideLogRepositoryFactory.provideLogRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSceneServiceProvider.get(), singletonCImpl.provideSceneDbProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
