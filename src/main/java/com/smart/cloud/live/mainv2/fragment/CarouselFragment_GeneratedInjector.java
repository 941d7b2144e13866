/*
 * Declares the method through which dependencies are injected into a CarouselFragment.
 */
package com.smart.cloud.live.mainv2.fragment;

public interface CarouselFragment_GeneratedInjector {
  void injectCarouselFragment(CarouselFragment carouselFragment);
}
