/*
 * Declares the typed views of the complaint list row: nine TextViews and one DefaultHintTextView,
 * plus one bindable ComplainRecordDTO. Static inflate and bind factories create instances from
 * item_complain or wrap a view that already shows it. The concrete subclass implements setComplain
 * to store the record and schedule a rebind. That rebind fills in the complaint type text and the
 * grade visibility.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;

public abstract class ItemComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelComplain;

  /**
   * Declared with its own widget type, so callers can use that class's methods without casting.
   */
  @NonNull
  public final DefaultHintTextView tvComplainContent;

  @NonNull
  public final TextView tvComplainContentHint;

  @NonNull
  public final TextView tvComplayType;

  @NonNull
  public final TextView tvComplaytypeHint;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvRoomLocation;

  @NonNull
  public final TextView tvRoomLocationHint;

  @NonNull
  public final TextView tvTime;

  /**
   * getComplain reads this back; the views reflect the record only after the rebind scheduled by
   * setComplain has run.
   */
  @Bindable
  protected ComplainRecordDTO mComplain;

  /**
   * Takes each view already located in the inflated layout and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  protected ItemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelComplain, DefaultHintTextView tvComplainContent,
      TextView tvComplainContentHint, TextView tvComplayType, TextView tvComplaytypeHint,
      TextView tvDetail, TextView tvGrade, TextView tvRoomLocation, TextView tvRoomLocationHint,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelComplain = labelComplain;
    this.tvComplainContent = tvComplainContent;
    this.tvComplainContentHint = tvComplainContentHint;
    this.tvComplayType = tvComplayType;
    this.tvComplaytypeHint = tvComplaytypeHint;
    this.tvDetail = tvDetail;
    this.tvGrade = tvGrade;
    this.tvRoomLocation = tvRoomLocation;
    this.tvRoomLocationHint = tvRoomLocationHint;
    this.tvTime = tvTime;
  }

  public abstract void setComplain(@Nullable ComplainRecordDTO complain);

  @Nullable
  public ComplainRecordDTO getComplain() {
    return mComplain;
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainBinding>inflateInternal(inflater, R.layout.item_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemComplainBinding>inflateInternal(inflater, R.layout.item_complain, null, false, component);
  }

  public static ItemComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_complain.
    return (ItemComplainBinding)bind(component, view, R.layout.item_complain);
  }
}
