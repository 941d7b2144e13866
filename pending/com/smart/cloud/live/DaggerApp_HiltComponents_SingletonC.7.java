package com.smart.cloud.live;

import android.app.Activity;
import com.smart.cloud.live.account.view.LoginActivity;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.provider.AppDataBaseProvider;
import com.smart.cloud.live.house.trtc.IntercomActivateRepository;
import com.smart.cloud.live.intercom.TRTCRepository;
import com.smart.cloud.live.login.BindThirdPartyAccountRepository;
import com.smart.cloud.live.login.LoginRepository;
import com.smart.cloud.live.login.WXBindMobileNumberRepository;
import com.smart.cloud.live.main.CarouselRepository;
import com.smart.cloud.live.main.CommunityNewsRepository;
import com.smart.cloud.live.main.MainAccessRepository;
import com.smart.cloud.live.main.MainCommunityRepository;
import com.smart.cloud.live.main.MainMineRepository;
import com.smart.cloud.live.main.MainSmartHomeRepository;
import com.smart.cloud.live.main.ManiMenuRepository;
import com.smart.cloud.live.main.VersionRepository;
import com.smart.cloud.live.mainv2.MainActivityV2;
import com.smart.cloud.live.mainv2.observer.ShortcutObserver;
import com.smart.cloud.live.mainv2.observer.UniAppUpdateObserver;
import com.smart.cloud.live.mainv2.repository.CommonFunctionRepository;
import com.smart.cloud.live.mainv2.repository.MainRepository;
import com.smart.cloud.live.mine.observer.CheckUpdateObserver;
import com.smart.cloud.live.mine.view.AboutUsActivity;
import com.smart.cloud.live.opendoor.shake.ShakeObserver;
import com.smart.cloud.live.scene.view.SceneListActivity;
import com.calverex.smart.device.net.usecase.provider.UsecaseProvider;
import com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider;
import com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider;
import com.calverex.smart.scene.core.di.AppModule;
import com.calverex.smart.scene.core.di.AppModule_ProvidesIoDispatcherFactory;
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegateModule;
import com.calverex.smart.scene.home.SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory;
import com.calverex.smart.scene.repository.di.RepositoryModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApp_HiltComponents_SingletonC {

  public static final class Builder {
    private AppModule appModule;

    private AppDataBaseProvider appDataBaseProvider;

    private UsecaseProvider usecaseProvider;

    private RepositoryProvider repositoryProvider;

    private RepositoryModule repositoryModule;

    private DispatcherProvider dispatcherProvider;

    private ApplicationContextModule applicationContextModule;

    private com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProvider2;

    private Builder() {
    }

    /**
     * The argument is null-checked and then dropped, never stored. The object graph never reads an
     * instance of this type, so passing one only fails fast on null. The same holds for every
     * other deprecated setter in this builder.
     */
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

    @Deprecated
    public Builder projectDaoWrapper(ProjectDaoWrapper projectDaoWrapper) {
      Preconditions.checkNotNull(projectDaoWrapper);
      return this;
    }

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

    @Deprecated
    public Builder mainSmartHomeRepository(MainSmartHomeRepository mainSmartHomeRepository) {
      Preconditions.checkNotNull(mainSmartHomeRepository);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder appDataBaseProvider(AppDataBaseProvider appDataBaseProvider) {
      this.appDataBaseProvider = Preconditions.checkNotNull(appDataBaseProvider);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder usecaseProvider(UsecaseProvider usecaseProvider) {
      this.usecaseProvider = Preconditions.checkNotNull(usecaseProvider);
      return this;
    }

    public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder dispatcherProvider(DispatcherProvider dispatcherProvider) {
      this.dispatcherProvider = Preconditions.checkNotNull(dispatcherProvider);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This overload takes the offlinereminder UsecaseProvider, not the device.net one, and fills
     * usecaseProvider2. Java picks the overload from the declared type of the argument.
     */
    public Builder usecaseProvider(
        com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider usecaseProvider) {
      this.usecaseProvider2 = Preconditions.checkNotNull(usecaseProvider);
      return this;
    }

    /**
     * Every module except ApplicationContextModule is optional. A module left unset is replaced by
     * a fresh default instance before the component is built, so a module set earlier always wins
     * over the default.
     */
    public App_HiltComponents.SingletonC build() {
      if (appDataBaseProvider == null) {
        this.appDataBaseProvider = new AppDataBaseProvider();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // This is the only required module. If it was never set, this call throws, and build() does
      // not fall back to a default for it.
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
      // The argument order must match the SingletonCImpl constructor. usecaseProvider and
      // usecaseProvider2 are two different classes with the same simple name, so swapping them
      // would not compile.
      return new SingletonCImpl(appDataBaseProvider, appModule, applicationContextModule, dispatcherProvider, repositoryModule, repositoryProvider, usecaseProvider, usecaseProvider2);
    }
  }

  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call builds a new retained component with a new SceneOperateViewModelDelegateModule.
     * Nothing in this module is shared between retained components.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl, new SceneOperateViewModelDelegateModule());
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModule;

    private final SingletonCImpl singletonCImpl;

    /**
     * This is a self-reference. Child builders and switching providers receive it so they can
     * reach bindings of this scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.sceneOperateViewModelDelegateModule = sceneOperateViewModelDelegateModuleParam;
      initialize(sceneOperateViewModelDelegateModuleParam);

    }

    /**
     * This use case is not scoped, so each call returns a new instance. Only the IO dispatcher
     * comes from the singleton's AppModule.
     */
    private ExecuteManualUseCase executeManualUseCase() {
      return new ExecuteManualUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * The scene repository comes from a singleton-level provider, so all use cases built here
     * share one repository. The use case object itself is new on every call.
     */
    private LoadSimpleSceneUseCase loadSimpleSceneUseCase() {
      return new LoadSimpleSceneUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    private SwitchAutomationUseCase switchAutomationUseCase() {
      return new SwitchAutomationUseCase(singletonCImpl.provideSceneRepositoryProvider.get(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Every call builds a fresh delegate with freshly created use cases. Only the scene
     * repository, the load-detail use case source and the application scope come from the
     * singleton.
     */
    private SceneOperateViewModelDelegate sceneOperateViewModelDelegate() {
      return SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory.provideSceneOperateViewModelDelegate(sceneOperateViewModelDelegateModule, singletonCImpl.getLoadSceneDetailUseCase(), executeManualUseCase(), loadSimpleSceneUseCase(), switchAutomationUseCase(), singletonCImpl.providesApplicationScopeProvider.get());
    }

    /**
     * This runs from the constructor after both fields are assigned. The provider it creates
     * captures singletonCImpl, so that field must be set first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      // DoubleCheck caches the first result. The lifecycle is therefore created once per retained
      // component and reused on every later call, even from other threads.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new activity builder is created per call. It carries both parent components so activity
     * bindings can reach singleton and retained-scope bindings.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every binding of this scope. The id chosen at construction picks
     * which binding get() produces.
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
        // Each id handed to a SwitchingProvider needs a matching case here.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id without a case fails loudly at get() time, not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per activity. It holds the Activity so per-activity objects can be built with it.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * The observers below are not cached. Each call makes a new observer bound to this component's
     * activity, so two injection sites get two separate observers.
     */
    private CheckUpdateObserver checkUpdateObserver() {
      return new CheckUpdateObserver(activity);
    }

    private ShortcutObserver shortcutObserver() {
      return new ShortcutObserver(activity);
    }

    private UniAppUpdateObserver uniAppUpdateObserver() {
      return new UniAppUpdateObserver(activity);
    }

    private ShakeObserver shakeObserver() {
      return new ShakeObserver(activity);
    }

    /**
     * The public inject methods only forward to the private injectX2 methods, which set the
     * injected members on the given activity.
     */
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

    /**
     * This builds a new factory on each call from the current view-model keys and a new
     * ViewModelCBuilder. View-model components are therefore created under this retained
     * component, not under the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

}
