/*
 * Declares one method that injects dependencies into a WXBindMobileNumberActivity.
 */
package com.smart.cloud.live.mine.account.view;

public interface WXBindMobileNumberActivity_GeneratedInjector {
  void injectWXBindMobileNumberActivity(WXBindMobileNumberActivity wXBindMobileNumberActivity);
}
