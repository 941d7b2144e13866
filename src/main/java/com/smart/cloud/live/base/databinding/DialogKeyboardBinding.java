/*
 * View binding for the keyboard dialog, whose only required child is a KeyboardView. bind returns
 * the binding when that view is found under the root and otherwise throws NullPointerException
 * naming its id. inflate builds the tree first and then calls bind on it.
 */
package com.smart.cloud.live.base.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.cloud.live.base.R;

/**
 * View binding for dialog_keyboard.xml, in the shape the ViewBinding build generates.
 */
public final class DialogKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KeyboardView kyKeyboard;

  private DialogKeyboardBinding(@NonNull LinearLayout rootView, @NonNull KeyboardView kyKeyboard) {
    this.rootView = rootView;
    this.kyKeyboard = kyKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself when asked; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always means ky_keyboard was missing.
    missingId: {
      id = R.id.ky_keyboard;
      KeyboardView kyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (kyKeyboard == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new DialogKeyboardBinding((LinearLayout) rootView, kyKeyboard);
    }
    // The message carries the full resource name, e.g. "<package>:id/ky_keyboard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
