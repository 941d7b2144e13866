/*
 * Concrete binding for the smart home fragment that turns its two variables into view state. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock. The house name is shown from homeBean, with a
 * string resource used when homeBean is null. The scene list and its header become VISIBLE or GONE
 * from hasSceneBean. Only views whose bits are dirty are touched, and a full rebind sets a bit
 * that passes both masks.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class FragmentSmartHomeBindingImpl extends FragmentSmartHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are missing here because tvHouseName, tvHomeScene and rvHomeScene are found
        // through layout tags rather than ids. Their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_device_message, 5);
        sViewsWithIds.put(R.id.iv_device_message_point, 6);
        sViewsWithIds.put(R.id.iv_add_device, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.vp_device, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmartHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0 plus views 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmartHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.smart.cloud.live.widget.NavigationTabLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry binding tags so mapBindings can place them. Resetting the tags
        // to null stops those markers from leaking into app code that reads view tags.
        this.rvHomeScene.setTag(null);
        this.tvHomeScene.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by both the 0x5 and 0x6 masks, so one invalidation refreshes the
                // text and the visibility.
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
        // Any id other than the two known variables returns false, so callers can tell when a
        // variable was not accepted.
        if (BR.homeBean == variableId) {
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else if (BR.hasSceneBean == variableId) {
            setHasSceneBean((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings that reads and
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }
    @Override
    public void setHasSceneBean(@Nullable java.lang.Boolean HasSceneBean) {
        this.mHasSceneBean = HasSceneBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasSceneBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter called during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass uses a consistent snapshot even if a
        // setter runs mid-pass.
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        java.lang.Boolean hasSceneBean = mHasSceneBean;
        int visibilityOfRvHomeSceneTvHomeScene = 0;
        java.lang.String stringValue = null;
        java.lang.String homeBeanName = null;
        boolean safeUnboxHasSceneBean = false;
        boolean homeBeanIsNull = false;

        // 0x5 is homeBean's bit plus the full-rebind bit. After setHomeBean(null), dirtyFlags is
        // 0x1, this block runs, name stays null and homeBeanIsNull becomes true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (homeBean != null) {
                    // read homeBean.name
                    homeBeanName = homeBean.getName();
                }


                // read homeBean == null
                homeBeanIsNull = (homeBean) == (null);
            // The extra bits 0x10 and 0x8 record which branch was taken on the local copy only and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(homeBeanIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 is hasSceneBean's bit plus the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(hasSceneBean)
                safeUnboxHasSceneBean = androidx.databinding.ViewDataBinding.safeUnbox(hasSceneBean);
            if((dirtyFlags & 0x6L) != 0) {
                // A null hasSceneBean unboxes to false, so it takes the 0x20 branch and yields
                // GONE.
                if(safeUnboxHasSceneBean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(hasSceneBean) ? View.VISIBLE : View.GONE
                visibilityOfRvHomeSceneTvHomeScene = ((safeUnboxHasSceneBean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one computed visibility, so the list and its header are shown or
            // hidden together.
            this.rvHomeScene.setVisibility(visibilityOfRvHomeSceneTvHomeScene);
            this.tvHomeScene.setVisibility(visibilityOfRvHomeSceneTvHomeScene);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a null homeBean shows the addFamily string, while a bean named "Home"
            // shows "Home".
            if (homeBeanIsNull) {
                stringValue = tvHouseName.getResources().getString(R.string.addFamily);
            }
            else {
                stringValue = homeBeanName;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, stringValue);
        }
    }
    // bit 0x1: homeBean, 0x2: hasSceneBean, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
