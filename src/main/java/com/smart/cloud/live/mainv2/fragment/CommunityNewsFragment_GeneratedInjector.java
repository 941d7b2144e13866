/*
 * Declares the method that injects dependencies into a CommunityNewsFragment instance.
 */
package com.smart.cloud.live.mainv2.fragment;

public interface CommunityNewsFragment_GeneratedInjector {
  void injectCommunityNewsFragment(com.smart.cloud.live.mainv2.fragment.CommunityNewsFragment communityNewsFragment);
}
