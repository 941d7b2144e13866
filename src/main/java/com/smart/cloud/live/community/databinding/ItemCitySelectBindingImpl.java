/*
 * Fills a city list row from a CityBean and a selection string. The city name goes to tvCity, the
 * alphabet goes to tvTitle, and tvCity switches to the highlight color when the selection equals
 * the city's code or name. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only what
 * they cover. Bit 0x4 means a full refresh, and the constructor sets it, so the first pass writes
 * every bound view.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemCitySelectBindingImpl extends ItemCitySelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_divider1, 3);
        sViewsWithIds.put(R.id.view_divider2, 4);
    }

    public ItemCitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 5 as the slot count: index 0 is the root, 1 the title, 2 the city text, and 3 and
        // 4 the two dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags on the bound views once they are mapped into fields.
        this.rlMain.setTag(null);
        this.tvCity.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass writes text and color even before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, because 0x4 alone already opens every
                // branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than cityBean and select, which tells the caller the
        // variable does not belong to this layout.
        if (BR.cityBean == variableId) {
            setCityBean((com.smart.cloud.live.address.bean.CityBean) variable);
        }
        else if (BR.select == variableId) {
            setSelect((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityBean(@Nullable com.smart.cloud.live.address.bean.CityBean CityBean) {
        this.mCityBean = CityBean;
        synchronized(this) {
            // Bit 0x1 drives both the text update and the color check, since the color depends on
            // the bean's code and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityBean);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable String Select) {
        this.mSelect = Select;
        synchronized(this) {
            // When bit 0x2 is set alone, only the color logic runs again; the tvCity and tvTitle
            // texts keep their last written values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so field changes
        // never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags inside one lock, so a setter called mid-binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.address.bean.CityBean cityBean = mCityBean;
        java.lang.String select = mSelect;
        boolean cityCodeEqualsSelect = false;
        boolean cityNameEqualsSelect = false;
        boolean highlight = false;
        java.lang.String cityBeanCityCode = null;
        java.lang.String cityBeanCityName = null;
        java.lang.String cityBeanCityAlphabet = null;
        boolean selectNotEmpty = false;
        int tvCityTextColor = 0;

        // Reads the name and alphabet only on a bean change or a full refresh; with a null bean
        // both stay null and are passed to the text views as null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (cityBean != null) {
                // read cityBean.cityName
                cityBeanCityName = cityBean.getCityName();
                // read cityBean.cityAlphabet
                cityBeanCityAlphabet = cityBean.getCityAlphabet();
            }
        }
        // Local bits 0x40 and 0x20 route the steps below, so the code and name checks run only
        // when the selection is non-empty.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !TextUtils.isEmpty(select)
                selectNotEmpty = !android.text.TextUtils.isEmpty(select);
            if ((dirtyFlags & 0x7L) != 0) {
                if (selectNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // With a null bean the code stays null, and select.equals(null) yields false.
                if (cityBean != null) {
                    // read cityBean.cityCode
                    cityBeanCityCode = cityBean.getCityCode();
                }
                // read select.equals(cityBean.cityCode)
                cityCodeEqualsSelect = select != null ? select.equals(cityBeanCityCode) : false;
                if ((dirtyFlags & 0x40L) != 0) {
                    if (cityCodeEqualsSelect) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Compares the name only when the code did not match. Example: select "101" against code
        // "101" matches at the code step, while select "Alpha" against code "101" and name "Alpha"
        // matches here.
        if ((dirtyFlags & 0x80L) != 0) {

                if (cityBean != null) {
                    // read cityBean.cityName
                    cityBeanCityName = cityBean.getCityName();
                }
                // read cityBean.cityName.equals(select)
                cityNameEqualsSelect = cityBeanCityName != null ? cityBeanCityName.equals(select) : false;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // the selection matches either the city code or the city name
                highlight = cityCodeEqualsSelect || cityNameEqualsSelect;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // An empty or null selection forces false here, because highlight was never
                // computed from the code or name in that case.
                highlight = selectNotEmpty && highlight;
            if ((dirtyFlags & 0x7L) != 0) {
                if (highlight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: select "101" with cityCode "101" gives textcolor_hightlight, while
                // select "" gives textcolor_title without reading the code.
                tvCityTextColor = getColorFromResource(this.tvCity, highlight ? R.color.textcolor_hightlight : R.color.textcolor_title);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Text is written only on a bean change or a full refresh, so a change to the
            // selection alone leaves both texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityBeanCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cityBeanCityAlphabet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Color is rewritten for any dirty bit, since both the bean and the selection affect
            // it.
            this.tvCity.setTextColor(tvCityTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityBean
        flag 1 (0x2L): select
        flag 2 (0x4L): null
        flag 3 (0x8L): tvCity uses textcolor_title
        flag 4 (0x10L): tvCity uses textcolor_hightlight
        flag 5 (0x20L): select is empty
        flag 6 (0x40L): select is not empty
        flag 7 (0x80L): select does not equal cityBean.cityCode
        flag 8 (0x100L): select equals cityBean.cityCode
    flag mapping end*/
}
