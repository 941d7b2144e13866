/*
 * Shows either the scene list or a no-data text, depending on whether sceneBean has any rows.
 * setSceneBean stores the list, sets bit 0x2 and requests a rebind. executeBindings then takes the
 * flags under the lock, works out the two visibilities once and applies them to rvAuto and to the
 * TextView in slot 4. invalidateAll sets bit 0x4, and a whole-object change reported by the title
 * bar sets 0x1. The title-bar binding is invalidated, polled and rebound along with this one.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.activity_automation, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and sceneBean shows the list or the no-data text.
 */
public class ActivityAutomationBindingImpl extends ActivityAutomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included title bar, and 2 and 3 the views
        // listed by id. Slot 4 is the TextView, which has no entry in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_auto, 2);
        sViewsWithIds.put(R.id.srl_auto, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Every bit is set at first, so a check made before the first pass sees work pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAutomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange maps to the title-bar binding.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests the mask 0x6, which includes 0x4, so
                // both visibilities are recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id falls to the else branch and returns false, so the caller knows the
        // variable was not set here.
        if (BR.sceneBean == variableId) {
            setSceneBean((java.util.List<com.calverex.smart.home.sdk.bean.scene.SceneBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list as given. Changes made inside the list are not applied to the views until
     * this setter or invalidateAll marks it dirty again.
     */
    public void setSceneBean(@Nullable java.util.List<com.calverex.smart.home.sdk.bean.scene.SceneBean> SceneBean) {
        this.mSceneBean = SceneBean;
        synchronized(this) {
            // Bit 0x2 marks sceneBean dirty; OR keeps any bits already set by other calls.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's sceneBean property before the rebind is requested.
        notifyPropertyChanged(BR.sceneBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true reports the change so
        // a rebind follows.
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
            // Copies the flags and clears them under one lock. A setter that runs during this pass
            // then sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one list even if setSceneBean replaces
        // it meanwhile.
        java.util.List<com.calverex.smart.home.sdk.bean.scene.SceneBean> sceneBean = mSceneBean;
        int sceneBeanSizeInt0 = 0;
        boolean sceneBeanSizeInt0Bool = false;
        int sceneBeanSizeInt0ViewVISIBLEViewGONE = 0;
        int sceneBeanSizeInt0ViewGONEViewVISIBLE = 0;

        // The mask 0x6 covers sceneBean (0x2) and a full invalidate (0x4); a title-bar change
        // alone (0x1) skips the visibility work.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null list leaves the size at 0, so null and empty lists take the same path.
                if (sceneBean != null) {
                    // read sceneBean.size()
                    sceneBeanSizeInt0 = sceneBean.size();
                }
                // read sceneBean.size() > 0
                sceneBeanSizeInt0Bool = (sceneBeanSizeInt0) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a list of 3 scenes makes 3 > 0 true, giving rvAuto View.VISIBLE and the
                // text View.GONE. A size of 0 gives false and the opposite pair.
                if(sceneBeanSizeInt0Bool) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read sceneBean.size() > 0 ? View.VISIBLE : View.GONE
                sceneBeanSizeInt0ViewVISIBLEViewGONE = ((sceneBeanSizeInt0Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sceneBean.size() > 0 ? View.GONE : View.VISIBLE
                sceneBeanSizeInt0ViewGONEViewVISIBLE = ((sceneBeanSizeInt0Bool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The list shows once it has rows; an empty or missing list shows the no-data text.
            this.mboundView4.setVisibility(sceneBeanSizeInt0ViewGONEViewVISIBLE);
            this.rvAuto.setVisibility(sceneBeanSizeInt0ViewVISIBLEViewGONE);
        }
        // Runs on every pass, whichever bits were dirty, so the title bar is brought up to date
        // too.
        executeBindingsOn(layoutTitleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): sceneBean
        flag 2 (0x4L): null
        flag 3 (0x8L): sceneBean.size() > 0 ? View.VISIBLE : View.GONE false
        flag 4 (0x10L): sceneBean.size() > 0 ? View.VISIBLE : View.GONE true
        flag 5 (0x20L): sceneBean.size() > 0 ? View.GONE : View.VISIBLE false
        flag 6 (0x40L): sceneBean.size() > 0 ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
