/*
 * Connects the first multi-select layout to its device list. setBean stores the list, sets a dirty
 * bit and schedules a rebind. executeBindings later reads the list once and decides the list
 * visibility, the no-data hint, and the background colours of the root and the title bar. A long
 * bit mask records what changed: 0x1 and 0x2 for whole-object changes reported by the title and
 * no-data includes, 0x4 for the list, and 0x8 for a full invalidate. The mask is written under the
 * object's lock. Both includes receive the lifecycle owner and invalidation from here, and they
 * get a binding pass after the parent sets their values.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.BR;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;

import java.util.ArrayList;

public class ActivityMultiSelectDeviceFirstBindingImpl extends ActivityMultiSelectDeviceFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root LinearLayout at 0, the RecyclerView at 1, the title include
        // at 2 and the no-data include at 3. Both includes are declared as children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {2, 3},
            new int[] {R.layout.layout_title_bar_binding,
                R.layout.layout_no_data_bind});
        // No views are found by id alone, so every bound view comes from the tagged slots above.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMultiSelectDeviceFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-element array in slot order before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMultiSelectDeviceFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two includes, which onFieldChange handles as ids 0
        // and 1. The arguments follow the superclass constructor order, so the slot indexes appear
        // as 3, 2, 1.
        super(bindingComponent, root, 2
            , (LayoutNoDataBindBinding) bindings[3]
            , (LayoutTitleBarBindingBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        setContainedBinding(this.includeNoData);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used for slot mapping once the views are captured.
        this.mboundView0.setTag(null);
        this.rvMultiDeviceSelect.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies the hint, the title
        // text, the back icon and the list-driven state even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Nothing is skipped,
                // though, because 0x8 alone satisfies both the 0xc and the 0x8 checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is non-zero or if either include still has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable is not part of this
        // layout. A value that is not an ArrayList fails in the cast.
        if (BR.bean == variableId) {
            setBean((ArrayList<MultiControlDevInfoBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ArrayList<MultiControlDevInfoBean> Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets observers of BR.bean react. requestRebind queues
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoData((LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoData(LayoutNoDataBindBinding IncludeNoData, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter that runs during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<MultiControlDevInfoBean> bean = mBean;
        int beanSize = 0;
        boolean beanNotEmpty = false;
        int titleBgColor = 0;
        int rootBgColor = 0;
        int rvMultiDeviceSelectVisibility = 0;
        int noDataVisibility = 0;

        // Runs when the list changed or a full refresh is pending. Example: a list of 3 devices
        // gives beanSize 3, so the title bar goes transparent, the root goes white, the
        // RecyclerView is VISIBLE and the no-data view is GONE. A null or empty list gives the
        // reverse: a white title bar over a transparent root.
        if ((dirtyFlags & 0xcL) != 0) {
            if (bean != null) {
                beanSize = bean.size();
            }
            beanNotEmpty = beanSize > 0;
            titleBgColor = beanNotEmpty
                ? getColorFromResource(getRoot(), com.smart.cloud.live.miya.R.color.transparent)
                : getColorFromResource(getRoot(), com.smart.cloud.live.miya.R.color.white);
            rootBgColor = beanNotEmpty
                ? getColorFromResource(mboundView0, com.smart.cloud.live.miya.R.color.white)
                : getColorFromResource(mboundView0, com.smart.cloud.live.miya.R.color.transparent);
            rvMultiDeviceSelectVisibility = beanNotEmpty ? View.VISIBLE : View.GONE;
            // the no-data hint shows while the list is missing or empty
            noDataVisibility = (bean == null || beanSize == 0) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.includeNoData.getRoot().setVisibility(noDataVisibility);
            this.includeTitle.setBgColor(titleBgColor);
            // Converts the colour int to a drawable before setting it as the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBgColor));
            this.rvMultiDeviceSelect.setVisibility(rvMultiDeviceSelectVisibility);
        }
        // The hint, back icon and title text depend on no variable, so they are reapplied only on
        // a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeNoData.setHint(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.not_device));
            this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.select_smart_device));
        }
        // Runs the includes' pending bindings after the parent has set their values in this same
        // pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeNoData);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
