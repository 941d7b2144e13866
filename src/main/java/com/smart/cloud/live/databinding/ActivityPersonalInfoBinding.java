/*
 * Holds typed references to the personal info screen's views and provides factory methods that
 * inflate or attach that layout and return a concrete binding. The protected constructor sets
 * every public field once, and subclasses call it after they map the view tree. The inflate
 * overloads without a component fetch the default from DataBindingUtil. They then delegate to the
 * deprecated overloads, which pass R.layout.activity_personal_info to
 * ViewDataBinding.inflateInternal; bind takes the same route for a view that already exists.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final LinearLayout llAccountBind;
    @NonNull
    public final LinearLayout llCancelAccount;
    @NonNull
    public final LinearLayout llPhoneNumber;
    @NonNull
    public final LinearLayout llUserId;
    @NonNull
    public final LinearLayout llUserName;
    @NonNull
    public final LinearLayout llUserSex;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;

    /**
     * Arguments arrive in alphabetical field order and are stored as they are, with no null check.
     * _localFieldCount is passed up unchanged; the implementation passes 1, for the included title
     * bar.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCopy, ImageView ivUserAvatar,
            LayoutTitleBarBindingBinding layoutTitleBarBinding, LinearLayout llAccountBind,
            LinearLayout llCancelAccount, LinearLayout llPhoneNumber, LinearLayout llUserId,
            LinearLayout llUserName, LinearLayout llUserSex, TextView tvPhoneNumber, TextView tvSex,
            TextView tvUserId, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopy = ivCopy;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.llAccountBind = llAccountBind;
        this.llCancelAccount = llCancelAccount;
        this.llPhoneNumber = llPhoneNumber;
        this.llUserId = llUserId;
        this.llUserName = llUserName;
        this.llUserSex = llUserSex;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSex = tvSex;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; a null root inflates it
        // without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal produce the binding class for
        // activity_personal_info, which is returned as this type.
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add
        // getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
    }

    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        // For a view already inflated from activity_personal_info, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to build; the result is
        // then cast to this type.
        return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
    }
}
