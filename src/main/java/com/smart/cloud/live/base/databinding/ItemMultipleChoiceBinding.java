package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.R;

/**
 * Data binding for item_multiple_choice. It exposes the RadioButton and the divider view and
 * declares no variables.
 */
public abstract class ItemMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMultipleChoice;

  @NonNull
  public final View viewCutOff;

  protected ItemMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMultipleChoice, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMultipleChoice = rbMultipleChoice;
    this.viewCutOff = viewCutOff;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multiple_choice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. With true, the view is added to root, and root must
    // then be non-null.
    return ViewDataBinding.<ItemMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_multiple_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multiple_choice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<ItemMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_multiple_choice, null, false, component);
  }

  public static ItemMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMultipleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_multiple_choice inflated as a binding layout.
    return (ItemMultipleChoiceBinding)bind(component, view, R.layout.item_multiple_choice);
  }
}
