/*
 * Declares the method that injects dependencies into a HomeFragment instance.
 */
package com.smart.cloud.live.mainv2.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(com.smart.cloud.live.mainv2.fragment.HomeFragment homeFragment);
}
