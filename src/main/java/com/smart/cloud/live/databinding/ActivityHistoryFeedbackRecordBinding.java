/*
 * Declares the feedback-history screen's public views and its hasData variable, and leaves
 * setHasData to the concrete binding. It also gives the static entry points callers use to create
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the overloads without a component pass DataBindingUtil's default one. bind attaches to a
 * view already inflated from this layout.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * Binding for R.layout.activity_history_feedback_record, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityHistoryFeedbackRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeedback;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlFeedback;
    /**
     * Stays null until a setter stores a value, and getHasData returns it as it is, without
     * unboxing.
     */
    @Bindable
    protected java.lang.Boolean mHasData;

    protected ActivityHistoryFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFeedback
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlFeedback
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFeedback = rvFeedback;
        this.srlFeedback = srlFeedback;
    }

    /**
     * Abstract, so the concrete class can store the value, mark it dirty and ask for a rebind in
     * one step.
     */
    public abstract void setHasData(@Nullable java.lang.Boolean HasData);

    @Nullable
    public java.lang.Boolean getHasData() {
        return mHasData;
    }

    @NonNull
    public static ActivityHistoryFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_history_feedback_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root has no parent and
        // the caller must add it to the view tree.
        return ViewDataBinding.<ActivityHistoryFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_history_feedback_record, null, false, component);
    }

    public static ActivityHistoryFeedbackRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ActivityHistoryFeedbackRecordBinding)bind(component, view, R.layout.activity_history_feedback_record);
    }
}
