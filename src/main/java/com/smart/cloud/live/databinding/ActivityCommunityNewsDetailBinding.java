/*
 * Gives the community news detail screen a binding type with no view fields and no variables, so
 * what it offers is the inflate and bind entry points and the root view. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones,
 * which inflate the layout through the library. bind wraps a root that is already inflated.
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
 * Binding for R.layout.activity_community_news_detail, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityCommunityNewsDetailBinding extends ViewDataBinding {

    protected ActivityCommunityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The field count comes from the concrete subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCommunityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommunityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_community_news_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommunityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and must be
        // added to a container or set as content by the caller.
        return ViewDataBinding.<ActivityCommunityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_community_news_detail, null, false, component);
    }

    public static ActivityCommunityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommunityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommunityNewsDetailBinding)bind(component, view, R.layout.activity_community_news_detail);
    }
}
