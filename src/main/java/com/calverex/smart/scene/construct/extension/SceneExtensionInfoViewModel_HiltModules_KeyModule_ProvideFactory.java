/*
 * Supplies the SceneExtensionInfoViewModel string key, equal to the @StringKey that BindsModule
 * uses for its ViewModel map entry.
 */
package com.calverex.smart.scene.construct.extension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The null check throws on a null result, but provide() returns a fixed literal, so it
        // never fails here.
        return Preconditions.checkNotNullFromProvides(SceneExtensionInfoViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
