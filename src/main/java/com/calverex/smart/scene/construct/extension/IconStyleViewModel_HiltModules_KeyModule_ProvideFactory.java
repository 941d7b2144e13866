/*
 * Supplies the IconStyleViewModel string key, equal to the @StringKey used by BindsModule, through
 * one stateless shared factory.
 */
package com.calverex.smart.scene.construct.extension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IconStyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static IconStyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every create() call returns the same holder instance, which the JVM initializes once on
        // first access.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(IconStyleViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final IconStyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IconStyleViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
