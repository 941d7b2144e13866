/*
 * Works with the view model factory: after construction, injectMembers pulls a value from the
 * provider and writes it into the lateinit field. Until this runs, that field stays uninitialized
 * and throws when it is read.
 */
package com.calverex.smart.scene.home.tab;

import com.calverex.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets SceneHomeViewModel's injected field after its constructor has run.
 */
public final class SceneHomeViewModel_MembersInjector implements MembersInjector<SceneHomeViewModel> {
  /**
   * Queried on each injectMembers call rather than at construction, so the use case is resolved at
   * injection time.
   */
  private final Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider;

  public SceneHomeViewModel_MembersInjector(
      Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider) {
    this.loadGuideBannerSceneUseCaseProvider = loadGuideBannerSceneUseCaseProvider;
  }

  public static MembersInjector<SceneHomeViewModel> create(
      Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider) {
    return new SceneHomeViewModel_MembersInjector(loadGuideBannerSceneUseCaseProvider);
  }

  @Override
  public void injectMembers(SceneHomeViewModel instance) {
    injectLoadGuideBannerSceneUseCase(instance, loadGuideBannerSceneUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.calverex.smart.scene.home.tab.SceneHomeViewModel.loadGuideBannerSceneUseCase")
  public static void injectLoadGuideBannerSceneUseCase(SceneHomeViewModel instance,
      LoadGuideBannerSceneUseCase loadGuideBannerSceneUseCase) {
    // Writes the lateinit field directly; a lateinit property exposes its backing field with its
    // setter's visibility.
    instance.loadGuideBannerSceneUseCase = loadGuideBannerSceneUseCase;
  }
}
