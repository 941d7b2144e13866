/*
 * Hilt entry point installed in the activity component, declaring the method that injects
 * dependencies into IntercomActivateActivity.
 */
package com.smart.cloud.live.intercom.rtc.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntercomActivateActivity_GeneratedInjector {
  void injectIntercomActivateActivity(IntercomActivateActivity intercomActivateActivity);
}
