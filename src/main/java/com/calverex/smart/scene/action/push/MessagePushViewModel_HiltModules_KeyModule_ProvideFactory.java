package com.calverex.smart.scene.action.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string. It is stateless, so one shared instance serves every caller.
 */
public final class MessagePushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagePushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null from the @Provides method.
    return Preconditions.checkNotNullFromProvides(MessagePushViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, the first time create() runs.
     */
    private static final MessagePushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagePushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
