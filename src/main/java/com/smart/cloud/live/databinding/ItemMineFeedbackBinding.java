/*
 * Declares five text-view handles and five bindable values for a feedback list item: a feedback
 * record, an index, fold and reply flags, and an extra text string. A concrete subclass implements
 * the five setters, and each getter here only returns the field its setter stores. The static
 * inflate and bind overloads work with item_mine_feedback. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;

public abstract class ItemMineFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeedbackMsg;

  @NonNull
  public final TextView tvReplyMsg1;

  @NonNull
  public final TextView tvReplyMsg2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnfold;

  /**
   * Holds the value last given to setElseText; null is permitted.
   */
  @Bindable
  protected String mElseText;

  @Bindable
  protected UserFeedbackDTO mFeedback;

  /**
   * The Booleans and the Integer are boxed, so fold, reply and index may be null; code reading
   * them must handle null before unboxing.
   */
  @Bindable
  protected Boolean mFold;

  @Bindable
  protected Boolean mHaveReply;

  @Bindable
  protected Integer mIndex;

  /**
   * The five text views arrive already resolved, and are stored once as final fields.
   */
  protected ItemMineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeedbackMsg, TextView tvReplyMsg1, TextView tvReplyMsg2, TextView tvTime,
      TextView tvUnfold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedbackMsg = tvFeedbackMsg;
    this.tvReplyMsg1 = tvReplyMsg1;
    this.tvReplyMsg2 = tvReplyMsg2;
    this.tvTime = tvTime;
    this.tvUnfold = tvUnfold;
  }

  /**
   * Each of the five setters is abstract, so how a value reaches the views is decided by the
   * subclass.
   */
  public abstract void setElseText(@Nullable String elseText);

  @Nullable
  public String getElseText() {
    return mElseText;
  }

  public abstract void setFeedback(@Nullable UserFeedbackDTO feedback);

  @Nullable
  public UserFeedbackDTO getFeedback() {
    return mFeedback;
  }

  public abstract void setFold(@Nullable Boolean fold);

  @Nullable
  public Boolean getFold() {
    return mFold;
  }

  public abstract void setHaveReply(@Nullable Boolean haveReply);

  @Nullable
  public Boolean getHaveReply() {
    return mHaveReply;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_mine_feedback; when attachToParent is true, the root is added to parent before
    // the binding is returned.
    return ViewDataBinding.<ItemMineFeedbackBinding>inflateInternal(inflater, R.layout.item_mine_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemMineFeedbackBinding>inflateInternal(inflater, R.layout.item_mine_feedback, null, false, component);
  }

  @NonNull
  public static ItemMineFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated item_mine_feedback layout; the result of the
    // base bind is cast to this type.
    return (ItemMineFeedbackBinding)bind(component, view, R.layout.item_mine_feedback);
  }
}
