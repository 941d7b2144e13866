package com.calverex.smart.scene.construct.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point in the activity component that injects SceneDetailActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneDetailActivity_GeneratedInjector {
  void injectSceneDetailActivity(SceneDetailActivity sceneDetailActivity);
}
