/*
 * Holds the views of the device_choose_activity layout under a LinearLayout root: a back arrow, a
 * pager tab strip, a scrolling view pager and an empty-state text. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required view by id and either returns a
 * binding holding all four or throws, naming the first id it could not find.
 */
package com.calverex.smart.scene.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calverex.smart.uispecs.component.ScrollViewPager;
import com.calverex.smart.uispecs.component.tab.PagerTab;
import com.calverex.smart.scene.device.R;

/** Binding of layout device_choose_activity: the views its code uses. */
public final class DeviceChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final PagerTab tabChooseDevice;

  @NonNull
  public final ScrollViewPager vpChooseDevice;

  @NonNull
  public final TextView tvDeviceEmpty;

  private DeviceChooseActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow, @NonNull PagerTab tabChooseDevice, @NonNull ScrollViewPager vpChooseDevice, @NonNull TextView tvDeviceEmpty) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.tabChooseDevice = tabChooseDevice;
    this.vpChooseDevice = vpChooseDevice;
    this.tvDeviceEmpty = tvDeviceEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceChooseActivityBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so breaking out of the labeled block leaves it at the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = rootView.findViewById(id);
      if (ivBackArrow == null) {
        break missingId;
      }
      id = R.id.tab_choose_device;
      PagerTab tabChooseDevice = rootView.findViewById(id);
      if (tabChooseDevice == null) {
        break missingId;
      }
      id = R.id.vp_choose_device;
      ScrollViewPager vpChooseDevice = rootView.findViewById(id);
      if (vpChooseDevice == null) {
        break missingId;
      }
      id = R.id.tv_device_empty;
      TextView tvDeviceEmpty = rootView.findViewById(id);
      if (tvDeviceEmpty == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new DeviceChooseActivityBinding((LinearLayout) rootView, ivBackArrow, tabChooseDevice, vpChooseDevice, tvDeviceEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
