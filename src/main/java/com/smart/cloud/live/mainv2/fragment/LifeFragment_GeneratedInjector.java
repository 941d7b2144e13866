/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * LifeFragment's dependencies.
 */
package com.smart.cloud.live.mainv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LifeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LifeFragment_GeneratedInjector {
  void injectLifeFragment(LifeFragment lifeFragment);
}
