/*
 * Declares the face-crop screen's binding type: a confirm button and a crop image view, with no
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal on
 * R.layout.activity_face_crop. bind goes through ViewDataBinding.bind for a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * the concrete subclass supplies the view references through the protected constructor.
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
 * Binding for R.layout.activity_face_crop, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityFaceCropBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final com.smart.cloud.live.widget.CropImageView cvCropImage;

    protected ActivityFaceCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , com.smart.cloud.live.widget.CropImageView cvCropImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cvCropImage = cvCropImage;
    }

    @NonNull
    public static ActivityFaceCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths share one
        // inflation route.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceCropBinding>inflateInternal(inflater, R.layout.activity_face_crop, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityFaceCropBinding>inflateInternal(inflater, R.layout.activity_face_crop, null, false, component);
    }

    public static ActivityFaceCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceCropBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_face_crop; the layout id tells the
        // binder which binding class to create.
        return (ActivityFaceCropBinding)bind(component, view, R.layout.activity_face_crop);
    }
}
