/*
 * Holds typed references to fourteen views of the activity_alarm_phone_sms layout, whose root is a
 * LinearLayout. Instances come only from bind, which both inflate methods call after inflating the
 * layout; the private constructor stores whatever bind found. bind looks up each view id in a
 * fixed order and throws at the first one that is absent, so a finished binding always has every
 * field set. Callers then reach the views through the public fields and the root through getRoot.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.activity.remind.view.ServiceTipTextView;
import com.calverex.smart.uispecs.component.SwipeToLoadLayout;

public final class ActivityAlarmPhoneSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout layoutServer;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final RecyclerView rvRemindList;

  @NonNull
  public final SwipeToLoadLayout swipeLayoutContainer;

  @NonNull
  public final TextView swipeLoadMoreFooter;

  @NonNull
  public final RelativeLayout swipeTarget;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvDeviceTip;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvOpenServer;

  /**
   * Typed as the custom ServiceTipTextView, so the view declared under tvServiceTip must be of
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ServiceTipTextView tvServiceTip;

  @NonNull
  public final View viewMiddle;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without
   * checking them because bind has already rejected nulls.
   */
  private ActivityAlarmPhoneSmsBinding(@NonNull LinearLayout rootView, @NonNull View actionBarLayout,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout layoutServer,
      @NonNull RecyclerView rvDeviceList, @NonNull RecyclerView rvRemindList,
      @NonNull SwipeToLoadLayout swipeLayoutContainer, @NonNull TextView swipeLoadMoreFooter,
      @NonNull RelativeLayout swipeTarget, @NonNull TextView tvAudition,
      @NonNull TextView tvDeviceTip, @NonNull TextView tvFamily, @NonNull TextView tvOpenServer,
      @NonNull ServiceTipTextView tvServiceTip, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.emptyLayout = emptyLayout;
    this.layoutServer = layoutServer;
    this.rvDeviceList = rvDeviceList;
    this.rvRemindList = rvRemindList;
    this.swipeLayoutContainer = swipeLayoutContainer;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.tvAudition = tvAudition;
    this.tvDeviceTip = tvDeviceTip;
    this.tvFamily = tvFamily;
    this.tvOpenServer = tvOpenServer;
    this.tvServiceTip = tvServiceTip;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML are not resolved against any
   * container, and the result stays detached.
   */
  @NonNull
  public static ActivityAlarmPhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent produce layout params for the
    // root; attaching, if asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_alarm_phone_sms, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPhoneSmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several ids are absent, only the first one here is
      // named in the exception, e.g. action_bar_layout before emptyLayout.
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutServer;
      LinearLayout layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.rvDeviceList;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.rvRemindList;
      RecyclerView rvRemindList = ViewBindings.findChildViewById(rootView, id);
      if (rvRemindList == null) {
        break missingId;
      }

      id = R.id.swipeLayoutContainer;
      SwipeToLoadLayout swipeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      TextView swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RelativeLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvDeviceTip;
      TextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTip == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvOpenServer;
      TextView tvOpenServer = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServer == null) {
        break missingId;
      }

      id = R.id.tvServiceTip;
      ServiceTipTextView tvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAlarmPhoneSmsBinding((LinearLayout) rootView, actionBarLayout, emptyLayout,
          layoutServer, rvDeviceList, rvRemindList, swipeLayoutContainer, swipeLoadMoreFooter,
          swipeTarget, tvAudition, tvDeviceTip, tvFamily, tvOpenServer, tvServiceTip, viewMiddle);
    }
    // Reached only through break, with id holding the failed lookup; getResourceName gives the
    // package-qualified name and throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
