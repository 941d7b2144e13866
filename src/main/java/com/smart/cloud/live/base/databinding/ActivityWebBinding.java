/*
 * Abstract data binding for activity_web that exposes no child views, only the root held by
 * ViewDataBinding. inflate and bind pass the layout id to DataBindingUtil's default component.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cloud.live.base.R;

/**
 * Binding of activity_web.xml, in the shape the DataBinding build generates.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * No view fields, because the layout gives no child an id.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_web.
    return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
