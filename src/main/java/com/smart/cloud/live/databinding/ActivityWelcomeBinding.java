/*
 * Declares the welcome screen's binding type, which exposes the screen's single image view and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Each factory ends in the data binding library, keyed by R.layout.activity_welcome, and casts
 * the result to this type. Factories without a component argument pass the library's default
 * component.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * The binding class for the `activity_welcome.xml` layout
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivWelcome;

    /**
     * Keeps the image view handed in by the implementing subclass; the int is passed straight on
     * to ViewDataBinding.
     */
    protected ActivityWelcomeBinding(@NonNull Object bindingComponent,
                                  @NonNull View root,
                                  int sourceUid,
                                  @NonNull android.widget.ImageView ivWelcome) {
        super(bindingComponent, root, sourceUid);
        this.ivWelcome = ivWelcome;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and the view is created with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return (ActivityWelcomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWelcomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from activity_welcome; the cast assumes the view came
        // from that layout.
        return (ActivityWelcomeBinding)bind(bindingComponent, view, R.layout.activity_welcome);
    }
}
