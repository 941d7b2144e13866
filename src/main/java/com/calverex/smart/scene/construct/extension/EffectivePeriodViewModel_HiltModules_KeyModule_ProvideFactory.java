/*
 * Supplies the string key that KeyModule.provide returns for EffectivePeriodViewModel, matching
 * the @StringKey under which BindsModule puts the view model into the ViewModel map.
 */
package com.calverex.smart.scene.construct.extension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if provide() returns null, but provide() returns a
        // literal, so it always passes.
        return Preconditions.checkNotNullFromProvides(EffectivePeriodViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
