/*
 * Renders one home in a selectable list: executeBindings reads the bean's name and homeId,
 * compares the id with FamilyManager's current home id, and picks the text color and icon tint
 * from that result. The setter stores the bean, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2, and any bit in 0x3 triggers the full refresh. The current-home test runs only when
 * a pass runs, so switching the current home in FamilyManager does not restyle rows until they are
 * invalidated or given a bean again.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemSelectHomeBindingImpl extends ItemSelectHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id here; all three slots come from binding tags.
        sViewsWithIds = null;
    }

    public ItemSelectHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the home image, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor, which takes the image first and the root second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // All three views were tagged, so all three tags are cleared.
        this.ivHome.setTag(null);
        this.llMain.setTag(null);
        this.tvHomeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the initial all-ones value and keeps only the invalidate bit, which the
                // 0x3 checks still catch.
                mDirtyFlags = 0x2L;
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
        // Accepts only the home bean id; any other id returns false.
        if (BR.homeBean == variableId) {
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            // OR keeps a pending invalidate bit; several sets before a pass give one refresh with
            // the latest bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock that setters also use, so a change during the pass
        // schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeBeanName = null;
        long homeBeanHomeId = 0;
        boolean homeBeanIsCurrentHome = false;
        int tvHomeNameTextColor = 0;
        int ivHomeTintColor = 0;
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves homeId at 0 and the name null, so that row counts as current
                // only if the current home id is also 0.
                if (homeBean != null) {
                    // read homeBean.homeId
                    homeBeanHomeId = homeBean.getHomeId();
                    // read homeBean.name
                    homeBeanName = homeBean.getName();
                }

                // read FamilyManager.getInstance().getCurrentHomeId() == (homeBean.homeId)
                homeBeanIsCurrentHome = com.smart.cloud.live.sdk.manager.FamilyManager.getInstance().getCurrentHomeId() == homeBeanHomeId;
            if((dirtyFlags & 0x3L) != 0) {
                if(homeBeanIsCurrentHome) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // read (current home) ? (@color/c0073ED) : (@color/textcolor_title)
                tvHomeNameTextColor = getColorFromResource(tvHomeName, ((homeBeanIsCurrentHome) ? (R.color.c0073ED) : (R.color.textcolor_title)));
                // read (current home) ? (@color/c0073ED) : (@color/black)
                ivHomeTintColor = getColorFromResource(ivHome, ((homeBeanIsCurrentHome) ? (R.color.c0073ED) : (R.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The tint is set only on API 21 and above, so older devices keep the layout's
            // original icon color.
            if(getBuildSdkInt() >= 21) {
                // For the current home, for example bean id 42 with current id 42, the tint comes
                // from c0073ED; for any other home it comes from black.
                this.ivHome.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivHomeTintColor));
            }
            // A null name clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, homeBeanName);
            // The current home's name uses c0073ED and every other home's uses textcolor_title,
            // resolved through the view's resources during the pass.
            this.tvHomeName.setTextColor(tvHomeNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeBean
        flag 1 (0x2L): null
        flag 2 (0x4L): tvHomeName text color, current home == false
        flag 3 (0x8L): tvHomeName text color, current home == true
        flag 4 (0x10L): ivHome tint color, current home == false
        flag 5 (0x20L): ivHome tint color, current home == true
    flag mapping end*/
}
