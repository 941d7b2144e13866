/*
 * Exposes the feedback screen's submit button, contact and message fields, history-record label
 * and text-count label as public final fields. These are set once in the constructor from the
 * views the concrete subclass finds. There are no bindable variables, so callers only inflate or
 * bind it and then work the views directly. The inflate and bind overloads without a component
 * fill in the library's default component and delegate to the deprecated overloads that take one.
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
 * Binding for R.layout.activity_feedback, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etContactMessage;
    @NonNull
    public final android.widget.EditText etFeedbackMessage;
    @NonNull
    public final android.widget.TextView tvHistoryFeedbackRecord;
    @NonNull
    public final android.widget.TextView tvTextNum;

    /**
     * Called only by the concrete subclass, which passes the views from slots 1 to 5 of its id
     * table, so this parameter order must stay in step with those slots.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.EditText etContactMessage
        , android.widget.EditText etFeedbackMessage
        , android.widget.TextView tvHistoryFeedbackRecord
        , android.widget.TextView tvTextNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContactMessage = etContactMessage;
        this.etFeedbackMessage = etFeedbackMessage;
        this.tvHistoryFeedbackRecord = tvHistoryFeedbackRecord;
        this.tvTextNum = tvTextNum;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from activity_feedback, and the cast assumes
        // that layout.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
