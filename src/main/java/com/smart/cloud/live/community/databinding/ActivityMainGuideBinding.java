/*
 * Base type for the guide screen's binding. It holds the four views that have ids, together with
 * the guideType variable. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind, using layout activity_main_guide. setGuideType is abstract, so storing
 * the value and scheduling a rebind are left to the subclass.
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
 * Binding for R.layout.activity_main_guide, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityMainGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpBanner;
    @Bindable
    protected java.lang.Integer mGuideType;

    /**
     * The subclass passes views it has already cast from its bindings array. They are assigned
     * once and never change afterwards.
     */
    protected ActivityMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvNextStep
        , android.widget.TextView tvSkip
        , androidx.viewpager2.widget.ViewPager2 vpBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvNextStep = tvNextStep;
        this.tvSkip = tvSkip;
        this.vpBanner = vpBanner;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the close
     * icon's visibility follows it.
     */
    public abstract void setGuideType(@Nullable java.lang.Integer GuideType);

    @Nullable
    public java.lang.Integer getGuideType() {
        // Returns null until setGuideType has been called.
        return mGuideType;
    }

    @NonNull
    public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default DataBindingComponent and then defer
        // to the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main_guide under root and returns the binding that is attached to the
        // inflated view.
        return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached and its layout
        // params are not resolved against a parent.
        return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, null, false, component);
    }

    public static ActivityMainGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_main_guide.
        return (ActivityMainGuideBinding)bind(component, view, R.layout.activity_main_guide);
    }
}
