/*
 * Declares the hook that injects dependencies into a LoginActivity.
 */
package com.smart.cloud.live.account.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
