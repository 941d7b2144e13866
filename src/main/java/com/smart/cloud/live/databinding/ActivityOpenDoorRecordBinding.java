/*
 * Declares the binding for the open-door record layout, with references to a calendar, a title bar
 * include, a record RecyclerView inside a SmartRefreshLayout, and a NestedScrollView. Year, month
 * and day are bindable ObservableFields and the record list is a bindable List. Subclasses
 * implement the setters, while the getters only return what was stored. Every static inflate and
 * bind method resolves against R.layout.activity_open_door_record, and the shorter overloads pass
 * the default component from DataBindingUtil.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

/**
 * @desc 开门记录
 */
public abstract class ActivityOpenDoorRecordBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final SmartRefreshLayout srlRecord;
    @NonNull
    public final NestedScrollView svMain;
    /**
     * Protected so the implementing subclass's setters can store them; each stays null until its
     * setter runs.
     */
    @Bindable
    protected ObservableField<java.lang.Integer> mYear;
    @Bindable
    protected ObservableField<java.lang.Integer> mMonth;
    @Bindable
    protected ObservableField<java.lang.Integer> mDay;
    @Bindable
    protected java.util.List mRecordList;

    /**
     * The view references are final and set once here; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ActivityOpenDoorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, LayoutTitleBarBindingBinding includeTitle, RecyclerView rvRecord, SmartRefreshLayout srlRecord, NestedScrollView svMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.includeTitle = includeTitle;
        this.rvRecord = rvRecord;
        this.srlRecord = srlRecord;
        this.svMain = svMain;
    }

    public abstract void setYear(@Nullable ObservableField<java.lang.Integer> Year);

    @Nullable
    public ObservableField<java.lang.Integer> getYear() {
        return mYear;
    }

    public abstract void setMonth(@Nullable ObservableField<java.lang.Integer> Month);

    @Nullable
    public ObservableField<java.lang.Integer> getMonth() {
        return mMonth;
    }

    public abstract void setDay(@Nullable ObservableField<java.lang.Integer> Day);

    @Nullable
    public ObservableField<java.lang.Integer> getDay() {
        return mDay;
    }

    public abstract void setRecordList(@Nullable java.util.List RecordList);

    @Nullable
    public java.util.List getRecordList() {
        return mRecordList;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; either way the default
     * component is used.
     */
    public static ActivityOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOpenDoorRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_door_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static ActivityOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOpenDoorRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_door_record, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityOpenDoorRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenDoorRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpenDoorRecordBinding)bind(component, view, R.layout.activity_open_door_record);
    }
}
