/*
 * Declares the area-selection screen's binding: public final references to the views the layout
 * exposes, the included title-bar binding, and three bindable variables whose setters are left
 * abstract for the implementing class. The static inflate and bind methods create or attach an
 * instance for the activity_area_select layout, using either the default binding component or one
 * passed in.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityAreaSelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final LinearLayout llSelectCity;
    @NonNull
    public final LinearLayout llSelectProject;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final View viewCutOff1;
    @NonNull
    public final View viewCutOff2;
    @NonNull
    public final ViewPager2 viewPager2;
    // variables
    @Bindable
    protected String mCityName;
    @Bindable
    protected Boolean mSelectCity;
    @Bindable
    protected String mProjectName;

    /**
     * The constructor only stores the views that the subclass has already mapped. _localFieldCount
     * tells the base class how many observed fields the subclass tracks.
     */
    protected ActivityAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LayoutTitleBarBindingBinding includeTitle, LinearLayout llSelectCity, LinearLayout llSelectProject, TextView tvCity, View viewCutOff1, View viewCutOff2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.includeTitle = includeTitle;
        this.llSelectCity = llSelectCity;
        this.llSelectProject = llSelectProject;
        this.tvCity = tvCity;
        this.viewCutOff1 = viewCutOff1;
        this.viewCutOff2 = viewCutOff2;
        this.viewPager2 = viewPager2;
    }
    /**
     * The setters are abstract because the implementation must also set dirty flags and request a
     * rebind when a value is stored. The getters return the stored field, which may be null.
     */
    public abstract void setCityName(@Nullable String CityName);
    @Nullable
    public String getCityName() {
        return mCityName;
    }
    public abstract void setSelectCity(@Nullable Boolean SelectCity);
    @Nullable
    public Boolean getSelectCity() {
        return mSelectCity;
    }
    public abstract void setProjectName(@Nullable String ProjectName);
    @Nullable
    public String getProjectName() {
        return mProjectName;
    }
    /**
     * Overloads without a component pass DataBindingUtil's default component. The inflater-only
     * form inflates with a null parent and does not attach the view.
     */
    @NonNull
    public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityAreaSelectBinding>inflateInternal(inflater, R.layout.activity_area_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityAreaSelectBinding>inflateInternal(inflater, R.layout.activity_area_select, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAreaSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAreaSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind wraps a view that is already inflated and casts the result to this type. The view
        // must come from activity_area_select.
        return (ActivityAreaSelectBinding)bind(bindingComponent, view, R.layout.activity_area_select);
    }
}
