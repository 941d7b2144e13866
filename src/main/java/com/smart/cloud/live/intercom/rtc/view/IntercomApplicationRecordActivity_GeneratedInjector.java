/*
 * Declares one method taking the activity, Hilt's member-injection hook.
 */
package com.smart.cloud.live.intercom.rtc.view;

public interface IntercomApplicationRecordActivity_GeneratedInjector {
  void injectIntercomApplicationRecordActivity(IntercomApplicationRecordActivity data);
}
