/*
 * Builds EffectivePeriodViewModel instances from three use cases: a city lookup by coordinate, a
 * city lookup by city id and a family setting use case. The constructor only stores one Provider
 * per dependency. get() resolves all three providers and hands the results to newInstance, which
 * calls the view model's constructor. create() wraps a given set of providers in a new factory.
 * newInstance can also be called directly with use cases that are already resolved, so no
 * providers are needed.
 */
package com.calverex.smart.scene.construct.extension;

import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase;
import com.calverex.smart.scene.core.domain.extension.LocateCityByCityIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectivePeriodViewModel_Factory implements Factory<EffectivePeriodViewModel> {
    /**
     * Providers are stored rather than use case instances, so no dependency is resolved until
     * get() runs; building the factory itself never touches them.
     */
    private final Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider;

    private final Provider<LocateCityByCityIdUseCase> locateCityByCityIdUseCaseProvider;

    private final Provider<FamilySettingUseCase> familySettingUseCaseProvider;

    public EffectivePeriodViewModel_Factory(
            Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
            Provider<LocateCityByCityIdUseCase> locateCityByCityIdUseCaseProvider,
            Provider<FamilySettingUseCase> familySettingUseCaseProvider) {
        this.locateCityByCoordinateUseCaseProvider = locateCityByCoordinateUseCaseProvider;
        this.locateCityByCityIdUseCaseProvider = locateCityByCityIdUseCaseProvider;
        this.familySettingUseCaseProvider = familySettingUseCaseProvider;
    }

    @Override
    public EffectivePeriodViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order, coordinate lookup first; if any of them throws, no view model is created.
        return newInstance(locateCityByCoordinateUseCaseProvider.get(), locateCityByCityIdUseCaseProvider.get(), familySettingUseCaseProvider.get());
    }

    public static EffectivePeriodViewModel_Factory create(
            Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
            Provider<LocateCityByCityIdUseCase> locateCityByCityIdUseCaseProvider,
            Provider<FamilySettingUseCase> familySettingUseCaseProvider) {
        return new EffectivePeriodViewModel_Factory(locateCityByCoordinateUseCaseProvider, locateCityByCityIdUseCaseProvider, familySettingUseCaseProvider);
    }

    public static EffectivePeriodViewModel newInstance(
            LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
            LocateCityByCityIdUseCase locateCityByCityIdUseCase,
            FamilySettingUseCase familySettingUseCase) {
        return new EffectivePeriodViewModel(locateCityByCoordinateUseCase, locateCityByCityIdUseCase, familySettingUseCase);
    }
}
