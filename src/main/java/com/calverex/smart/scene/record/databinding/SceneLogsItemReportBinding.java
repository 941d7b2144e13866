/*
 * Holds typed references to the views of the scene_logs_item_report layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and hand its root to bind(). bind()
 * looks up seven child views by ID and builds the binding only when all of them are present.
 * Callers then reach the views through the public fields and getRoot().
 */
package com.calverex.smart.scene.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.scene.record.R;
import com.calverex.smart.uispecs.component.IconView;

public final class SceneLogsItemReportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final ConstraintLayout flContent;

  public final IconView ivTag;

  public final TextView tvContent;

  public final TextView tvExecResult;

  public final TextView tvTime;

  public final View viewLine;

  private SceneLogsItemReportBinding(ConstraintLayout rootView,
      ConstraintLayout clContent, ConstraintLayout flContent,
      IconView ivTag, TextView tvContent, TextView tvExecResult,
      TextView tvTime, View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvExecResult = tvExecResult;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and any layout attributes that need a
   * parent are not resolved against one.
   */
  public static SceneLogsItemReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here only when attachToParent
   * is true. With true, parent must be non-null or addView throws.
   */
  public static SceneLogsItemReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_logs_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneLogsItemReportBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call. At that point id
    // still holds the ID that was not found, so the code after the block can name it. The lookups
    // run in a fixed order.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      IconView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exec_result;
      TextView tvExecResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExecResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; binding any other view type throws
      // ClassCastException.
      return new SceneLogsItemReportBinding((ConstraintLayout) rootView, clContent, flContent,
          ivTag, tvContent, tvExecResult, tvTime, viewLine);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // resource name, so a missing tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
