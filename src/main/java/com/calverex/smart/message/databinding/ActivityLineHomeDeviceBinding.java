/*
 * Wraps the activity_line_home_device layout, whose root is a ConstraintLayout, and exposes its
 * action bar view, a PagerTab and a ScrollViewPager as public fields. inflate creates the view
 * tree and hands it to bind. bind finds each child by id, stops at the first one that is absent
 * and throws with its resource name; otherwise it calls the private constructor. Each field
 * therefore refers to a view found in the same tree that getRoot returns.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.uispecs.component.ScrollViewPager;
import com.calverex.smart.uispecs.component.tab.PagerTab;

public final class ActivityLineHomeDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final PagerTab pagerSlidingTab;

  /**
   * Typed as ScrollViewPager, so the view declared under vp_line_device_viewpager must be of that
   * class or a subclass.
   */
  @NonNull
  public final ScrollViewPager vpLineDeviceViewpager;

  private ActivityLineHomeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarLayout, @NonNull PagerTab pagerSlidingTab,
      @NonNull ScrollViewPager vpLineDeviceViewpager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.pagerSlidingTab = pagerSlidingTab;
    this.vpLineDeviceViewpager = vpLineDeviceViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_line_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineHomeDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.pager_sliding_tab;
      PagerTab pagerSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlidingTab == null) {
        break missingId;
      }

      id = R.id.vp_line_device_viewpager;
      ScrollViewPager vpLineDeviceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpLineDeviceViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityLineHomeDeviceBinding((ConstraintLayout) rootView, actionBarLayout,
          pagerSlidingTab, vpLineDeviceViewpager);
    }
    // Reached only through break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
