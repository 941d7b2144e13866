/*
 * Binds the personal_center_toolbar_setting layout, whose root is a ThingBadge that is also
 * exposed as badgeContainerSetting, plus one ThingTextView child looked up by id. bind casts the
 * root first, then finds tv_menu_setting, and throws with that resource name if it is absent.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.widget.ThingBadge;
import com.calverex.smart.widget.ThingTextView;

public final class PersonalCenterToolbarSettingBinding implements ViewBinding {
  @NonNull
  private final ThingBadge rootView;

  /**
   * This is the same object as rootView; the root is cast and stored under both names.
   */
  @NonNull
  public final ThingBadge badgeContainerSetting;

  @NonNull
  public final ThingTextView tvMenuSetting;

  private PersonalCenterToolbarSettingBinding(@NonNull ThingBadge rootView,
      @NonNull ThingBadge badgeContainerSetting, @NonNull ThingTextView tvMenuSetting) {
    this.rootView = rootView;
    this.badgeContainerSetting = badgeContainerSetting;
    this.tvMenuSetting = tvMenuSetting;
  }

  @Override
  @NonNull
  public ThingBadge getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterToolbarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterToolbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the ThingBadge root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.personal_center_toolbar_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterToolbarSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up by id. A root that is not a ThingBadge therefore
      // fails here with ClassCastException, before any id is checked.
      ThingBadge badgeContainerSetting = (ThingBadge) rootView;

      // This is the only lookup, so the exception path below can only ever report tv_menu_setting.
      id = R.id.tv_menu_setting;
      ThingTextView tvMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSetting == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as badgeContainerSetting.
      return new PersonalCenterToolbarSettingBinding((ThingBadge) rootView, badgeContainerSetting,
          tvMenuSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
