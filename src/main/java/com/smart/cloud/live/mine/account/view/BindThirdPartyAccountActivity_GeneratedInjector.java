/*
 * Declares one method that injects dependencies into a BindThirdPartyAccountActivity.
 */
package com.smart.cloud.live.mine.account.view;

public interface BindThirdPartyAccountActivity_GeneratedInjector {
  void injectBindThirdPartyAccountActivity(BindThirdPartyAccountActivity bindThirdPartyAccountActivity);
}
