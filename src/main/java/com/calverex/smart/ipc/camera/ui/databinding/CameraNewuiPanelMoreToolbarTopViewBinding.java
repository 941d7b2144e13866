/*
 * Holds a settings page's title bar: the RelativeLayout root, its title TextView and its Toolbar.
 * inflate builds the layout detached, adds it to parent only when attachToParent is true, and then
 * calls bind. bind finds the title first, then the toolbar, and throws NullPointerException naming
 * the first ID it cannot find.
 */
package com.calverex.smart.ipc.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calverex.smart.ipc.camera.ui.R;

/** The binding of layout camera_newui_panel_more_toolbar_top_view: the title bar of a camera settings page. */
public final class CameraNewuiPanelMoreToolbarTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tbTitleView;

  @NonNull
  public final Toolbar toolbarTopView;

  private CameraNewuiPanelMoreToolbarTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tbTitleView, @NonNull Toolbar toolbarTopView) {
    this.rootView = rootView;
    this.tbTitleView = tbTitleView;
    this.toolbarTopView = toolbarTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNewuiPanelMoreToolbarTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.camera_newui_panel_more_toolbar_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNewuiPanelMoreToolbarTopViewBinding bind(@NonNull View rootView) {
    int id;
    // break leaves id holding the ID of the view that was just looked for.
    missingId: {
      id = R.id.tb_title_view;
      TextView tbTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleView == null) {
        break missingId;
      }
      id = R.id.toolbar_top_view;
      Toolbar toolbarTopView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopView == null) {
        break missingId;
      }
      return new CameraNewuiPanelMoreToolbarTopViewBinding((RelativeLayout) rootView, tbTitleView,
          toolbarTopView);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
