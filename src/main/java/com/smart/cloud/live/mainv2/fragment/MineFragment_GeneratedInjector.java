/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * MineFragment's dependencies.
 */
package com.smart.cloud.live.mainv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
