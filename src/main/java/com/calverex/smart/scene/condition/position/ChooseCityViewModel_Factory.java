/*
 * Builds a ChooseCityViewModel for Dagger by taking one value from each of four providers and
 * passing them to the view model constructor. The constructor only stores the providers. They are
 * read inside get(), so each call asks every provider again and returns a new view model. create()
 * wraps the providers without resolving them, while newInstance() takes values that are already
 * resolved and is the only place here that calls the constructor.
 */
package com.calverex.smart.scene.condition.position;

import android.content.Context;

import com.calverex.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityViewModel_Factory implements Factory<ChooseCityViewModel> {
  private final Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider;

  private final Provider<LoadCityListUseCase> loadCityListUseCaseProvider;

  private final Provider<FamilySettingUseCase> familySettingUseCaseProvider;

  private final Provider<Context> contextProvider;

  public ChooseCityViewModel_Factory(
      Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
      Provider<LoadCityListUseCase> loadCityListUseCaseProvider,
      Provider<FamilySettingUseCase> familySettingUseCaseProvider,
      Provider<Context> contextProvider) {
    this.locateCityByCoordinateUseCaseProvider = locateCityByCoordinateUseCaseProvider;
    this.loadCityListUseCaseProvider = loadCityListUseCaseProvider;
    this.familySettingUseCaseProvider = familySettingUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseCityViewModel get() {
    // Arguments are evaluated left to right: coordinate locator, city list loader, family setting,
    // then context. If one provider throws, the later providers are not asked and no view model is
    // built.
    return newInstance(locateCityByCoordinateUseCaseProvider.get(), loadCityListUseCaseProvider.get(), familySettingUseCaseProvider.get(), contextProvider.get());
  }

  public static ChooseCityViewModel_Factory create(
      Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
      Provider<LoadCityListUseCase> loadCityListUseCaseProvider,
      Provider<FamilySettingUseCase> familySettingUseCaseProvider, Provider<Context> contextProvider) {
    return new ChooseCityViewModel_Factory(locateCityByCoordinateUseCaseProvider, loadCityListUseCaseProvider, familySettingUseCaseProvider, contextProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without a
   * factory instance. A change to the constructor parameters has to be matched here, in get() and
   * in the fields.
   */
  public static ChooseCityViewModel newInstance(
      LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
      LoadCityListUseCase loadCityListUseCase, FamilySettingUseCase familySettingUseCase,
      Context context) {
    return new ChooseCityViewModel(locateCityByCoordinateUseCase, loadCityListUseCase, familySettingUseCase, context);
  }
}
