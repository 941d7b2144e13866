/*
 * Binds one project row: the project name goes into one TextView, a second TextView is shown only
 * when the name is empty and the position is above 1, and a plain View is shown only at position
 * 1. The RecyclerView is passed to the parent constructor. Each setter stores its value, sets a
 * dirty bit (0x1 bean, 0x2 position; invalidateAll sets 0x4) and requests a rebind.
 * executeBindings later takes and clears those bits and writes only to the views the bits affect.
 * The bean is also registered as observed field 0, so its own change notifications re-mark bit 0x1
 * through onFieldChange.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemBindProjectBindingImpl extends ItemBindProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView id is mapped here, to slot 4; slots 0 to 3 hold the root LinearLayout,
     * the two TextViews and the plain View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_room, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemBindProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBindProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single slot that
        // setProjectBean registers the bean in.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Calling invalidateAll replaces the all-ones initial flag value with 0x4, so the first
        // pass writes every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside every mask used in executeBindings (0x5, 0x6 and 0x7), so one pass
     * refreshes all three bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than position or projectBean returns false; a value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.projectBean == variableId) {
            setProjectBean((com.smart.sdk.iowner.entity.BindProjectDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position is not observed, so the views only change when this setter is called again.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setProjectBean(@Nullable com.smart.sdk.iowner.entity.BindProjectDTO ProjectBean) {
        // Registering in slot 0 replaces any earlier registration, so notifications from the new
        // bean reach onFieldChange.
        updateRegistration(0, ProjectBean);
        this.mProjectBean = ProjectBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectBean((com.smart.sdk.iowner.entity.BindProjectDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bean dirty; a notification for a single
     * property returns false and leaves the flags unchanged.
     */
    private boolean onChangeProjectBean(com.smart.sdk.iowner.entity.BindProjectDTO ProjectBean, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // marks work for the next rebind instead of having it erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.smart.sdk.iowner.entity.BindProjectDTO projectBean = mProjectBean;

        java.lang.String projectBeanGetProjectName = null;
        boolean projectBeanProjectNameIsEmpty = false;
        boolean positionIsOne = false;
        int positionIsOneVisibility = 0;
        int projectNameVisibility = 0;
        boolean showEmptyProjectHint = true;
        int emptyProjectHintVisibility = 0;

        // safeUnbox turns a null position into 0, so a null position counts as "not 1" and hides
        // the slot-3 View.
        if ((dirtyFlags & 0x6L) != 0) {

                // read position ?? 1 == 1
                positionIsOne = ViewDataBinding.safeUnbox(position) == 1;
            // Bits 0x8 to 0x400 only record which branch ran in this pass; of these, only 0x10
            // (name empty) is read again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionIsOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                positionIsOneVisibility = ((positionIsOne) ? (0) : (8));
        }
        // Mask 0x7 also reruns this block for a position-only change, because the empty-name
        // result feeds the hint visibility below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (projectBean != null) {
                    // read projectBean.projectName
                    projectBeanGetProjectName = projectBean.getProjectName();
                }


                // read TextUtils.isEmpty(projectBean.projectName)
                projectBeanProjectNameIsEmpty = android.text.TextUtils.isEmpty(projectBeanGetProjectName);
            if((dirtyFlags & 0x7L) != 0) {
                if(projectBeanProjectNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(projectBeanProjectNameIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read projectBean.projectName.empty ? 8 : 0
                projectNameVisibility = (((dirtyFlags & 0x5L) != 0) && projectBeanProjectNameIsEmpty) ? (8) : (0);
        }
        // position > 1 is only evaluated while the project name is empty
        if (((dirtyFlags & 0x10L) == 0) || (ViewDataBinding.safeUnbox(position) <= 1)) {
                showEmptyProjectHint = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (!projectBeanProjectNameIsEmpty) {
                    showEmptyProjectHint = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(showEmptyProjectHint) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // 0 means VISIBLE and 8 means GONE, as in the other visibility values here.
                emptyProjectHintVisibility = ((showEmptyProjectHint) ? (0) : (8));
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectBeanGetProjectName);
            this.mboundView1.setVisibility(projectNameVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(emptyProjectHintVisibility);
        }
        // Only a position change or a full refresh touches the slot-3 View, so a new bean alone
        // leaves it as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(positionIsOneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
