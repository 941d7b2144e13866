/*
 * Binds the scene-list screen to one nullable Boolean, hasScene, and passes binding work on to two
 * included layouts: a title bar and a no-data panel. Setting hasScene or calling invalidateAll
 * records bits in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits, gives the recycler view and the no-data panel opposite visibilities, and on a full
 * invalidation fills the title bar with a transparent background, back and add icons, and a title
 * string. Pending checks, rebinds and the lifecycle owner are all forwarded to both included
 * bindings.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.BR;

public class ActivityTySceneListBindingImpl extends ActivityTySceneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all. The view at slot 0 holds the title bar include, mapped to slot
        // 3, and the view at slot 1 holds the no-data include, mapped to slot 4; these indexes
        // must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // Views that have an ID but no binding expression are mapped to slots 5 to 8, which the
        // private constructor casts back into typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bottom, 5);
        sViewsWithIds.put(R.id.tv_family_mangent_hint, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.srl_scene, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTySceneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array using the two tables
        // above, and the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTySceneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed local fields: index 0 is the title bar binding
        // and index 1 the no-data binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.constMain.setTag(null);
        // Registers each included binding as a child, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvScene.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value with only the
                // full-invalidation bit 0x8. That bit later writes the fixed title bar values and
                // also passes the 0xc visibility mask.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so a full refresh reaches their views
        // too.
        layoutTitleBarBinding.invalidateAll();
        layoutNoDataBind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding still has dirty bits or either included binding has
        // pending work of its own.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDataBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the hasScene ID is accepted; any other ID returns false. A non-Boolean value for
        // hasScene fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.hasScene == variableId) {
            setHasScene((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasScene(@Nullable Boolean HasScene) {
        this.mHasScene = HasScene;
        synchronized(this) {
            // Bit 0x4 marks hasScene as changed. The value itself is read only later, in
            // executeBindings, and the rebind is scheduled rather than run at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasScene);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they observe on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
        layoutNoDataBind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoDataBind((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty, with 0x1 here and 0x2 for
        // the no-data panel. A change to a single property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoDataBind(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding LayoutNoDataBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this bind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasScene = mHasScene;
        int hasSceneViewGONEViewVISIBLE = 0;
        int hasSceneRvSceneAndroidVisibilityVISIBLEViewGONE = 0;

        // Mask 0xc is hasScene changed (0x4) or full invalidation (0x8). safeUnbox below turns a
        // null hasScene into false, so before any value is set the no-data panel shows and the
        // list is hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                // read hasScene
                hasScene = androidx.databinding.ViewDataBinding.safeUnbox(hasScene);
            if((dirtyFlags & 0xcL) != 0) {
                if(hasScene) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The two views always get opposite states. For example, hasScene true gives the
                // list VISIBLE and the no-data panel GONE, while false or null gives the reverse.
                hasSceneViewGONEViewVISIBLE = ((hasScene) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                hasSceneRvSceneAndroidVisibilityVISIBLEViewGONE = ((hasScene) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutNoDataBind.getRoot().setVisibility(hasSceneViewGONEViewVISIBLE);
            this.rvScene.setVisibility(hasSceneRvSceneAndroidVisibilityVISIBLEViewGONE);
        }
        // The fixed title bar content is written only on a full invalidation, so a hasScene change
        // alone never resets it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutTitleBarBinding.setBgColor(getColorFromResource(getRoot(), R.color.transparent));
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setImageMore(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_home_add_device));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.SceneManage));
        }
        // The included bindings run their own pending bindings after this one has pushed its
        // values into them.
        executeBindingsOn(layoutTitleBarBinding);
        executeBindingsOn(layoutNoDataBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
