/*
 * Declares the one method through which Hilt injects an AccessFragment instance.
 */
package com.smart.cloud.live.mainv2.fragment;

public interface AccessFragment_GeneratedInjector {
  void injectAccessFragment(AccessFragment accessFragment);
}
