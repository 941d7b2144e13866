/*
 * Wraps the dialog_share_qrcode layout: a LinearLayout root with two RelativeLayout rows and two
 * TextViews, held in final fields. inflate optionally adds the root to a parent and calls bind.
 * bind looks up the four views by id and throws a NullPointerException naming the first missing
 * one.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.cloud.live.base.R;

public final class DialogShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlShareQq;

  @NonNull
  public final RelativeLayout rlShareWx;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Only bind calls this, and only after all four views were found.
   */
  private DialogShareQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlShareQq, @NonNull RelativeLayout rlShareWx,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.rlShareQq = rlShareQq;
    this.rlShareWx = rlShareWx;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets this root. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_share_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrcodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Checked in the order rl_share_qq, rl_share_wx, tv_share_qq, tv_share_wx. A null result skips
    // the return and leaves id at the failed lookup.
    missingId: {
      id = R.id.rl_share_qq;
      RelativeLayout rlShareQq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareQq == null) {
        break missingId;
      }

      id = R.id.rl_share_wx;
      RelativeLayout rlShareWx = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogShareQrcodeBinding((LinearLayout) rootView, rlShareQq, rlShareWx, tvShareQq,
          tvShareWx);
    }
    // The id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
