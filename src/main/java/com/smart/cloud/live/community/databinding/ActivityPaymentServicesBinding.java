/*
 * Declares the views of the payment-services layout that callers reach directly: a divider view,
 * the included title bar binding, a MyTableLayout for tabs and a ViewPager2 for pages. The static
 * inflate and bind methods create the concrete binding for that layout, either by inflating it or
 * by attaching to an existing view tree. The constructor only stores the view references that the
 * subclass resolves.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.MyTableLayout;

public abstract class ActivityPaymentServicesBinding extends ViewDataBinding {
    public final View cutOff;

    public final LayoutTitleBarBindingBinding layoutTitleBar;

    public final MyTableLayout tabLayout;

    public final ViewPager2 vpPayment;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * views are passed in already resolved.
     */
    protected ActivityPaymentServicesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View cutOff,
            LayoutTitleBarBindingBinding layoutTitleBar, MyTableLayout tabLayout,
            ViewPager2 vpPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutOff = cutOff;
        this.layoutTitleBar = layoutTitleBar;
        this.tabLayout = tabLayout;
        this.vpPayment = vpPayment;
    }

    @NonNull
    public static ActivityPaymentServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityPaymentServicesBinding>inflateInternal(inflater, R.layout.activity_payment_services, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentServicesBinding>inflateInternal(inflater, R.layout.activity_payment_services, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_payment_services layout, since the lookup
     * is keyed to that layout id.
     */
    public static ActivityPaymentServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, because the lookup returns the general binding type.
        return (ActivityPaymentServicesBinding)bind(component, view, R.layout.activity_payment_services);
    }
}
