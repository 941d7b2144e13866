/*
 * Binds the no-disturb setting screen layout to typed references, including a nested binding for
 * the included toolbar. inflate inflates the layout detached and passes its root to bind. bind
 * resolves seven children in a fixed order and wraps the toolbar view in its own binding. It then
 * builds the holder or throws, naming the first missing id.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.timepicker.SETimerPicker;

public final class PersonalActivityNodisturbSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flAddDevice;

  @NonNull
  public final FrameLayout flAddPeriodRepeat;

  @NonNull
  public final SETimerPicker seTimePicker;

  /**
   * A binding object rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final PersonalToolbarNodisturbSettingBinding toolbarNodisturbSetting;

  @NonNull
  public final TextView tvAddPeriodRepeatSetting;

  @NonNull
  public final TextView tvSelectDeviceType;

  @NonNull
  public final TextView tvTitleDevice;

  private PersonalActivityNodisturbSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flAddDevice, @NonNull FrameLayout flAddPeriodRepeat,
      @NonNull SETimerPicker seTimePicker,
      @NonNull PersonalToolbarNodisturbSettingBinding toolbarNodisturbSetting,
      @NonNull TextView tvAddPeriodRepeatSetting, @NonNull TextView tvSelectDeviceType,
      @NonNull TextView tvTitleDevice) {
    this.rootView = rootView;
    this.flAddDevice = flAddDevice;
    this.flAddPeriodRepeat = flAddPeriodRepeat;
    this.seTimePicker = seTimePicker;
    this.toolbarNodisturbSetting = toolbarNodisturbSetting;
    this.tvAddPeriodRepeatSetting = tvAddPeriodRepeatSetting;
    this.tvSelectDeviceType = tvSelectDeviceType;
    this.tvTitleDevice = tvTitleDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityNodisturbSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityNodisturbSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.personal_activity_nodisturb_setting, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityNodisturbSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this order, so if several ids are missing, the earliest one here is named in
    // the exception.
    missingId: {
      id = R.id.fl_add_device;
      ConstraintLayout flAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (flAddDevice == null) {
        break missingId;
      }

      id = R.id.fl_add_period_repeat;
      FrameLayout flAddPeriodRepeat = ViewBindings.findChildViewById(rootView, id);
      if (flAddPeriodRepeat == null) {
        break missingId;
      }

      id = R.id.se_time_picker;
      SETimerPicker seTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (seTimePicker == null) {
        break missingId;
      }

      id = R.id.toolbar_nodisturb_setting;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next step.
      View toolbarNodisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNodisturbSetting == null) {
        break missingId;
      }
      // This block only confirms that the included root exists before handing it to that class's
      // bind, which handles the toolbar's own children.
      PersonalToolbarNodisturbSettingBinding binding_toolbarNodisturbSetting = PersonalToolbarNodisturbSettingBinding.bind(toolbarNodisturbSetting);

      id = R.id.tv_add_period_repeat_setting;
      TextView tvAddPeriodRepeatSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeriodRepeatSetting == null) {
        break missingId;
      }

      id = R.id.tv_select_device_type;
      TextView tvSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_title_device;
      TextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with another root type fails
      // with ClassCastException after all seven lookups have passed.
      return new PersonalActivityNodisturbSettingBinding((ConstraintLayout) rootView, flAddDevice,
          flAddPeriodRepeat, seTimePicker, binding_toolbarNodisturbSetting, tvAddPeriodRepeatSetting,
          tvSelectDeviceType, tvTitleDevice);
    }
    // Left by break, so id holds the failed lookup's id; getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
