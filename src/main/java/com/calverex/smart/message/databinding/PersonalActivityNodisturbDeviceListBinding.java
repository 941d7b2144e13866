/*
 * Binds the device-list screen layout to typed view references. A caller either uses inflate,
 * which inflates the layout and hands its root to bind, or calls bind on a root it already has.
 * bind looks up each required child by id in a fixed order. It then either builds the holder or
 * throws, naming the first id it could not find. The fields are set once in the private
 * constructor, and instances share no state.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

/**
 * Only bind constructs instances, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class PersonalActivityNodisturbDeviceListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; llNodisturbList holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elvSelectDevice;

  @NonNull
  public final ImageView ivNodisturbDeviceCheck;

  @NonNull
  public final ImageView ivNodisturbSectionDeviceCheck;

  @NonNull
  public final ImageView ivPushPullIcon;

  /**
   * The same object as rootView: bind assigns the root itself here instead of searching for it
   * among the children.
   */
  @NonNull
  public final LinearLayout llNodisturbList;

  @NonNull
  public final RelativeLayout rlAllDeviceSelect;

  @NonNull
  public final RelativeLayout rlSectionDeviceSelect;

  @NonNull
  public final RecyclerView rvSelectNofamilyDevice;

  @NonNull
  public final TextView tvTitleAllDevice;

  @NonNull
  public final TextView tvTitleSectionDevice;

  private PersonalActivityNodisturbDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvSelectDevice, @NonNull ImageView ivNodisturbDeviceCheck,
      @NonNull ImageView ivNodisturbSectionDeviceCheck, @NonNull ImageView ivPushPullIcon,
      @NonNull LinearLayout llNodisturbList, @NonNull RelativeLayout rlAllDeviceSelect,
      @NonNull RelativeLayout rlSectionDeviceSelect,
      @NonNull RecyclerView rvSelectNofamilyDevice, @NonNull TextView tvTitleAllDevice,
      @NonNull TextView tvTitleSectionDevice) {
    this.rootView = rootView;
    this.elvSelectDevice = elvSelectDevice;
    this.ivNodisturbDeviceCheck = ivNodisturbDeviceCheck;
    this.ivNodisturbSectionDeviceCheck = ivNodisturbSectionDeviceCheck;
    this.ivPushPullIcon = ivPushPullIcon;
    this.llNodisturbList = llNodisturbList;
    this.rlAllDeviceSelect = rlAllDeviceSelect;
    this.rlSectionDeviceSelect = rlSectionDeviceSelect;
    this.rvSelectNofamilyDevice = rvSelectNofamilyDevice;
    this.tvTitleAllDevice = tvTitleAllDevice;
    this.tvTitleSectionDevice = tvTitleSectionDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and is
   * added nowhere.
   */
  @NonNull
  public static PersonalActivityNodisturbDeviceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityNodisturbDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not the parent, which
    // is the view bind must receive; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.personal_activity_nodisturb_device_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityNodisturbDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this order, so when several ids are missing, the first one here is the one
    // reported; each lookup searches the views under rootView, not rootView itself.
    missingId: {
      id = R.id.elv_select_device;
      ExpandableListView elvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (elvSelectDevice == null) {
        break missingId;
      }

      id = R.id.iv_nodisturb_device_check;
      ImageView ivNodisturbDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNodisturbDeviceCheck == null) {
        break missingId;
      }

      id = R.id.iv_nodisturb_section_device_check;
      ImageView ivNodisturbSectionDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNodisturbSectionDeviceCheck == null) {
        break missingId;
      }

      id = R.id.iv_push_pull_icon;
      ImageView ivPushPullIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushPullIcon == null) {
        break missingId;
      }

      // The root fills this role, so it is cast instead of searched; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llNodisturbList = (LinearLayout) rootView;

      id = R.id.rl_all_device_select;
      RelativeLayout rlAllDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDeviceSelect == null) {
        break missingId;
      }

      id = R.id.rl_section_device_select;
      RelativeLayout rlSectionDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionDeviceSelect == null) {
        break missingId;
      }

      id = R.id.rv_select_nofamily_device;
      RecyclerView rvSelectNofamilyDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectNofamilyDevice == null) {
        break missingId;
      }

      id = R.id.tv_title_all_device;
      TextView tvTitleAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAllDevice == null) {
        break missingId;
      }

      id = R.id.tv_title_section_device;
      TextView tvTitleSectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionDevice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is passed both as the root and as
      // llNodisturbList.
      return new PersonalActivityNodisturbDeviceListBinding((LinearLayout) rootView, elvSelectDevice,
          ivNodisturbDeviceCheck, ivNodisturbSectionDeviceCheck, ivPushPullIcon, llNodisturbList,
          rlAllDeviceSelect, rlSectionDeviceSelect, rvSelectNofamilyDevice, tvTitleAllDevice,
          tvTitleSectionDevice);
    }
    // Reached only by break, so id still holds the id whose lookup failed; getResourceName turns
    // it into a full package:type/entry name for the message, for example one ending in
    // id/rv_select_nofamily_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
