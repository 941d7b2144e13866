package com.calverex.smart.scene.condition.member;

/**
 * Hilt injection entry point for LockMemberActivity.
 */
public interface LockMemberActivity_GeneratedInjector {
  void injectLockMemberActivity(LockMemberActivity data);
}
