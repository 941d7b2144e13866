/*
 * Declares the binding type for the item_visitor_select_week layout. It holds the cbWeek check box
 * and a bindable VisitorPeriodBean, and its static inflate and bind methods create a binding or
 * attach one to an existing view. A concrete subclass must supply setBean.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

public abstract class ItemVisitorSelectWeekBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbWeek;
    /**
     * Kept in the base class so that getBean can read it; writing it is left to the subclass's
     * setBean.
     */
    @Bindable
    protected VisitorPeriodBean mBean;

    protected ItemVisitorSelectWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWeek = cbWeek;
    }

    @Nullable
    public VisitorPeriodBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable VisitorPeriodBean Bean);

    @NonNull
    public static ItemVisitorSelectWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorSelectWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVisitorSelectWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_select_week, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVisitorSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorSelectWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVisitorSelectWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_select_week, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_visitor_select_week instead of inflating a new one,
     * using the default component.
     */
    public static ItemVisitorSelectWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVisitorSelectWeekBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVisitorSelectWeekBinding) bind(component, view, R.layout.item_visitor_select_week);
    }
}
