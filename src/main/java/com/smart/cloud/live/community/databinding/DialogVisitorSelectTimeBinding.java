/*
 * Typed access to the views of the dialog_visitor_select_time layout. The date block holds year,
 * month and day ScrollPickerViews, and the time block holds hour and minute pickers; title, tab,
 * confirm and cancel text views sit around them. Alongside the views it holds three bindable
 * values: a flag choosing between date and time mode, and one title string per mode. Setters are
 * abstract so the concrete binding can mark its dirty bits and schedule a rebind on every change,
 * while the getters just return the stored fields. All static factories resolve to the
 * dialog_visitor_select_time layout id.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.scrollview.ScrollPickerView;

public abstract class DialogVisitorSelectTimeBinding extends ViewDataBinding {

    public final ConstraintLayout clDate;
    
    public final ScrollPickerView dateScrollPickDay;
    
    public final ScrollPickerView dateScrollPickMonth;
    
    public final ScrollPickerView dateScrollPickYear;
    
    /**
     * Container of the date pickers; its visibility follows the mode flag.
     */
    public final ConstraintLayout llScrollDate;
    
    /**
     * Container of the time pickers, shown when the flag is false.
     */
    public final ConstraintLayout llScrollTime;
    
    public final LinearLayout llTitle;
    
    public final ScrollPickerView timeScrollPickHour;
    
    public final ScrollPickerView timeScrollPickMinute;
    
    public final TextView tvCancel;
    
    public final TextView tvConfirm;
    
    public final TextView tvDate;
    
    public final TextView tvTime;
    
    public final TextView tvTitle;

    /**
     * True means date mode. It defaults to false, so a binding that is never set starts in time
     * mode.
     */
    @Bindable
    protected boolean mIsCheckDateDialog;
    /**
     * Title shown in date mode; null until it is set.
     */
    @Bindable
    protected String mMDateTitle;
    /**
     * Title shown in time mode; null until it is set.
     */
    @Bindable
    protected String mMTimeTitle;

    /**
     * Views must be passed in this parameter order. Many parameters share a type, so a swapped
     * argument still compiles but wires the wrong view.
     */
    protected DialogVisitorSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDate, ScrollPickerView dateScrollPickDay, ScrollPickerView dateScrollPickMonth
        , ScrollPickerView dateScrollPickYear, ConstraintLayout llScrollDate, ConstraintLayout llScrollTime
        , LinearLayout llTitle, ScrollPickerView timeScrollPickHour, ScrollPickerView timeScrollPickMinute
        , TextView tvCancel, TextView tvConfirm, TextView tvDate, TextView tvTime, TextView tvTitle
    ) {
        // Passes the binding component, root and local field count to ViewDataBinding before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.dateScrollPickDay = dateScrollPickDay;
        this.dateScrollPickMonth = dateScrollPickMonth;
        this.dateScrollPickYear = dateScrollPickYear;
        this.llScrollDate = llScrollDate;
        this.llScrollTime = llScrollTime;
        this.llTitle = llTitle;
        this.timeScrollPickHour = timeScrollPickHour;
        this.timeScrollPickMinute = timeScrollPickMinute;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * A change re-evaluates the pickers' visibility, the tab colours and the title.
     */
    public abstract void setIsCheckDateDialog(boolean isCheckDateDialog);
    /**
     * Returns the stored flag, which can differ from the screen until a pending rebind has run.
     */
    public boolean getIsCheckDateDialog() {
        return mIsCheckDateDialog;
    }

    /**
     * Used for the title only while the flag is true.
     */
    public abstract void setMDateTitle(String mDateTitle);
    public String getMDateTitle() {
        return mMDateTitle;
    }

    /**
     * Used for the title only while the flag is false.
     */
    public abstract void setMTimeTitle(String mTimeTitle);
    public String getMTimeTitle() {
        return mMTimeTitle;
    }

    
    /**
     * Inflates under root with the default component. When attachToRoot is false, root only
     * supplies layout parameters.
     */
    public static DialogVisitorSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component.
     */
    @Deprecated
    public static DialogVisitorSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVisitorSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_visitor_select_time, root, attachToRoot, component);
    }

    
    /**
     * Inflates with no parent and does not attach.
     */
    public static DialogVisitorSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component.
     */
    @Deprecated
    public static DialogVisitorSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVisitorSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_visitor_select_time, null, false, component);
    }

    
    /**
     * Binds a view that was already inflated.
     */
    public static DialogVisitorSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVisitorSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_visitor_select_time.
        return (DialogVisitorSelectTimeBinding)bind(component, view, R.layout.dialog_visitor_select_time);
    }
}
