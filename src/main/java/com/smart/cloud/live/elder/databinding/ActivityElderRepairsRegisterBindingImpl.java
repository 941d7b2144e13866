/*
 * Binds the repairs-register screen: it wires an included title bar, styles four problem-type text
 * views from an integer selection, and forwards their clicks to a listener. Setters store a
 * variable, OR a bit into mDirtyFlags under the object lock, and request a rebind. executeBindings
 * later snapshots and clears those bits and applies only the view updates whose bits are set. The
 * constructor ends in invalidateAll, which sets bit 0x10, so the first pass installs the title,
 * the back icon and the click listeners as well as the styling. Clicks go through four callback
 * objects numbered 1 to 4 into _internalCallbackOnClick, which reads the current listener at the
 * moment of the click.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.smart.cloud.live.elder.BR;

/**
 * Implements the generated callback Listener so that the four click callbacks can call back into
 * this binding with their own source id.
 */
public class ActivityElderRepairsRegisterBindingImpl extends ActivityElderRepairsRegisterBinding implements com.smart.cloud.live.elder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots, with slot 0 as the root; the include entry places the
        // title bar layout's binding, attached under the root, in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {5},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps view ids to slots 6 through 15; slots 0 to 4 get no id entry here, and the
        // constructor later resets the tags of the root and the four problem views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.view_cut_off, 6);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.ll_select_room, 7);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.tv_select_room, 8);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.iv_arrow1, 9);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.ll_repairs_type, 10);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.tv_repairs_type_hint, 11);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.tv_upload_hint, 12);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.tv_photp_number, 13);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.rl_photo, 14);
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.tv_submit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of these four callbacks carries a fixed source id (1 to 4, assigned in the constructor)
     * that _internalCallbackOnClick switches on to tell the clicked view apart.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root once and fills the 16-slot array that the private
     * constructor then unpacks by index.
     */
    public ActivityElderRepairsRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityElderRepairsRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the only one is the included title bar,
        // handled as localFieldId 0 in onFieldChange. Each cast throws ClassCastException if a
        // slot holds a different view type.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Registers the included title binding as contained by this one; its own updates are run
        // later by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvElectricityProblem.setTag(null);
        this.tvGasProblem.setTag(null);
        this.tvOtherProblem.setTag(null);
        this.tvWaterProblem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.smart.cloud.live.elder.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.smart.cloud.live.elder.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.smart.cloud.live.elder.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.smart.cloud.live.elder.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are created, because the pass it schedules (bit 0x10)
        // attaches mCallback1 to mCallback4 to the views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10: that one bit makes executeBindings take both the 0x10 branch
     * and the 0x18 branch, so every view is refreshed. The title binding is invalidated as well,
     * and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit of this binding is set, or if the included title bar
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids; returns false for any id this layout does not declare. The
     * (int) casts unbox an Integer, so a null or non-Integer value for repairType or
     * selectRepairType throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.repairType == variableId) {
            setRepairType((int) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity.ItemClickListener) variable);
        }
        else if (BR.selectRepairType == variableId) {
            setSelectRepairType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mRepairType.
     */
    public void setRepairType(int RepairType) {
        this.mRepairType = RepairType;
    }
    /**
     * Sets bit 0x4 and requests a rebind, but no view update depends on it. Clicks read mListener
     * when they happen, so a replacement listener applies from the next tap.
     */
    public void setListener(@Nullable com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; because the mask 0x18 covers both 0x8 and 0x10, the next executeBindings
     * recomputes the colors and backgrounds of all four problem views.
     */
    public void setSelectRepairType(int SelectRepairType) {
        this.mSelectRepairType = SelectRepairType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectRepairType);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the title bar so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the title bar, is observed. It returns true and sets bit 0x1 for a
     * BR._all change, and false otherwise, in which case no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity.ItemClickListener listener = mListener;
        android.graphics.drawable.Drawable _internal = null;
        int selectRepairTypeWater = 0;
        int selectRepairTypeElectricity = 0;
        int selectRepairTypeOtherTvOtherProblemAndroidColorTextcolor_caption = 0;
        int selectRepairTypeGasTvGasProblemAndroidColorWhiteTvGasProblemAndroidColorTextcolor_caption = 0;
        android.graphics.drawable.Drawable selectRepairTypeWaterTvWaterProblemAndroidColorWhiteTvWaterProblemAndroidColorTextcolor_caption = null;
        android.graphics.drawable.Drawable selectRepairTypeElectricityTvElectricityProblemAndroidColorWhiteTvElectricityProblemAndroidColorTextcolor_caption = null;
        android.graphics.drawable.Drawable selectRepairTypeGasTvGasProblemDrawableElder_shape_solid_primary1_5dpDrawableElder_shape_stroke_cccccc_5dp = null;
        android.graphics.drawable.Drawable selectRepairTypeOtherTvOtherProblemDrawableElder_shape_solid_primary1_5dpDrawableElder_shape_stroke_cccccc_5dp = null;
        int selectRepairType = mSelectRepairType;

        // Runs when the selection changed (0x8) or on full invalidation (0x10). The value picks
        // one view: 0 electricity, 1 water, 2 gas, 3 other. Any other value, for example -1,
        // leaves all four views unselected.
        if ((dirtyFlags & 0x18L) != 0) {

                // read selectRepairType == 1
                boolean waterSelected = (selectRepairType) == (1);
                // read selectRepairType == 0
                boolean electricitySelected = (selectRepairType) == (0);
                // read selectRepairType == 3
                boolean otherSelected = (selectRepairType) == (3);
                // read selectRepairType == 2
                boolean gasSelected = (selectRepairType) == (2);
            if((dirtyFlags & 0x18L) != 0) {
                if(waterSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(electricitySelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(otherSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(gasSelected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                    // Example: with selectRepairType 2 only gasSelected is true. Gas gets the
                    // solid primary background and white text, while water, electricity and other
                    // get the stroked background and the caption text color.
                    selectRepairTypeWater = getColorFromResource(this.tvWaterProblem, waterSelected ? com.smart.cloud.live.elder.R.color.white : com.smart.cloud.live.elder.R.color.textcolor_caption);
                    selectRepairTypeWaterTvWaterProblemAndroidColorWhiteTvWaterProblemAndroidColorTextcolor_caption = ((waterSelected) ? (AppCompatResources.getDrawable(tvWaterProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_solid_primary1_5dp)) : (AppCompatResources.getDrawable(tvWaterProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_stroke_cccccc_5dp)));
                    selectRepairTypeElectricity = getColorFromResource(tvElectricityProblem, electricitySelected ? com.smart.cloud.live.elder.R.color.white : com.smart.cloud.live.elder.R.color.textcolor_caption);
                    selectRepairTypeElectricityTvElectricityProblemAndroidColorWhiteTvElectricityProblemAndroidColorTextcolor_caption = ((electricitySelected) ? (AppCompatResources.getDrawable(tvElectricityProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_solid_primary1_5dp)) : (AppCompatResources.getDrawable(tvElectricityProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_stroke_cccccc_5dp)));
                    selectRepairTypeOtherTvOtherProblemDrawableElder_shape_solid_primary1_5dpDrawableElder_shape_stroke_cccccc_5dp = ((otherSelected) ? (AppCompatResources.getDrawable(tvOtherProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_solid_primary1_5dp)) : (AppCompatResources.getDrawable(tvOtherProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_stroke_cccccc_5dp)));
                    selectRepairTypeOtherTvOtherProblemAndroidColorTextcolor_caption = getColorFromResource(tvOtherProblem, otherSelected ? com.smart.cloud.live.elder.R.color.white : com.smart.cloud.live.elder.R.color.textcolor_caption);
                    selectRepairTypeGasTvGasProblemAndroidColorWhiteTvGasProblemAndroidColorTextcolor_caption = getColorFromResource(tvGasProblem, gasSelected ? com.smart.cloud.live.elder.R.color.white : com.smart.cloud.live.elder.R.color.textcolor_caption);
                    selectRepairTypeGasTvGasProblemDrawableElder_shape_solid_primary1_5dpDrawableElder_shape_stroke_cccccc_5dp = ((gasSelected) ? (AppCompatResources.getDrawable(tvGasProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_solid_primary1_5dp)) : (AppCompatResources.getDrawable(tvGasProblem.getContext(), com.smart.cloud.live.elder.R.drawable.elder_shape_stroke_cccccc_5dp)));
        }
        // These values depend on no variable, so they are set only on full invalidation, that is
        // on the first pass or after invalidateAll: back icon, title text from resources, and the
        // four click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            _internal = AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.elder.R.drawable.icon_back_black);
            this.includeTitle.setImageBack(_internal);
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.elder.R.string.repairs_register));
            // Callback ids per view: electricity 1, water 2, gas 3, other 4;
            // _internalCallbackOnClick maps them back to item indices.
            this.tvElectricityProblem.setOnClickListener(mCallback1);
            this.tvGasProblem.setOnClickListener(mCallback3);
            this.tvOtherProblem.setOnClickListener(mCallback4);
            this.tvWaterProblem.setOnClickListener(mCallback2);
        }
        // Applies the colors and backgrounds computed above; a pass without 0x8 or 0x10 leaves the
        // previous styling in place.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvElectricityProblem, selectRepairTypeElectricityTvElectricityProblemAndroidColorWhiteTvElectricityProblemAndroidColorTextcolor_caption);
            this.tvElectricityProblem.setTextColor(selectRepairTypeElectricity);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGasProblem, selectRepairTypeGasTvGasProblemDrawableElder_shape_solid_primary1_5dpDrawableElder_shape_stroke_cccccc_5dp);
            this.tvGasProblem.setTextColor(selectRepairTypeGasTvGasProblemAndroidColorWhiteTvGasProblemAndroidColorTextcolor_caption);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOtherProblem, selectRepairTypeOtherTvOtherProblemDrawableElder_shape_solid_primary1_5dpDrawableElder_shape_stroke_cccccc_5dp);
            this.tvOtherProblem.setTextColor(selectRepairTypeOtherTvOtherProblemAndroidColorTextcolor_caption);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWaterProblem, selectRepairTypeWaterTvWaterProblemAndroidColorWhiteTvWaterProblemAndroidColorTextcolor_caption);
            this.tvWaterProblem.setTextColor(selectRepairTypeWater);
        }
        // batch finished
        executeBindingsOn(includeTitle);
    }
    /**
     * The listener is read once into a local, so a concurrent setListener cannot change it between
     * the null check and the call. With a null listener every click is ignored, and an
     * unrecognised sourceId does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.smart.cloud.live.elder.repairs.view.ElderRepairsRegisterActivity.ItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Electricity (1) reports index 0, water (2) index 1, gas (3) index 2 and other (4) index
        // 3, which matches the selectRepairType numbering used for styling. Only other passes 6 as
        // the second argument; the rest pass 0.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(0, 0);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(1, 0);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(3, 6);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemClick(2, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): repairType
        flag 2 (0x4L): listener
        flag 3 (0x8L): selectRepairType
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
