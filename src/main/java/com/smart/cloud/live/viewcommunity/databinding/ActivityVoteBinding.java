/*
 * Declares the abstract binding for the activity_vote layout: a search EditText, a cancel
 * TextView, a RecyclerView, a SmartRefreshLayout and the included title-bar binding, plus a
 * bindable raw List, voteList. The protected constructor stores views resolved by a subclass in
 * final fields, and setVoteList is left abstract so the subclass can schedule a rebind. Static
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to versions that hand the activity_vote layout id to ViewDataBinding.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.viewcommunity.R;

import java.util.List;

public abstract class ActivityVoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final SmartRefreshLayout srlVote;

  @NonNull
  public final TextView tvCancel;

  /**
   * Raw List with no element type; the subclass reads only its size, and a null value counts as
   * empty.
   */
  @Bindable
  protected List mVoteList;

  protected ActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LayoutTitleBarBindingBinding layoutTitleBarBinding, RecyclerView rvVote,
      SmartRefreshLayout srlVote, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.rvVote = rvVote;
    this.srlVote = srlVote;
    this.tvCancel = tvCancel;
  }

  public abstract void setVoteList(List voteList);

  public List getVoteList() {
    // Returns the stored reference; later changes to the list's contents are not reflected in the
    // views until setVoteList is called again.
    return mVoteList;
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics.
    return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, R.layout.activity_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params yet.
    return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, R.layout.activity_vote, null, false, component);
  }

  public static ActivityVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of looking view up against the activity_vote layout id.
    return (ActivityVoteBinding)bind(component, view, R.layout.activity_vote);
  }
}
