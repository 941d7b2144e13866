/*
 * Connects the second multi-select layout to two lists, data points and groups. Each setter stores
 * its list, sets its own dirty bit and queues a rebind. executeBindings then shows or hides the
 * matching RecyclerView and TextView pair based on list size. Bits in mDirtyFlags are 0x1 for a
 * whole-object change reported by the title include, 0x2 for the data-point list, 0x4 for the
 * group list and 0x8 for a full invalidate. The mask writes and the snapshot in executeBindings
 * are done under the object's lock. The title include gets the lifecycle owner, invalidation and
 * its own binding pass from here.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.BR;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;
import com.calverex.smart.android.device.bean.MultiControlDataPointsBean;

import java.util.List;

public class ActivityMultiSelectDeviceSecondBindingImpl extends ActivityMultiSelectDeviceSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at 0, tvKey at 1, rvDeviceDp at 2, tvMultiGroup at 3,
        // rvMultiGroup at 4 and the title include at 5, which is declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {5},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMultiSelectDeviceSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMultiSelectDeviceSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the title include, local id 0 in onFieldChange. The
        // arguments follow the superclass constructor order, so the slot indexes appear out of
        // sequence.
        super(bindingComponent, root, 1
            , (LayoutTitleBarBindingBinding) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeviceDp.setTag(null);
        this.rvMultiGroup.setTag(null);
        this.tvKey.setTag(null);
        this.tvMultiGroup.setTag(null);
        setRootTag(root);
        // Queues a first pass with the full-refresh bit, so the back icon is set and both sections
        // start hidden while their lists are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Because 0x8 is included in both 0xa and 0xc,
                // every section is still recomputed.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. A value that is not a List fails in the cast.
        if (BR.dpList == variableId) {
            setDpList((List<MultiControlDataPointsBean>) variable);
        }
        else if (BR.groupList == variableId) {
            setGroupList((List<DeviceMultiControlRelationBean.McGroupsBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDpList(@Nullable List<MultiControlDataPointsBean> DpList) {
        this.mDpList = DpList;
        synchronized(this) {
            // Bit 0x2 pairs with 0x8 in the 0xa mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dpList);
        super.requestRebind();
    }
    @Override
    public void setGroupList(@Nullable List<DeviceMultiControlRelationBean.McGroupsBean> GroupList) {
        this.mGroupList = GroupList;
        synchronized(this) {
            // Bit 0x4 pairs with 0x8 in the 0xc mask that executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only BR._all from the include sets bit 0x1. That bit is in none of the masks tested in
        // executeBindings, so its only effect is to make hasPendingBindings report true until the
        // next pass clears it.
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
            // Copies and clears the mask under the lock, so setters arriving mid-pass leave their
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MultiControlDataPointsBean> dpList = mDpList;
        List<DeviceMultiControlRelationBean.McGroupsBean> groupList = mGroupList;
        int dpListSize = 0;
        int groupListSize = 0;
        int dpVisibility = 0;
        int groupVisibility = 0;

        // Example: a dpList of 2 items gives size 2 and VISIBLE, while null or an empty list
        // leaves size 0 and GONE. The group block below does the same for groupList.
        if ((dirtyFlags & 0xaL) != 0) {
            if (dpList != null) {
                dpListSize = dpList.size();
            }
            dpVisibility = dpListSize > 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (groupList != null) {
                groupListSize = groupList.size();
            }
            groupVisibility = groupListSize > 0 ? View.VISIBLE : View.GONE;
        }

        // The back icon depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The list and its TextView share one visibility value, so they appear or hide
            // together.
            this.rvDeviceDp.setVisibility(dpVisibility);
            this.tvKey.setVisibility(dpVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvMultiGroup.setVisibility(groupVisibility);
            this.tvMultiGroup.setVisibility(groupVisibility);
        }
        // The title include's own pending bindings run after its back icon was set above.
        executeBindingsOn(includeTitle);
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll narrows this to 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
