/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * HouseCardFragment's dependencies.
 */
package com.smart.cloud.live.mainv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HouseCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HouseCardFragment_GeneratedInjector {
  void injectHouseCardFragment(HouseCardFragment houseCardFragment);
}
