/*
 * Declares the typed view fields and two bindable variables for the dialog_multiple_choice layout,
 * and leaves the variable setters abstract for a subclass to implement. The static inflate
 * overloads inflate R.layout.dialog_multiple_choice through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The getters only read the protected fields, so they
 * return whatever the subclass setter last stored.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.R;

public abstract class DialogMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final RadioButton rbMultipleChoice;

  @NonNull
  public final RecyclerView rvQrCodeSelect;

  @NonNull
  public final TextView tvCustomHint;

  @NonNull
  public final TextView tvCustomHint2;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBtnCenterLine;

  /**
   * Nullable flag; DialogMultipleChoiceBindingImpl unboxes null as false when it rebinds.
   */
  @Bindable
  protected Boolean mIsSelectTime;

  /**
   * DialogMultipleChoiceBindingImpl.setHint stores this without marking anything dirty, so getHint
   * returns it but setting it queues no rebind.
   */
  @Bindable
  protected String mHint;

  /**
   * The subclass passes each view it took from the mapped bindings array. _localFieldCount is the
   * number of observable fields the base class tracks, and DialogMultipleChoiceBindingImpl gives
   * it as 0.
   */
  protected DialogMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustom, EditText etCustom, RadioButton rbMultipleChoice,
      RecyclerView rvQrCodeSelect, TextView tvCustomHint, TextView tvCustomHint2,
      TextView tvNegative, TextView tvNumberHint, TextView tvPositive, TextView tvTitle,
      View viewBtnCenterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustom = clCustom;
    this.etCustom = etCustom;
    this.rbMultipleChoice = rbMultipleChoice;
    this.rvQrCodeSelect = rvQrCodeSelect;
    this.tvCustomHint = tvCustomHint;
    this.tvCustomHint2 = tvCustomHint2;
    this.tvNegative = tvNegative;
    this.tvNumberHint = tvNumberHint;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewBtnCenterLine = viewBtnCenterLine;
  }

  /**
   * In DialogMultipleChoiceBindingImpl this marks the flag dirty and requests a rebind, which
   * refreshes the text of tvCustomHint2 and the visibility of tvNumberHint.
   */
  public abstract void setIsSelectTime(@Nullable Boolean isSelectTime);

  @Nullable
  public Boolean getIsSelectTime() {
    return mIsSelectTime;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static DialogMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleChoiceBinding>inflateInternal(inflater, R.layout.dialog_multiple_choice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleChoiceBinding>inflateInternal(inflater, R.layout.dialog_multiple_choice, null, false, component);
  }

  public static DialogMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, hence the cast to this
    // type.
    return (DialogMultipleChoiceBinding)bind(component, view, R.layout.dialog_multiple_choice);
  }
}
