/*
 * Abstract data binding for dialog_check_update that exposes the close icon, the title and content
 * texts and the two button texts. The static inflate and bind methods pass the layout id to
 * DataBindingUtil's default component, and the data binding library picks the concrete class.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smart.cloud.live.base.R;

/**
 * Binding of dialog_check_update.xml, in the shape the DataBinding build generates.
 */
public abstract class DialogCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * _localFieldCount is how many observable fields the binding watches; the views arrive already
   * found in the tree.
   */
  protected DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvTitle,
      TextView tvContent,
      TextView tvNegative,
      TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout params take effect only once the dialog attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUpdateBinding bind(@NonNull View view) {
    // The view must come from dialog_check_update, or the cast fails.
    return (DialogCheckUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_check_update);
  }
}
