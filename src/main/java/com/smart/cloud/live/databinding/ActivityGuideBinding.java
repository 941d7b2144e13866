/*
 * Holds the guide screen's three views, a DotsView, a skip label and a ViewPager2 for the banner,
 * as public final fields set once by the concrete subclass. No variables are declared, so callers
 * inflate or bind it and then wire the views by hand. The inflate overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which inflate
 * activity_guide through the library.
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
 * Binding for R.layout.activity_guide, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final com.smart.cloud.live.widget.DotsView dotsview;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpBanner;

    /**
     * The order of the view parameters is the contract with the concrete subclass, which passes
     * them from its bindings array, so changing only one side puts a view in the wrong field.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.smart.cloud.live.widget.DotsView dotsview
        , android.widget.TextView tvSkip
        , androidx.viewpager2.widget.ViewPager2 vpBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsview = dotsview;
        this.tvSkip = tvSkip;
        this.vpBanner = vpBanner;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller installs the root itself, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a root inflated from activity_guide.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
