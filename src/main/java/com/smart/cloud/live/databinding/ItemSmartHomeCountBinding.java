/*
 * Base binding for the smart-home count row: it holds the bar chart and the date, device-number
 * and scene-number text views that a subclass finds in the inflated layout. Every inflate overload
 * ends in inflateInternal with R.layout.item_smart_home_count, and the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view already inflated from the same layout. No
 * variables are declared, so callers fill the views directly.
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
 * Binding for R.layout.item_smart_home_count, in the shape the data-binding compiler gives it.
 */
public abstract class ItemSmartHomeCountBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barchart;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDeviceNumber;
    @NonNull
    public final android.widget.TextView tvSceneNumber;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the subclass shown
     * passes 0.
     */
    protected ItemSmartHomeCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barchart
        , android.widget.TextView tvDate
        , android.widget.TextView tvDeviceNumber
        , android.widget.TextView tvSceneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barchart = barchart;
        this.tvDate = tvDate;
        this.tvDeviceNumber = tvDeviceNumber;
        this.tvSceneNumber = tvSceneNumber;
    }

    @NonNull
    public static ItemSmartHomeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSmartHomeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSmartHomeCountBinding>inflateInternal(inflater, R.layout.item_smart_home_count, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSmartHomeCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSmartHomeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the row gets no parent layout parameters and is attached
        // to nothing.
        return ViewDataBinding.<ItemSmartHomeCountBinding>inflateInternal(inflater, R.layout.item_smart_home_count, null, false, component);
    }

    public static ItemSmartHomeCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSmartHomeCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ItemSmartHomeCountBinding)bind(component, view, R.layout.item_smart_home_count);
    }
}
