package com.calverex.smart.scene.action.push;

/**
 * Hilt injection entry point for MessagePushActivity.
 */
public interface MessagePushActivity_GeneratedInjector {
  void injectMessagePushActivity(MessagePushActivity data);
}
