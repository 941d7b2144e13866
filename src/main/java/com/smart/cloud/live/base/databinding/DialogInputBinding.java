/*
 * View binding for the text-input dialog. bind finds the title, the input field, both buttons and
 * a divider under the root, in a fixed order, and throws NullPointerException naming the first id
 * it cannot find. inflate builds the tree first and then calls bind on it.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.cloud.live.base.R;

/**
 * View binding for dialog_input.xml, in the shape the ViewBinding build generates.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view under edt_content must be an EditText; a view of another class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvNegative;

  /**
   * Held as plain View, so any view class under view_divider2 is accepted.
   */
  @NonNull
  public final View viewDivider2;

  @NonNull
  public final TextView tvPositive;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText edtContent, @NonNull TextView tvNegative, @NonNull View viewDivider2, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.edtContent = edtContent;
    this.tvNegative = tvNegative;
    this.viewDivider2 = viewDivider2;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself when asked, so the parent only supplies layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it holding the id that was missing.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // All five views were found; the cast requires a LinearLayout root.
      return new DialogInputBinding((LinearLayout) rootView, tvTitle, edtContent, tvNegative, viewDivider2, tvPositive);
    }
    // e.g. a missing edt_content stops the lookups at the second step and reports
    // "<package>:id/edt_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
