/*
 * Binds one house row: the building, unit and house names are joined into a single address line,
 * and the person's name goes into a second text view. The constructor maps the view tree into a
 * six-slot array, passes the slots to the parent, and ends by forcing a full bind. A dirty mask
 * records pending work: 0x1 means houses changed and 0x2 means invalidate all. setHouses and
 * invalidateAll set these bits and request a rebind. executeBindings later copies and clears the
 * mask under the object's lock and updates both text views if either bit was set.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemSelectHousePayBindingImpl extends ItemSelectHousePayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get slots 3 to 5. Slots 0 to 2 hold the root
        // and the two text views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_house_payment, 3);
        sViewsWithIds.put(R.id.tv_user_type, 4);
        sViewsWithIds.put(R.id.tv_pay_record, 5);
    }

    public ItemSelectHousePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of length 6, one slot per index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectHousePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. The cast indices must match
        // the slots assigned above, or the casts fail or views are swapped.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on views that were marked for binding. setRootTag then links the root
        // view to this binding so a later bind(view) can find it.
        this.clHouses.setTag(null);
        this.tvCommunityHousesName.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views are filled even if setHouses is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2. Nothing is
                // lost, because executeBindings treats both bits the same through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A non-HouseDTO value for BR.houses throws ClassCastException at the cast.
        if (BR.houses == variableId) {
            setHouses((com.smart.sdk.iowner.entity.HouseDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouses(@Nullable com.smart.sdk.iowner.entity.HouseDTO Houses) {
        // The field is written before the lock is taken and the bit is set after it. requestRebind
        // only schedules executeBindings; it does not run it now.
        this.mHouses = Houses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.houses);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setHouses that arrives during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.HouseDTO houses = mHouses;
        java.lang.String javaLangStringBuildingNameJavaLangStringUnitName = null;
        java.lang.String javaLangStringBuildingNameJavaLangStringUnitNameJavaLangStringHouseName = null;
        java.lang.String javaLangStringBuildingNameJavaLangStringUnitNamePersonNameJavaLangStringBuildingNameJavaLangStringUnitNameJavaLangStringHouseName = null;
        java.lang.String personName = null;
        java.lang.String houseName = null;
        java.lang.String unitName = null;
        java.lang.String buildingName = null;

        // For a null houses, the four strings stay null and concatenation renders each one as
        // "null", giving null-null-null followed by the fixed suffix character. For building A,
        // unit 2 and house 301, the result is A-2-301 followed by that suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                if (houses != null) {
                    // read houses.unitName
                    unitName = houses.getUnitName();
                    // read houses.personName
                    personName = houses.getPersonName();
                    // read houses.houseName
                    houseName = houses.getHouseName();
                    // read houses.buildingName
                    buildingName = houses.getBuildingName();
                }


                // read ((houses.buildingName + "-") + houses.unitName) + "-"
                javaLangStringBuildingNameJavaLangStringUnitName = ((buildingName + "-") + unitName) + "-";


                // read (((houses.buildingName + "-") + houses.unitName) + "-") + houses.houseName
                javaLangStringBuildingNameJavaLangStringUnitNameJavaLangStringHouseName = (javaLangStringBuildingNameJavaLangStringUnitName) + (houseName);


                // read ((((houses.buildingName + "-") + houses.unitName) + "-") + houses.houseName) + "房"
                javaLangStringBuildingNameJavaLangStringUnitNamePersonNameJavaLangStringBuildingNameJavaLangStringUnitNameJavaLangStringHouseName = (javaLangStringBuildingNameJavaLangStringUnitNameJavaLangStringHouseName) + ("房");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHousesName, javaLangStringBuildingNameJavaLangStringUnitNamePersonNameJavaLangStringBuildingNameJavaLangStringUnitNameJavaLangStringHouseName);
            // personName can be null, either from a null houses or from the getter, and is passed
            // to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, personName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houses
        flag 1 (0x2L): null
    flag mapping end*/
}
