package com.calverex.smart.scene.construct.extension;

/**
 * Hilt injection entry point for IconStyleActivity.
 */
public interface IconStyleActivity_GeneratedInjector {
  void injectIconStyleActivity(IconStyleActivity data);
}
