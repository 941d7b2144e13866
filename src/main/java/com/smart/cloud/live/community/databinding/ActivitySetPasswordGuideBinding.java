/*
 * Holds typed references to the password-guide layout's three pictures and four buttons, plus the
 * bindable step number mIndex. Callers change the step through setIndex, which the concrete
 * binding implements, and read it back through getIndex. The static inflate and bind overloads
 * create or wrap a tree of R.layout.activity_set_password_guide. The forms without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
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
 * Binding for R.layout.activity_set_password_guide, in the shape the data-binding compiler gives it.
 */
public abstract class ActivitySetPasswordGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGuide1;
    @NonNull
    public final android.widget.ImageView ivGuide2;
    @NonNull
    public final android.widget.ImageView ivGuide3;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvNextStep1;
    @NonNull
    public final android.widget.TextView tvNextStep2;
    @NonNull
    public final android.widget.TextView tvSkip;
    /**
     * The current step, written only by setIndex in the subclass. It stays null until set, and the
     * subclass treats null the same as step 0.
     */
    @Bindable
    protected java.lang.Integer mIndex;

    /**
     * Views arrive in slot order: guide pictures 1 to 3, then finish, next-step 1, next-step 2 and
     * skip.
     */
    protected ActivitySetPasswordGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGuide1
        , android.widget.ImageView ivGuide2
        , android.widget.ImageView ivGuide3
        , android.widget.TextView tvFinish
        , android.widget.TextView tvNextStep1
        , android.widget.TextView tvNextStep2
        , android.widget.TextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuide1 = ivGuide1;
        this.ivGuide2 = ivGuide2;
        this.ivGuide3 = ivGuide3;
        this.tvFinish = tvFinish;
        this.tvNextStep1 = tvNextStep1;
        this.tvNextStep2 = tvNextStep2;
        this.tvSkip = tvSkip;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than during this call.
     */
    public abstract void setIndex(@Nullable java.lang.Integer Index);

    /**
     * Returns the boxed value as stored, so it can be null even though the views show step 0 in
     * that case.
     */
    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ActivitySetPasswordGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPasswordGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPasswordGuideBinding>inflateInternal(inflater, R.layout.activity_set_password_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetPasswordGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPasswordGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPasswordGuideBinding>inflateInternal(inflater, R.layout.activity_set_password_guide, null, false, component);
    }

    /**
     * The view has to be the root of an activity_set_password_guide tree. The generic result is
     * cast to this type.
     */
    public static ActivitySetPasswordGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetPasswordGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetPasswordGuideBinding)bind(component, view, R.layout.activity_set_password_guide);
    }
}
