/*
 * Declares the binding for the repairs list screen: the title bar include, a status radio group
 * with four status buttons, the list, its refresh layout and the repair button, plus two bindable
 * values, the list of repairs and an item click listener. Subclasses implement the two setters,
 * while the getters return whatever those setters stored. The static inflate and bind methods
 * create or attach a binding for the activity_repairs layout, and the variants without a component
 * argument use DataBindingUtil's default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.repairs.view.RepairsActivity;
import com.smart.cloud.live.widget.TitleRadioButton;

import java.util.List;

/**
 * 报修界面Binding
 */
public abstract class ActivityRepairsBinding extends ViewDataBinding {
    /**
     * Binding object of the included title bar, not a plain view.
     */
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final RadioGroup rgRepairStatus;
    @NonNull
    public final RecyclerView rvRepairs;
    @NonNull
    public final SmartRefreshLayout srlRepairs;
    @NonNull
    public final TextView btnRepair;
    @NonNull
    public final TitleRadioButton rbRepairAll;
    @NonNull
    public final TitleRadioButton rbRepairProcess;
    @NonNull
    public final TitleRadioButton rbRepairAccept;
    @NonNull
    public final TitleRadioButton rbRepairComplete;
    /**
     * Raw list of repair items read by the layout; stays null until setRepairsList is called.
     */
    @Bindable
    protected List mRepairsList;
    /**
     * Item click callback read by the layout; null until set.
     */
    @Bindable
    protected RepairsActivity.ItemClickListener mClickListener;

    /**
     * Views arrive in a different order from the field declarations and are assigned by name, so a
     * subclass must pass them in exactly this parameter order.
     */
    protected ActivityRepairsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnRepair, LayoutTitleBarBindingBinding includeTitle, TitleRadioButton rbRepairAccept
        , TitleRadioButton rbRepairAll, TitleRadioButton rbRepairComplete, TitleRadioButton rbRepairProcess
        , RadioGroup rgRepairStatus, RecyclerView rvRepairs, SmartRefreshLayout srlRepairs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rgRepairStatus = rgRepairStatus;
        this.btnRepair = btnRepair;
        this.rbRepairAll = rbRepairAll;
        this.rbRepairProcess = rbRepairProcess;
        this.rbRepairAccept = rbRepairAccept;
        this.rbRepairComplete = rbRepairComplete;
        this.rvRepairs = rvRepairs;
        this.srlRepairs = srlRepairs;
    }
    /**
     * A subclass stores the value in mRepairsList and schedules a rebind; null is accepted.
     */
    public abstract void setRepairsList(@Nullable java.util.List RepairsList);
    @Nullable
    public java.util.List getRepairsList() {
        return mRepairsList;
    }

    public abstract void setClickListener(@Nullable RepairsActivity.ItemClickListener ClickListener);
    @Nullable
    public RepairsActivity.ItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates activity_repairs under the given parent with the default component; attachToRoot
     * decides whether the new view is added to that parent.
     */
    @NonNull
    public static ActivityRepairsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type androidx.databinding.DataBindingComponent This is
     * done merely to force generated base classes to keep compiling even when
     * argument types narrowed.
     */
    @Deprecated
    @NonNull
    public static ActivityRepairsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairsBinding>inflateInternal(inflater, R.layout.activity_repairs, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRepairsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type androidx.databinding.DataBindingComponent This is
     * done merely to force generated base classes to keep compiling even when
     * argument types narrowed.
     */
    @Deprecated
    @NonNull
    public static ActivityRepairsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to the screen itself.
        return ViewDataBinding.<ActivityRepairsBinding>inflateInternal(inflater, R.layout.activity_repairs, null, false, component);
    }
    /**
     * Wraps an already inflated view with the default component.
     */
    public static ActivityRepairsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type androidx.databinding.DataBindingComponent This is
     * done merely to force generated base classes to keep compiling even when
     * argument types narrowed.
     */
    @Deprecated
    public static ActivityRepairsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the activity_repairs layout; the result is cast to this type.
        return (ActivityRepairsBinding)bind(component, view, R.layout.activity_repairs);
    }
}
