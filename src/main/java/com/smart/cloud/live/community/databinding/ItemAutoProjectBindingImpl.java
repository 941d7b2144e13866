/*
 * Binds one project row: setProjectId and setProjectDTO, directly or through setVariable, store a
 * value, mark their own dirty bit and request a rebind. executeBindings then writes the project's
 * name into the text view and sets the check box. The box is checked when the unboxed projectId
 * equals the DTO's project id, so each row needs both the current id and its own project.
 * mDirtyFlags carries the pending bits between the setters and executeBindings under the object's
 * lock, and the constructor's invalidateAll makes the first pass update both views.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.item_auto_project, in the shape the data-binding compiler gives it: the
 * project's name shows in the bound text view (mboundView1), and the check box (tag binding_2) is
 * ticked on the row of the current project (projectId).
 */
public class ItemAutoProjectBindingImpl extends ItemAutoProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container and the divider are found by id, at indices 3 and 4; indices 1 and 2
        // are the text view and check box found by their tags.
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.view_cut_off, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 projectId, 0x2 projectDTO, 0x4 full rebind; all set at the start so work is
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemAutoProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the name text, the check box, the container and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAutoProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets the container, the check box and the divider in that order, which is not
        // their index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The check box is set by executeBindings, so its locating tag is cleared like those of
        // the other bound views.
        this.rbCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks 0x6 and 0x7, so a full rebind refreshes the name
                // and the check state.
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
        // projectId must be a Long and projectDTO a ProjectDTO, or the cast throws
        // ClassCastException; any other id returns false.
        if (BR.projectId == variableId) {
            setProjectId((java.lang.Long) variable);
        }
        else if (BR.projectDTO == variableId) {
            setProjectDTO((com.smart.sdk.iowner.entity.ProjectDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectId(@Nullable java.lang.Long ProjectId) {
        // Setting only the current id marks 0x1, which reaches the check box (mask 0x7) but not
        // the name text (mask 0x6).
        this.mProjectId = ProjectId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectId);
        super.requestRebind();
    }

    public void setProjectDTO(@Nullable com.smart.sdk.iowner.entity.ProjectDTO ProjectDTO) {
        // A new project marks 0x2, which falls in both masks, so the name and the check state are
        // both refreshed.
        this.mProjectDTO = ProjectDTO;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.projectDTO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits made inside the same ProjectDTO object
        // show only after a setter runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setter called during this pass sets a new bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Long projectId = mProjectId;
        com.smart.sdk.iowner.entity.ProjectDTO projectDTO = mProjectDTO;
        long projectDTOProjectId = 0;
        java.lang.String projectDTOProjectName = null;
        long androidxDatabindingViewDataBindingSafeUnboxProjectId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxProjectIdProjectDTOProjectId = false;

        // 0x7 covers every bit, so any change or a full rebind recomputes the check state.
        if ((dirtyFlags & 0x7L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(projectId)
                androidxDatabindingViewDataBindingSafeUnboxProjectId = androidx.databinding.ViewDataBinding.safeUnbox(projectId);
                // With no project the compared id stays 0, so a null projectId with a null
                // projectDTO still compares equal and ticks the box.
                if (projectDTO != null) {
                    // read projectDTO.projectId
                    projectDTOProjectId = projectDTO.getProjectId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(projectId) == projectDTO.projectId
                androidxDatabindingViewDataBindingSafeUnboxProjectIdProjectDTOProjectId = (androidxDatabindingViewDataBindingSafeUnboxProjectId) == (projectDTOProjectId);
            // The name is read only when the project changed or a full rebind was asked for; a
            // change of projectId alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (projectDTO != null) {
                        // read projectDTO.projectName
                        projectDTOProjectName = projectDTO.getProjectName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectDTOProjectName);
        }
        // Example: projectId 5 with a project whose id is 5 ticks the box; calling setProjectId(7)
        // on the same row clears it without rewriting the name.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCheck, androidxDatabindingViewDataBindingSafeUnboxProjectIdProjectDTOProjectId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): projectId
        flag 1 (0x2L): projectDTO
        flag 2 (0x4L): null
    flag mapping end*/
}
