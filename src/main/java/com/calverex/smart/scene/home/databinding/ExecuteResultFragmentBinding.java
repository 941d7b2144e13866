/*
 * Binds layout execute_result_fragment. inflate builds the layout and passes its root to bind,
 * which finds the content container, the result list and the OK text by id. bind fails at once if
 * any of them is absent, so all three fields can be used without null checks.
 */
package com.calverex.smart.scene.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calverex.smart.scene.home.R;

/** Binding of layout execute_result_fragment: the views its code uses. */
public final class ExecuteResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final RecyclerView rvExecuteResult;

  @NonNull
  public final TextView tvExecuteOk;

  private ExecuteResultFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clContent, @NonNull RecyclerView rvExecuteResult, @NonNull TextView tvExecuteOk) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvExecuteResult = rvExecuteResult;
    this.tvExecuteOk = tvExecuteOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecuteResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecuteResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root fitting layout params. Attaching is done separately, so bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.execute_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecuteResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reused for each lookup so the error names the view that was not found. The checks run
    // in this order, so only the first missing view is reported.
    id = R.id.cl_content;
    LinearLayout clContent = rootView.findViewById(id);
    if (clContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.rv_execute_result;
    RecyclerView rvExecuteResult = rootView.findViewById(id);
    if (rvExecuteResult == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_execute_ok;
    TextView tvExecuteOk = rootView.findViewById(id);
    if (tvExecuteOk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to FrameLayout, which throws if the layout's root is another type.
    return new ExecuteResultFragmentBinding((FrameLayout) rootView, clContent, rvExecuteResult, tvExecuteOk);
  }
}
