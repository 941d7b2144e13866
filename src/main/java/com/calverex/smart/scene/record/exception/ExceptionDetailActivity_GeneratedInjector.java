package com.calverex.smart.scene.record.exception;

/**
 * Hilt injection entry point for ExceptionDetailActivity.
 */
public interface ExceptionDetailActivity_GeneratedInjector {
  void injectExceptionDetailActivity(ExceptionDetailActivity data);
}
