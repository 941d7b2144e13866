/*
 * Declares the binding for the application record layout: public final fields for the buttons, the
 * list, the refresh layout and two included bindings, plus two bindable Boolean variables, isEdit
 * and hasData, whose setters a subclass must implement. The static inflate and bind methods create
 * or attach an instance for R.layout.activity_application_record. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a longer one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

/**
 * Subclasses decide how isEdit and hasData reach the views; this class only stores view references
 * and the current variable values.
 */
public abstract class ActivityApplicationRecordBinding extends ViewDataBinding {

    public final Button btnCancel;

    public final Button btnCancel1;

    public final Button btnOperation;

    public final Button btnRevoke;

    public final LayoutNoDataBindBinding layoutNoDataBind;

    public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

    public final RecyclerView rvMember;

    public final SmartRefreshLayout srlFeedback;

    /**
     * Read by getIsEdit; it stays null until a value is set, since nothing here initialises it.
     */
    @Bindable
    protected Boolean mIsEdit;

    @Bindable
    protected Boolean mHasData;

    /**
     * Only assigns views already located by the caller; _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass tracks.
     */
    protected ActivityApplicationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, Button btnCancel1, Button btnOperation, Button btnRevoke
        , LayoutNoDataBindBinding layoutNoDataBind, LayoutTitleBarBindingBinding layoutTitleBarBinding, RecyclerView rvMember
        , SmartRefreshLayout srlFeedback
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCancel1 = btnCancel1;
        this.btnOperation = btnOperation;
        this.btnRevoke = btnRevoke;
        this.layoutNoDataBind = layoutNoDataBind;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.rvMember = rvMember;
        this.srlFeedback = srlFeedback;
    }


    public Boolean getIsEdit() {
        return mIsEdit;
    }


    public abstract void setIsEdit(@Nullable Boolean Boolean);

    public Boolean getHasData() {
        return mHasData;
    }


    public abstract void setHasData(@Nullable Boolean Boolean);

    /**
     * Uses the given parent for layout params, and attachToRoot decides whether the new view is
     * added to that parent.
     */
    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityApplicationRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_application_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityApplicationRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_application_record, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view that was already inflated from activity_application_record.
     */
    public static ActivityApplicationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplicationRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityApplicationRecordBinding) bind(bindingComponent, view, R.layout.activity_application_record);
    }
}
