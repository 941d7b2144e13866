/*
 * Wraps the security_message_alarm_filter_layout layout: a LinearLayout root with class, date and
 * device selector TextViews and a LinearLayout for each of the three selections. inflate and bind
 * follow the same path as the other bindings, but the root is exposed twice, through getRoot and
 * through titleItemLl.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class SecurityMessageAlarmFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classSelectorTv;

  @NonNull
  public final TextView dateSelectorTv;

  @NonNull
  public final TextView deviceSelectorTv;

  @NonNull
  public final LinearLayout llClassSelect;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llDeviceSelect;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout titleItemLl;

  private SecurityMessageAlarmFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classSelectorTv, @NonNull TextView dateSelectorTv,
      @NonNull TextView deviceSelectorTv, @NonNull LinearLayout llClassSelect,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llDeviceSelect,
      @NonNull LinearLayout titleItemLl) {
    this.rootView = rootView;
    this.classSelectorTv = classSelectorTv;
    this.dateSelectorTv = dateSelectorTv;
    this.deviceSelectorTv = deviceSelectorTv;
    this.llClassSelect = llClassSelect;
    this.llDateSelect = llDateSelect;
    this.llDeviceSelect = llDeviceSelect;
    this.titleItemLl = titleItemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityMessageAlarmFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMessageAlarmFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches during the call, so the root is always the layout's LinearLayout.
    // Attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.security_message_alarm_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityMessageAlarmFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six child lookups run in order: the three TextViews first, then the three LinearLayouts.
    // Each sets id first, so if date_selector_tv is absent, id equals R.id.date_selector_tv and
    // the device lookup and all later ones are skipped.
    missingId: {
      id = R.id.class_selector_tv;
      TextView classSelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (classSelectorTv == null) {
        break missingId;
      }

      id = R.id.date_selector_tv;
      TextView dateSelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorTv == null) {
        break missingId;
      }

      id = R.id.device_selector_tv;
      TextView deviceSelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectorTv == null) {
        break missingId;
      }

      id = R.id.ll_class_select;
      LinearLayout llClassSelect = ViewBindings.findChildViewById(rootView, id);
      if (llClassSelect == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_device_select;
      LinearLayout llDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSelect == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never trigger the missing-id path.
      // This cast, like the one below, throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout titleItemLl = (LinearLayout) rootView;

      return new SecurityMessageAlarmFilterLayoutBinding((LinearLayout) rootView, classSelectorTv,
          dateSelectorTv, deviceSelectorTv, llClassSelect, llDateSelect, llDeviceSelect,
          titleItemLl);
    }
    // Only reachable through a break, so id is one of the six looked-up ids and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
