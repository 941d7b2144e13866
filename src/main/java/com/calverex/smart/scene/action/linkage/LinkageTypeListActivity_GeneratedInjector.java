package com.calverex.smart.scene.action.linkage;

/**
 * Hilt injection entry point for LinkageTypeListActivity.
 */
public interface LinkageTypeListActivity_GeneratedInjector {
  void injectLinkageTypeListActivity(LinkageTypeListActivity data);
}
