/*
 * Declares the injection entry point for SmartHomeFragment, installed in FragmentComponent,
 * through which its fields are filled.
 */
package com.smart.cloud.live.mainv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartHomeFragment_GeneratedInjector {
  void injectSmartHomeFragment(SmartHomeFragment smartHomeFragment);
}
