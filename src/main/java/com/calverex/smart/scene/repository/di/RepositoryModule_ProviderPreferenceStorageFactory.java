/*
 * Supplies the PreferenceStorage by calling the module's providerPreferenceStorage with no further
 * inputs. get(), create and the static method all route through that one module call, and a null
 * result throws.
 */
package com.calverex.smart.scene.repository.di;

import com.calverex.smart.scene.repository.api.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Made by Dagger for RepositoryModule.providerPreferenceStorage.
 */
public final class RepositoryModule_ProviderPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final RepositoryModule module;

  public RepositoryModule_ProviderPreferenceStorageFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStorage get() {
    // There are no provider fields, so nothing else is resolved before the module is asked.
    return providerPreferenceStorage(module);
  }

  public static RepositoryModule_ProviderPreferenceStorageFactory create(RepositoryModule module) {
    return new RepositoryModule_ProviderPreferenceStorageFactory(module);
  }

  public static PreferenceStorage providerPreferenceStorage(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerPreferenceStorage());
  }
}
