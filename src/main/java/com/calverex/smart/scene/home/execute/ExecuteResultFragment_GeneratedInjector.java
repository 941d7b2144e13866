package com.calverex.smart.scene.home.execute;

/**
 * Hilt injection entry point for ExecuteResultFragment.
 */
public interface ExecuteResultFragment_GeneratedInjector {
  void injectExecuteResultFragment(ExecuteResultFragment data);
}
