/*
 * Wraps the personal_item_third_service_single layout: a LinearLayout root, exposed both through
 * getRoot() and as layoutThirdSingle, containing a PersonalThirdPartySingleItemViewStub with id
 * third_single_stub. inflate hands the inflated view to bind. bind casts the root and looks up the
 * stub, then either builds the binding or throws NullPointerException with the stub's resource
 * name.
 */
package com.calverex.smart.personal.center.plug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.personal.center.plug.R;
import com.calverex.smart.personal.center.plug.widget.PersonalThirdPartySingleItemViewStub;

public final class PersonalItemThirdServiceSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutThirdSingle;

  @NonNull
  public final PersonalThirdPartySingleItemViewStub thirdSingleStub;

  private PersonalItemThirdServiceSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutThirdSingle,
      @NonNull PersonalThirdPartySingleItemViewStub thirdSingleStub) {
    this.rootView = rootView;
    this.layoutThirdSingle = layoutThirdSingle;
    this.thirdSingleStub = thirdSingleStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemThirdServiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemThirdServiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout params. The addView
    // below attaches when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.personal_item_third_service_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemThirdServiceSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as layoutThirdSingle. This cast runs before the stub lookup, so a wrong
      // root type throws ClassCastException even if the stub exists.
      LinearLayout layoutThirdSingle = (LinearLayout) rootView;

      id = R.id.third_single_stub;
      PersonalThirdPartySingleItemViewStub thirdSingleStub = ViewBindings.findChildViewById(rootView, id);
      if (thirdSingleStub == null) {
        break missingId;
      }

      return new PersonalItemThirdServiceSingleBinding((LinearLayout) rootView, layoutThirdSingle,
          thirdSingleStub);
    }
    // Reached only through the break; id still holds third_single_stub, the sole lookup, so the
    // message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
