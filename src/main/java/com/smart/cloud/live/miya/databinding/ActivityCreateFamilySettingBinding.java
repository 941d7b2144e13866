/*
 * Gives typed access to R.layout.activity_create_family_setting: a finish Button, two
 * ConstraintLayout rows, and the TextViews tvBindRoom and tvHouseName. The fields are filled once
 * by the constructor and never change. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Each uses
 * R.layout.activity_create_family_setting, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.activity_create_family_setting, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityCreateFamilySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFinishCreateFamily;
    /**
     * The whole row container, as opposed to tvBindRoom, the text view kept below.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBindRoom;
    /**
     * The whole row container, as opposed to the tvHouseName text view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFamilyName;
    @NonNull
    public final android.widget.TextView tvBindRoom;
    @NonNull
    public final android.widget.TextView tvHouseName;

    /**
     * Only stores the five references a subclass has already looked up, in the order it passes
     * them; the root and local field count go to ViewDataBinding.
     */
    protected ActivityCreateFamilySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFinishCreateFamily
        , androidx.constraintlayout.widget.ConstraintLayout clBindRoom
        , androidx.constraintlayout.widget.ConstraintLayout clFamilyName
        , android.widget.TextView tvBindRoom
        , android.widget.TextView tvHouseName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishCreateFamily = btnFinishCreateFamily;
        this.clBindRoom = clBindRoom;
        this.clFamilyName = clFamilyName;
        this.tvBindRoom = tvBindRoom;
        this.tvHouseName = tvHouseName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityCreateFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateFamilySettingBinding>inflateInternal(inflater, R.layout.activity_create_family_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to one.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateFamilySettingBinding>inflateInternal(inflater, R.layout.activity_create_family_setting, null, false, component);
    }

    /**
     * Attaches to a view inflated from R.layout.activity_create_family_setting, using the default
     * component.
     */
    public static ActivityCreateFamilySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateFamilySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding for this layout id.
        return (ActivityCreateFamilySettingBinding)bind(component, view, R.layout.activity_create_family_setting);
    }
}
