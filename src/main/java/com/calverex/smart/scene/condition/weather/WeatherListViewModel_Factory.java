/*
 * Builds a WeatherListViewModel for Dagger from two providers, one for the weather list loader and
 * one for the edit-scene loader. The constructor only stores the providers. get() resolves both
 * each time it runs and passes them to newInstance(), so each call returns a new view model.
 * create() and the public constructor build the same factory.
 */
package com.calverex.smart.scene.condition.weather;

import com.calverex.smart.scene.core.domain.condition.LoadWeatherListUseCase;
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherListViewModel_Factory implements Factory<WeatherListViewModel> {
  private final Provider<LoadWeatherListUseCase> loadWeatherListUseCaseProvider;

  private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

  public WeatherListViewModel_Factory(
      Provider<LoadWeatherListUseCase> loadWeatherListUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider) {
    this.loadWeatherListUseCaseProvider = loadWeatherListUseCaseProvider;
    this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
  }

  @Override
  public WeatherListViewModel get() {
    // The argument order must match the view model constructor: weather list loader first,
    // edit-scene loader second.
    return newInstance(loadWeatherListUseCaseProvider.get(), loadEditSceneUseCaseProvider.get());
  }

  public static WeatherListViewModel_Factory create(
      Provider<LoadWeatherListUseCase> loadWeatherListUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider) {
    return new WeatherListViewModel_Factory(loadWeatherListUseCaseProvider, loadEditSceneUseCaseProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies. It is the only call to the
   * view model constructor in this factory.
   */
  public static WeatherListViewModel newInstance(
      LoadWeatherListUseCase loadWeatherListUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase) {
    return new WeatherListViewModel(loadWeatherListUseCase, loadEditSceneUseCase);
  }
}
