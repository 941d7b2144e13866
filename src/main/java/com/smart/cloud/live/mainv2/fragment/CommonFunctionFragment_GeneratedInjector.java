/*
 * Hilt entry point installed in the fragment component; its one method is what the generated
 * Hilt_CommonFunctionFragment base uses to inject this fragment's @Inject fields.
 */
package com.smart.cloud.live.mainv2.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommonFunctionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonFunctionFragment_GeneratedInjector {
  void injectCommonFunctionFragment(CommonFunctionFragment commonFunctionFragment);
}
