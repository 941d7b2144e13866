/*
 * Binds layout execute_result_item, a row made of an action image with name and description texts,
 * a progress bar, a rotating view, and a status group with an icon and a text. inflate creates the
 * row from the layout and hands its root to bind. bind looks up all eight child views by id and
 * returns them as non-null fields. A layout lacking any of them fails in bind with a
 * NullPointerException naming the missing id, so code using these fields never checks them for
 * null.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.calverex.smart.scene.home.widget.SceneRotateView;
import com.calverex.smart.uispecs.component.IconView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.scene.home.R;

/** Binding of layout execute_result_item: the views its code uses. */
public final class ExecuteResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivActionIcon;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionDescription;

  @NonNull
  public final ProgressBar pbSceneExecute;

  @NonNull
  public final SceneRotateView ivRotate;

  @NonNull
  public final LinearLayout llExecuteStatus;

  @NonNull
  public final IconView ivExecuteStatus;

  @NonNull
  public final TextView tvExecuteStatus;

  private ExecuteResultItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivActionIcon, @NonNull TextView tvActionName, @NonNull TextView tvActionDescription, @NonNull ProgressBar pbSceneExecute, @NonNull SceneRotateView ivRotate, @NonNull LinearLayout llExecuteStatus, @NonNull IconView ivExecuteStatus, @NonNull TextView tvExecuteStatus) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.tvActionName = tvActionName;
    this.tvActionDescription = tvActionDescription;
    this.pbSceneExecute = pbSceneExecute;
    this.ivRotate = ivRotate;
    this.llExecuteStatus = llExecuteStatus;
    this.ivExecuteStatus = ivExecuteStatus;
    this.tvExecuteStatus = tvExecuteStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecuteResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout attributes on the XML root that need
    // a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecuteResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but never attached by the inflater, so the returned root is
    // always the row itself; it is added to the parent afterwards only on request.
    View root = inflater.inflate(R.layout.execute_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecuteResultItemBinding bind(@NonNull View rootView) {
    // One id variable serves every lookup, so each error names the id being checked at that
    // moment. If the icon and the name are found but tv_action_description is not, the exception
    // names tv_action_description and the remaining five views are never looked up.
    int id;
    id = R.id.iv_action_icon;
    // findViewById is generic, so a view of another type under this id shows up as a
    // ClassCastException on assignment rather than as null.
    SimpleDraweeView ivActionIcon = rootView.findViewById(id);
    if (ivActionIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_action_name;
    TextView tvActionName = rootView.findViewById(id);
    if (tvActionName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_action_description;
    TextView tvActionDescription = rootView.findViewById(id);
    if (tvActionDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.pb_scene_execute;
    ProgressBar pbSceneExecute = rootView.findViewById(id);
    if (pbSceneExecute == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.iv_rotate;
    SceneRotateView ivRotate = rootView.findViewById(id);
    if (ivRotate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.ll_execute_status;
    LinearLayout llExecuteStatus = rootView.findViewById(id);
    if (llExecuteStatus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.iv_execute_status;
    IconView ivExecuteStatus = rootView.findViewById(id);
    if (ivExecuteStatus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_execute_status;
    TextView tvExecuteStatus = rootView.findViewById(id);
    if (tvExecuteStatus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to LinearLayout; the constructor only stores the views found above.
    return new ExecuteResultItemBinding((LinearLayout) rootView, ivActionIcon, tvActionName, tvActionDescription, pbSceneExecute, ivRotate, llExecuteStatus, ivExecuteStatus, tvExecuteStatus);
  }
}
