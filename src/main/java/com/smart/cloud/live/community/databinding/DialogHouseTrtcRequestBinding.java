/*
 * Holds typed references to the request dialog's reason box, text views, buttons and divider, plus
 * a bindable mInputCount. setInputCount is implemented by the concrete binding, which puts the
 * count on screen. getInputCount reads it back. The static inflate and bind overloads create or
 * wrap a tree of R.layout.dialog_house_trtc_request. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding with the layout id.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.dialog_house_trtc_request, in the shape the data-binding compiler gives it.
 */
public abstract class DialogHouseTrtcRequestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etReason;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvNegative;
    @NonNull
    public final android.widget.TextView tvPositive;
    /**
     * Typed as a plain View, because only its position and visibility can be changed through this
     * field.
     */
    @NonNull
    public final android.view.View viewDivider2;
    /**
     * Written only by the subclass's setInputCount. It is null until the first call, and the
     * subclass then shows it as the text "null/100".
     */
    @Bindable
    protected java.lang.Integer mInputCount;

    protected DialogHouseTrtcRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etReason
        , android.widget.TextView tvContent
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
        , android.view.View viewDivider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Implementations store the count and schedule a rebind. The label changes on the next pass,
     * not inside this call.
     */
    public abstract void setInputCount(@Nullable java.lang.Integer InputCount);

    /**
     * Returns the stored boxed value, which may be null.
     */
    @Nullable
    public java.lang.Integer getInputCount() {
        return mInputCount;
    }

    @NonNull
    public static DialogHouseTrtcRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHouseTrtcRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHouseTrtcRequestBinding>inflateInternal(inflater, R.layout.dialog_house_trtc_request, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHouseTrtcRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHouseTrtcRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogHouseTrtcRequestBinding>inflateInternal(inflater, R.layout.dialog_house_trtc_request, null, false, component);
    }

    /**
     * The view must be the root of a dialog_house_trtc_request tree. The library's result is cast
     * to this type.
     */
    public static DialogHouseTrtcRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogHouseTrtcRequestBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHouseTrtcRequestBinding)bind(component, view, R.layout.dialog_house_trtc_request);
    }
}
