/*
 * Declares the method that injects dependencies into a CommunityFragment instance.
 */
package com.smart.cloud.live.mainv2.fragment;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(com.smart.cloud.live.mainv2.fragment.CommunityFragment communityFragment);
}
