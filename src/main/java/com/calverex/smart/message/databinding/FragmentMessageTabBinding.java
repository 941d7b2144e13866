/*
 * Gives typed access to the fragment_message_tab layout, a LinearLayout root that contains an
 * AlarmRemindTipView and a ScrollViewPager. Views come only from bind, where both inflate paths
 * end. bind needs both ids to be present and throws NullPointerException naming the first one that
 * is absent. The private constructor only stores what bind has already checked.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.activity.remind.view.AlarmRemindTipView;
import com.calverex.smart.uispecs.component.ScrollViewPager;

public final class FragmentMessageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmRemindTipView tvAlarmTip;

  @NonNull
  public final ScrollViewPager vpMessage;

  private FragmentMessageTabBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmRemindTipView tvAlarmTip, @NonNull ScrollViewPager vpMessage) {
    this.rootView = rootView;
    this.tvAlarmTip = tvAlarmTip;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; parent then supplies layout params, and
    // the addView below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names tvAlarmTip.
      id = R.id.tvAlarmTip;
      AlarmRemindTipView tvAlarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTip == null) {
        break missingId;
      }

      id = R.id.vp_message;
      ScrollViewPager vpMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpMessage == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentMessageTabBinding((LinearLayout) rootView, tvAlarmTip, vpMessage);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
