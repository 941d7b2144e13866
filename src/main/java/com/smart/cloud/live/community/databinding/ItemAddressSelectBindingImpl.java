/*
 * Fills an address list row from two variables. setSelect and setCityDTO each store their value,
 * OR in their own dirty bit and request a rebind. executeBindings later reads those bits to decide
 * what to refresh. The city name is written into tvAddress. The text colour is the highlight
 * colour when select equals the city's code, and the title colour otherwise. The setters and
 * executeBindings share mDirtyFlags under this object's lock. setVariable routes BR ids to the
 * setters for callers that only hold a generic binding.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemAddressSelectBindingImpl extends ItemAddressSelectBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is looked up by id; the RelativeLayout in slot 0 and the TextView in
        // slot 1 are reached through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.view_divider, 2);
    }

    public ItemAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout, 1 is the address TextView and 2 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rlMain.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit. Both masks tested in executeBindings (0x6L and
                // 0x7L) include it, so a full rebind refreshes the name and the colour.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing. A known id with a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.select == variableId) {
            setSelect((java.lang.String) variable);
        }
        else if (BR.cityDTO == variableId) {
            setCityDTO((com.smart.sdk.iowner.entity.CityDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSelect(@Nullable java.lang.String Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x1 is only in the colour mask 0x7L and not in the text mask 0x6L, because the
            // name does not depend on select.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BR.select);
            super.requestRebind();
    }
    public void setCityDTO(@Nullable com.smart.sdk.iowner.entity.CityDTO CityDTO) {
        this.mCityDTO = CityDTO;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new city refreshes both the text and the colour.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(BR.cityDTO);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String select = mSelect;
        com.smart.sdk.iowner.entity.CityDTO cityDTO = mCityDTO;

        java.lang.String cityDTOCityName = null;
        int cityDTOCityCodeIselectJavaLangStringRNcolorTextColorHightlightRNcolorTextColorTitle = 0;
        java.lang.String cityDTOCityCode = null;
        boolean IselectJavaLangStringR = false;

        // Example: after setSelect alone, dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so the name is
        // neither re-read nor re-set.
        if ((dirtyFlags & 0x6L) != 0) {


                if (cityDTO != null) {
                    // read cityDTO.cityName
                    cityDTOCityName = cityDTO.getCityName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (cityDTO != null) {
                    // read cityDTO.cityCode
                    cityDTOCityCode = cityDTO.getCityCode();
                }

                // read select.equals(cityDTO.cityCode)
                IselectJavaLangStringR = (select) != null ? select.equals(cityDTOCityCode) : false;
            // Bits 0x8 and 0x10 record which colour branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(IselectJavaLangStringR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read select.equals(cityDTO.cityCode) ? @color/textcolor_hightlight : @color/textcolor_title
                cityDTOCityCodeIselectJavaLangStringRNcolorTextColorHightlightRNcolorTextColorTitle = ((IselectJavaLangStringR) ? (getColorFromResource(tvAddress, R.color.textcolor_hightlight)) : (getColorFromResource(tvAddress, R.color.textcolor_title)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When cityDTO is null, cityName stays null and the address text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, cityDTOCityName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvAddress.setTextColor(cityDTOCityCodeIselectJavaLangStringRNcolorTextColorHightlightRNcolorTextColorTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): cityDTO
        flag 2 (0x4L): null
        flag 3 (0x8L): select.equals(cityDTO.cityCode) ? @color/textcolor_hightlight : @color/textcolor_title == false
        flag 4 (0x10L): select.equals(cityDTO.cityCode) ? @color/textcolor_hightlight : @color/textcolor_title == true
    flag mapping end*/
}
