/*
 * Holds typed references to the views of the phone number change screen. These are two input rows
 * with edit texts and clear icons, several text views, a save button, a plain View and the
 * included title bar. The protected constructor fills each final field once, and a subclass calls
 * it after it maps the layout. Static inflate and bind overloads resolve a DataBindingComponent,
 * falling back to DataBindingUtil's default. They then route to ViewDataBinding with
 * R.layout.activity_phone_number_modify, so the matching concrete binding is created.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityPhoneNumberModifyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final ImageView ivClearPhoneNumber;
    @NonNull
    public final ImageView ivClearVerifyCode;
    @NonNull
    public final LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final LinearLayout llInputPhone;
    @NonNull
    public final LinearLayout llInputVerifyCode;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewInputPhoneBottom;

    /**
     * Parameters follow alphabetical field order. Each is stored unchanged, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected ActivityPhoneNumberModifyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSave, EditText etPhoneNumber, EditText etVerifyCode,
            ImageView ivClearPhoneNumber, ImageView ivClearVerifyCode,
            LayoutTitleBarBindingBinding layoutTitleBarBinding, LinearLayout llInputPhone,
            LinearLayout llInputVerifyCode, TextView tvGetVerifyCode, TextView tvHint,
            TextView tvTitle, View viewInputPhoneBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.ivClearPhoneNumber = ivClearPhoneNumber;
        this.ivClearVerifyCode = ivClearVerifyCode;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.llInputPhone = llInputPhone;
        this.llInputVerifyCode = llInputVerifyCode;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.viewInputPhoneBottom = viewInputPhoneBottom;
    }

    @NonNull
    public static ActivityPhoneNumberModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root inflates without a parent; attachToRoot only has an effect when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneNumberModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal build the binding for activity_phone_number_modify,
        // which is returned as this type.
        return ViewDataBinding.<ActivityPhoneNumberModifyBinding>inflateInternal(inflater, R.layout.activity_phone_number_modify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneNumberModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneNumberModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneNumberModifyBinding>inflateInternal(inflater, R.layout.activity_phone_number_modify, null, false, component);
    }

    public static ActivityPhoneNumberModifyBinding bind(@NonNull View view) {
        // For a view already inflated from activity_phone_number_modify, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneNumberModifyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class, and the result is cast to this type.
        return (ActivityPhoneNumberModifyBinding)bind(component, view, R.layout.activity_phone_number_modify);
    }
}
