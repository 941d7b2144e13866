/*
 * Declares the data-binding holder for the work-record date dialog: three ScrollPickerView columns
 * plus cancel and confirm text views. The class is abstract. inflate and bind hand the layout id
 * to the data binding library, which creates a concrete subclass such as the Impl and passes the
 * found views into the protected constructor. Each public overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant that takes
 * it as Object.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.widget.scrollview.ScrollPickerView;

public abstract class DialogWorkRecordSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final ScrollPickerView scrollPick;

  @NonNull
  public final ScrollPickerView scrollPick2;

  @NonNull
  public final ScrollPickerView scrollPick3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected DialogWorkRecordSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollPickerView scrollPick, ScrollPickerView scrollPick2,
      ScrollPickerView scrollPick3, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollPick = scrollPick;
    this.scrollPick2 = scrollPick2;
    this.scrollPick3 = scrollPick3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogWorkRecordSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_work_record_select_date, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWorkRecordSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result in one step, returning the
    // subclass instance created for this layout.
    return ViewDataBinding.<DialogWorkRecordSelectDateBinding>inflateInternal(inflater, R.layout.dialog_work_record_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkRecordSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_work_record_select_date, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWorkRecordSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflated root gets no
    // parent layout params.
    return ViewDataBinding.<DialogWorkRecordSelectDateBinding>inflateInternal(inflater, R.layout.dialog_work_record_select_date, null, false, component);
  }

  @NonNull
  public static DialogWorkRecordSelectDateBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWorkRecordSelectDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type; a view inflated from
    // another layout does not match this id.
    return (DialogWorkRecordSelectDateBinding)bind(component, view, R.layout.dialog_work_record_select_date);
  }
}
