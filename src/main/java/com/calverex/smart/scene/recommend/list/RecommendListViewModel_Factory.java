/*
 * Builds RecommendListViewModel instances for Dagger from three use case providers. The
 * constructor stores the providers. Each get() call asks every provider for a value and passes the
 * three values to newInstance, which calls the view model constructor. create() is the static
 * entry point that wraps providers supplied by the graph, and newInstance can also be called
 * directly with ready use cases, for example when wiring by hand.
 */
package com.calverex.smart.scene.recommend.list;

import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendListViewModel_Factory implements Factory<RecommendListViewModel> {
  private final Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider;

  private final Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider;

  private final Provider<RefreshUnifiedRecommendListUseCase> refreshUnifiedRecommendListUseCaseProvider;

  public RecommendListViewModel_Factory(
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider,
      Provider<RefreshUnifiedRecommendListUseCase> refreshUnifiedRecommendListUseCaseProvider) {
    this.loadRecommendListUseCaseProvider = loadRecommendListUseCaseProvider;
    this.loadCollectListUseCaseProvider = loadCollectListUseCaseProvider;
    this.refreshUnifiedRecommendListUseCaseProvider = refreshUnifiedRecommendListUseCaseProvider;
  }

  /**
   * Each provider is asked again on every call, so whether two view models share a use case
   * depends on how that provider is scoped, not on this factory.
   */
  @Override
  public RecommendListViewModel get() {
    return newInstance(loadRecommendListUseCaseProvider.get(), loadCollectListUseCaseProvider.get(), refreshUnifiedRecommendListUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no use case is requested until get() runs.
   */
  public static RecommendListViewModel_Factory create(
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider,
      Provider<RefreshUnifiedRecommendListUseCase> refreshUnifiedRecommendListUseCaseProvider) {
    return new RecommendListViewModel_Factory(loadRecommendListUseCaseProvider, loadCollectListUseCaseProvider, refreshUnifiedRecommendListUseCaseProvider);
  }

  /**
   * The argument order is recommend list, collect list, then refresh, and it must match the view
   * model constructor exactly.
   */
  public static RecommendListViewModel newInstance(
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase,
      RefreshUnifiedRecommendListUseCase refreshUnifiedRecommendListUseCase) {
    return new RecommendListViewModel(loadRecommendListUseCase, loadCollectListUseCase, refreshUnifiedRecommendListUseCase);
  }
}
