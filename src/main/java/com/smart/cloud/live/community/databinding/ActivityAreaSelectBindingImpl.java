/*
 * Binds the area-selection screen to three nullable variables. selectCity switches between two
 * fixed sets of text colours, backgrounds and a search hint across the search box, tvCity and
 * three text views. cityName fills tvCity and projectName fills mboundView5; each shows a fixed
 * resource string when its value is empty. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind, and executeBindings takes and clears those bits and recomputes only the views
 * tied to the bits that are set. A full refresh (0x10) also sets the title bar's back icon and
 * title.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Meaning of the bits in mDirtyFlags: 0x1 is a change to the title include, 0x2 selectCity, 0x4
 * projectName, 0x8 cityName and 0x10 a full refresh. Higher bits are set only in the local copy
 * that executeBindings works on.
 */
public class ActivityAreaSelectBindingImpl extends ActivityAreaSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has twelve slots. The title-bar layout included in the root (slot 0)
        // becomes the child binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {6},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // These five views are found by id and placed in slots 7 to 11. The constructor casts them
        // to the two divider views, the two LinearLayouts and the ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_cut_off1, 7);
        sViewsWithIds.put(R.id.ll_select_city, 8);
        sViewsWithIds.put(R.id.view_cut_off2, 9);
        sViewsWithIds.put(R.id.ll_select_project, 10);
        sViewsWithIds.put(R.id.view_pager2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAreaSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAreaSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title include. Slot 1 is the search box and slot
        // 3 is tvCity; both also receive computed values.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.etSearch.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // This call replaces the all-ones starting value of the flags with 0x10, so the first pass
        // sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x10 is part of every mask that
                // executeBindings tests, so dropping the pending variable bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if any bit of this binding is set or if the title include has
            // its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only selectCity, projectName and cityName are accepted, and any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.selectCity == variableId) {
            setSelectCity((java.lang.Boolean) variable);
        }
        else if (BR.projectName == variableId) {
            setProjectName((java.lang.String) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is read as false, which gives the same appearance as false.
     */
    public void setSelectCity(@Nullable java.lang.Boolean SelectCity) {
        this.mSelectCity = SelectCity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectCity);
        super.requestRebind();
    }
    /**
     * A null or empty name makes mboundView5 show the select_community string instead.
     */
    public void setProjectName(@Nullable java.lang.String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.projectName);
        super.requestRebind();
    }
    /**
     * A null or empty name makes tvCity show the select_city string instead.
     */
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No mask below tests that bit; the
        // include is refreshed by executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs during this pass
            // then schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectCity = mSelectCity;
        java.lang.String projectName = mProjectName;
        java.lang.String cityName = mCityName;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectCity = false;
        int selectCityMboundView2TextColor = 0;
        int selectCityMboundView4TextColor = 0;
        int selectCityMboundView5TextColor = 0;
        int selectCityTvCityTextColor = 0;
        java.lang.String selectCityEtSearchGetResourcesGetStringSearchCityHintEtSearchGetResourcesGetStringSearchCommunityHint = null;
        android.graphics.drawable.Drawable selectCityMboundView2Background = null;
        android.graphics.drawable.Drawable selectCityMboundView4Background = null;
        boolean projectNameIsEmpty = false;
        boolean cityNameIsEmpty = false;
        java.lang.String projectNameMboundView5GetResourcesGetStringSelectCommunity = null;
        java.lang.String cityNameTvCityGetResourcesGetStringSelectCity = null;

        // 0x12 covers a selectCity change or a full refresh. Example for true: mboundView2 gets
        // white text on shape_round_primary1, mboundView4 gets white_80 on shape_round_cccccc,
        // mboundView5 gets c808080, tvCity gets textcolor_hightlight and the hint is
        // search_city_hint. False or null selects the opposite set.
        if ((dirtyFlags & 0x12L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectCity)
                androidxDatabindingViewDataBindingSafeUnboxSelectCity = androidx.databinding.ViewDataBinding.safeUnbox(selectCity);
            // This test repeats the outer condition, so one branch always runs. Its bits only
            // record which branch was taken.
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectCity) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read selectCity ? white : white_80
                selectCityMboundView2TextColor = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.white_80)));
                // read selectCity ? white_80 : white
                selectCityMboundView4TextColor = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (getColorFromResource(mboundView4, R.color.white_80)) : (getColorFromResource(mboundView4, R.color.white)));
                // read selectCity ? c808080 : textcolor_hightlight
                selectCityMboundView5TextColor = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (getColorFromResource(mboundView5, R.color.c808080)) : (getColorFromResource(mboundView5, R.color.textcolor_hightlight)));
                // read selectCity ? search_city_hint : search_community_hint
                selectCityEtSearchGetResourcesGetStringSearchCityHintEtSearchGetResourcesGetStringSearchCommunityHint = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (etSearch.getResources().getString(R.string.search_city_hint)) : (etSearch.getResources().getString(R.string.search_community_hint)));
                // read selectCity ? textcolor_hightlight : c0073ED_80
                selectCityTvCityTextColor = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (getColorFromResource(tvCity, R.color.textcolor_hightlight)) : (getColorFromResource(tvCity, R.color.c0073ED_80)));
                // read selectCity ? shape_round_primary1 : shape_round_primary1_80
                selectCityMboundView2Background = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_round_primary1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_round_primary1_80)));
                // read selectCity ? shape_round_cccccc : shape_round_primary1
                selectCityMboundView4Background = ((androidxDatabindingViewDataBindingSafeUnboxSelectCity) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_round_cccccc)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_round_primary1)));
        }
        // TextUtils.isEmpty treats null and "" alike, so both lead to the fallback string.
        if ((dirtyFlags & 0x14L) != 0) {
                // read TextUtils.isEmpty(projectName)
                projectNameIsEmpty = android.text.TextUtils.isEmpty(projectName);
            if((dirtyFlags & 0x14L) != 0) {
                if(projectNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read TextUtils.isEmpty(cityName)
                cityNameIsEmpty = android.text.TextUtils.isEmpty(cityName);
            if((dirtyFlags & 0x18L) != 0) {
                if(cityNameIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: projectName "" gives the select_community text, while a name such as "A" is
        // shown as given.
        if ((dirtyFlags & 0x14L) != 0) {
                // read TextUtils.isEmpty(projectName) ? select_community : projectName
                projectNameMboundView5GetResourcesGetStringSelectCommunity = ((projectNameIsEmpty) ? (mboundView5.getResources().getString(R.string.select_community)) : (projectName));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read TextUtils.isEmpty(cityName) ? select_city : cityName
                cityNameTvCityGetResourcesGetStringSelectCity = ((cityNameIsEmpty) ? (tvCity.getResources().getString(R.string.select_city)) : (cityName));
        }

        // Colours, backgrounds and the hint are applied under the same mask they were computed
        // under. Without that bit the locals still hold their defaults and must not be written to
        // the views.
        if ((dirtyFlags & 0x12L) != 0) {
            this.etSearch.setHint(selectCityEtSearchGetResourcesGetStringSearchCityHintEtSearchGetResourcesGetStringSearchCommunityHint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, selectCityMboundView2Background);
            this.mboundView2.setTextColor(selectCityMboundView2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, selectCityMboundView4Background);
            this.mboundView4.setTextColor(selectCityMboundView4TextColor);
            this.mboundView5.setTextColor(selectCityMboundView5TextColor);
            this.tvCity.setTextColor(selectCityTvCityTextColor);
        }
        // The title values are constant, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.select_community_hint));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, projectNameMboundView5GetResourcesGetStringSelectCommunity);
        }
        // When 0x18 is clear, tvCity keeps its current text even if selectCity changed its colour.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityNameTvCityGetResourcesGetStringSelectCity);
        }
        // The include is bound last, so the icon and title set above appear in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
