/*
 * Hilt entry point that injects fields into an AboutUsActivity.
 */
package com.smart.cloud.live.mine.view;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
