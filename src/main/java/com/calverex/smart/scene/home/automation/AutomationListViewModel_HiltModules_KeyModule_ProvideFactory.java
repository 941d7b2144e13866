/*
 * Dagger factory for the view model's key string. It keeps no state, so create() always returns
 * the one instance held lazily in InstanceHolder, and get() delegates to the static provide.
 */
package com.calverex.smart.scene.home.automation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutomationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutomationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule returns null.
    return Preconditions.checkNotNullFromProvides(AutomationListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutomationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutomationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
