/*
 * Binds the device system settings screen to a home bean and to an included title bar. setHomeBean
 * stores the bean, sets bit 0x2 and schedules a rebind. executeBindings copies and clears the
 * flags under the instance lock, then shows the llDeviceUpgrade and llRestoreFactory rows only
 * when the role is not 0. Bit 0x4 is the full refresh, which also sets the title bar's back icon
 * and text. This binding passes invalidation, the lifecycle owner and checks for pending work on
 * to the title bar child.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityDeviceSystemSettingBindingImpl extends ActivityDeviceSystemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7-slot array holds the root at 0, the tagged rows at 1 and 2, the title include at
        // 3, and views found by id at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_info, 4);
        sViewsWithIds.put(R.id.tv_device_upgrade, 5);
        sViewsWithIds.put(R.id.ll_migration_gateway, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceSystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * One local field, the title binding, is observed as id 0. Each cast must agree with the slots
     * above, or construction fails with a ClassCastException.
     */
    private ActivityDeviceSystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the two rows that get a visibility binding carry layout tags, so only
        // they have their tags cleared.
        setContainedBinding(this.includeTitle);
        this.llDeviceUpgrade.setTag(null);
        this.llRestoreFactory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, which leaves only bit 0x4 set; both section masks in
        // executeBindings include that bit.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit. The child is invalidated as well before the rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the title bar child still has changes that have not been applied.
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
     * Only BR.homeBean is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeBean == variableId) {
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before its bit is set, so the scheduled pass reads the new value.
     */
    @Override
    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all on the title child sets bit 0x1; changes to its single
     * properties return false.
     */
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
     * Copying and zeroing the flags under the lock lets a setter called during this pass schedule
     * its own later rebind. Mask 0x6 matches either a home change or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        int homeBeanRole = 0;
        int llDeviceUpgradeAndroidVisibilityVISIBLELlDeviceUpgradeAndroidVisibilityGONELlRestoreFactoryAndroidVisibilityVISIBLELlRestoreFactoryAndroidVisibilityGONE = 0;
        boolean homeBeanRoleInt0 = false;

        // A null home leaves the role at 0. Role 0 makes both rows GONE; any other role, for
        // example 3, makes them VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (homeBean != null) {
                    // read homeBean.role
                    homeBeanRole = homeBean.getRole();
                }


                // read !homeBean.role.equals(0)
                homeBeanRoleInt0 = !(homeBeanRole == (0));
            if((dirtyFlags & 0x6L) != 0) {
                if(homeBeanRoleInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !homeBean.role.equals(0)?View.VISIBLE:View.GONE
                llDeviceUpgradeAndroidVisibilityVISIBLELlDeviceUpgradeAndroidVisibilityGONELlRestoreFactoryAndroidVisibilityVISIBLELlRestoreFactoryAndroidVisibilityGONE = ((homeBeanRoleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back icon and the system_setting title do not depend on the bean, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
                this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.system_setting));
        }
        // llDeviceUpgrade and llRestoreFactory always share the same visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llDeviceUpgrade.setVisibility(llDeviceUpgradeAndroidVisibilityVISIBLELlDeviceUpgradeAndroidVisibilityGONELlRestoreFactoryAndroidVisibilityVISIBLELlRestoreFactoryAndroidVisibilityGONE);
            this.llRestoreFactory.setVisibility(llDeviceUpgradeAndroidVisibilityVISIBLELlDeviceUpgradeAndroidVisibilityGONELlRestoreFactoryAndroidVisibilityVISIBLELlRestoreFactoryAndroidVisibilityGONE);
        }
        // The child's bindings run last, so the icon and title assigned above appear in this same
        // pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
