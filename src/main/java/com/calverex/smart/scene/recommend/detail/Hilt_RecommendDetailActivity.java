/*
 * Hilt base for RecommendDetailActivity: its constructor registers a listener that injects the
 * activity once a context is available. The component manager is built lazily on first request,
 * and the default ViewModel factory is wrapped by Hilt's activity factory. The injected flag keeps
 * injection to a single pass.
 */
package com.calverex.smart.scene.recommend.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.calverex.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Made by Hilt for RecommendDetailActivity: builds the activity's component on first use and injects the activity
 * as soon as it has a context.
 */
public abstract class Hilt_RecommendDetailActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked null check in componentManager sees a manager that another thread
   * has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RecommendDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes later calls no-ops, so the activity is injected only once.
    if (!injected) {
      injected = true;
      (((RecommendDetailActivity_GeneratedInjector) this.generatedComponent())).injectRecommendDetailActivity(UnsafeCasts.<RecommendDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
