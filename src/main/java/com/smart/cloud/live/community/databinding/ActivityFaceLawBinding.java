/*
 * Declares the face-law screen's binding type, exposing an agree button, a cancel button and a
 * WebView, with no bindable variables. Inflation and binding both target
 * R.layout.activity_face_law. The inflate overloads reach ViewDataBinding.inflateInternal, and
 * bind reaches ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. A subclass passes the found views to the protected constructor, which stores
 * them in the public final fields.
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
 * Binding for R.layout.activity_face_law, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityFaceLawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAgree;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityFaceLawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAgree
        , android.widget.Button btnCancel
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.webView = webView;
    }

    @NonNull
    public static ActivityFaceLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceLawBinding>inflateInternal(inflater, R.layout.activity_face_law, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceLawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached, with no parent to supply layout parameters.
        return ViewDataBinding.<ActivityFaceLawBinding>inflateInternal(inflater, R.layout.activity_face_law, null, false, component);
    }

    public static ActivityFaceLawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceLawBinding bind(@NonNull View view, @Nullable Object component) {
        // bind needs a view inflated from activity_face_law; the result is cast to this type.
        return (ActivityFaceLawBinding)bind(component, view, R.layout.activity_face_law);
    }
}
