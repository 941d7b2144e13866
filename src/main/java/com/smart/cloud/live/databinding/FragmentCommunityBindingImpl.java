/*
 * Implements the community fragment binding by tracking changes in a bit mask and, on each rebind,
 * deciding which of five included panels is visible. Each setter stores its variable, sets its
 * dirty bit, notifies listeners and requests a rebind. Later, executeBindings takes a snapshot of
 * the mask and clears it under the lock, derives visibilities from the project, house and service
 * objects, pushes values into the includes and then flushes them. Through updateRegistration, only
 * the notice menu object is registered among the variables, so a change it reports arrives via
 * onFieldChange; the other variables take effect only when their setter runs again.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views take part in mapping: index 0 is the root layout, 1 is the project-name
        // text, and the five includes under view 0 get slots 2 to 6, which the constructor casts
        // in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_project", "include_empty_house", "include_config_empty_house", "include_project_content", "include_service_expire"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.include_empty_project,
                R.layout.include_empty_house,
                R.layout.include_config_empty_house,
                R.layout.include_project_content,
                R.layout.include_service_expire});
        // Null because no view is looked up by id alone; every field comes from the tag mapping or
        // an include.
        sViewsWithIds = null;
    }

    /**
     * Input bits: 0x1 notice menu, 0x2 to 0x20 the five includes, 0x40 hasNotice, 0x80 project,
     * 0x100 house, 0x200 service, 0x400 hasNavigation, 0x800 invalidate-all. Starting at -1 sets
     * every bit.
     */
    private  long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and nested bindings
        // indexed as declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local slots and matches the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.smart.cloud.live.databinding.IncludeConfigEmptyHouseBinding) bindings[4]
            , (com.smart.cloud.live.databinding.IncludeEmptyHouseBinding) bindings[3]
            , (com.smart.cloud.live.databinding.IncludeEmptyProjectBinding) bindings[2]
            , (com.smart.cloud.live.databinding.IncludeProjectContentBinding) bindings[5]
            , (com.smart.cloud.live.databinding.IncludeServiceExpireBinding) bindings[6]
            , (TextView) bindings[1]
            );
        // Registers each include as contained by this binding, so that it is rebound as part of
        // this one.
        setContainedBinding(this.includeConfigEmptyHouse);
        setContainedBinding(this.includeEmptyHouse);
        setContainedBinding(this.includeEmptyProject);
        setContainedBinding(this.includeProject);
        setContainedBinding(this.includeServiceExpire);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapping read, so they are not left on the views.
        this.mboundView0.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every input mask tested in
                // executeBindings, so this single bit forces every output to be recomputed.
                mDirtyFlags = 0x800L;
        }
        // Each include is also marked fully dirty, so its own views are recomputed when
        // executeBindingsOn runs it.
        includeEmptyProject.invalidateAll();
        includeEmptyHouse.invalidateAll();
        includeConfigEmptyHouse.invalidateAll();
        includeProject.invalidateAll();
        includeServiceExpire.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read of the flags consistent with setters writing them on another
        // thread; after that, any include with unflushed work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptyProject.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyHouse.hasPendingBindings()) {
            return true;
        }
        if (includeConfigEmptyHouse.hasPendingBindings()) {
            return true;
        }
        if (includeProject.hasPendingBindings()) {
            return true;
        }
        if (includeServiceExpire.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter, using the same ids each setter passes
        // to notifyPropertyChanged. An unknown id returns false so the caller can tell the
        // variable is not part of this layout, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (121 == variableId) {
            setNoticeMenuVO((com.smart.cloud.live.mainv2.pojo.MenuVO) variable);
        }
        else if (75 == variableId) {
            setHasNotice((Boolean) variable);
        }
        else if (138 == variableId) {
            setProjectDTO((com.smart.sdk.iowner.entity.ProjectDTO) variable);
        }
        else if (131 == variableId) {
            setPassHouseDTO((com.smart.sdk.iowner.entity.HouseDTO) variable);
        }
        else if (161 == variableId) {
            setServiceDTO((com.smart.sdk.iowner.entity.ProjectServiceDTO) variable);
        }
        else if (73 == variableId) {
            setHasNavigation((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeMenuVO(@Nullable com.smart.cloud.live.mainv2.pojo.MenuVO NoticeMenuVO) {
        // Registering at slot 0 means changes the MenuVO reports later reach onFieldChange case 0
        // without calling this setter again.
        updateRegistration(0, NoticeMenuVO);
        this.mNoticeMenuVO = NoticeMenuVO;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setHasNotice(@Nullable Boolean HasNotice) {
        // Not observed: a change to hasNotice reaches the views only through this setter, which
        // flags bit 0x40.
        this.mHasNotice = HasNotice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setProjectDTO(@Nullable com.smart.sdk.iowner.entity.ProjectDTO ProjectDTO) {
        // The project feeds almost every panel decision, so bit 0x80 appears in the masks 0xb80,
        // 0x880 and 0xa80.
        this.mProjectDTO = ProjectDTO;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setPassHouseDTO(@Nullable com.smart.sdk.iowner.entity.HouseDTO PassHouseDTO) {
        this.mPassHouseDTO = PassHouseDTO;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setServiceDTO(@Nullable com.smart.sdk.iowner.entity.ProjectServiceDTO ServiceDTO) {
        this.mServiceDTO = ServiceDTO;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setHasNavigation(@Nullable Boolean HasNavigation) {
        this.mHasNavigation = HasNavigation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so lifecycle-aware expressions inside them follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptyProject.setLifecycleOwner(lifecycleOwner);
        includeEmptyHouse.setLifecycleOwner(lifecycleOwner);
        includeConfigEmptyHouse.setLifecycleOwner(lifecycleOwner);
        includeProject.setLifecycleOwner(lifecycleOwner);
        includeServiceExpire.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the count passed to the constructor; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeMenuVO((com.smart.cloud.live.mainv2.pojo.MenuVO) object, fieldId);
            case 1 :
                return onChangeIncludeEmptyProject((com.smart.cloud.live.databinding.IncludeEmptyProjectBinding) object, fieldId);
            case 2 :
                return onChangeIncludeEmptyHouse((com.smart.cloud.live.databinding.IncludeEmptyHouseBinding) object, fieldId);
            case 3 :
                return onChangeIncludeConfigEmptyHouse((com.smart.cloud.live.databinding.IncludeConfigEmptyHouseBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProject((com.smart.cloud.live.databinding.IncludeProjectContentBinding) object, fieldId);
            case 5 :
                return onChangeIncludeServiceExpire((com.smart.cloud.live.databinding.IncludeServiceExpireBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeMenuVO(com.smart.cloud.live.mainv2.pojo.MenuVO NoticeMenuVO, int fieldId) {
        // Only a whole-object change (BR._all) marks the variable dirty; a single-property
        // notification returns false, and the same rule applies to each include handler below.
        if (fieldId == com.smart.cloud.live.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmptyProject(com.smart.cloud.live.databinding.IncludeEmptyProjectBinding IncludeEmptyProject, int fieldId) {
        if (fieldId == com.smart.cloud.live.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmptyHouse(com.smart.cloud.live.databinding.IncludeEmptyHouseBinding IncludeEmptyHouse, int fieldId) {
        if (fieldId == com.smart.cloud.live.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConfigEmptyHouse(com.smart.cloud.live.databinding.IncludeConfigEmptyHouseBinding IncludeConfigEmptyHouse, int fieldId) {
        if (fieldId == com.smart.cloud.live.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProject(com.smart.cloud.live.databinding.IncludeProjectContentBinding IncludeProject, int fieldId) {
        if (fieldId == com.smart.cloud.live.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeServiceExpire(com.smart.cloud.live.databinding.IncludeServiceExpireBinding IncludeServiceExpire, int fieldId) {
        if (fieldId == com.smart.cloud.live.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clearing happen together under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one consistent set of
        // values.
        MenuVO noticeMenuVO = mNoticeMenuVO;
        Boolean hasNotice = mHasNotice;
        ProjectDTO projectDTO = mProjectDTO;
        HouseDTO passHouseDTO = mPassHouseDTO;
        ProjectServiceDTO serviceDTO = mServiceDTO;
        Boolean hasNavigation = mHasNavigation;
        boolean projectDTONull = false;
        int emptyProjectVisibility = 0;
        boolean projectDTONotNull = false;

        // 0xb80 covers project, house, service and invalidate-all, which are the inputs of the
        // panel visibilities. Bits from 0x1000 upward are only set on this local copy, to record
        // which branch each condition took so that later steps read only what they need.
        if ((dirtyFlags & 0xb80L) != 0) {
            if ((dirtyFlags & 0x880L) != 0) {

                // read projectDTO == null
                projectDTONull = projectDTO == null;
                if (projectDTONull) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }

                // read projectDTO == null ? View.VISIBLE : View.GONE
                emptyProjectVisibility = projectDTONull ? View.VISIBLE : View.GONE;
            }

                // read projectDTO != null
                projectDTONotNull = projectDTO != null;
            // projectDTONotNull gates every house and service panel; its bits 0x20000000,
            // 0x20000000000 and 0x80000000000 enable the house reads below.
            if (projectDTONotNull) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
            }
        }
        boolean serviceDTONull = false;
        if ((dirtyFlags & 0xa80L) != 0) {

                // read serviceDTO == null
                serviceDTONull = serviceDTO == null;
            // Bit 0x400000 marks a present service, so isExpire is read only when serviceDTO is
            // non-null.
            if (serviceDTONull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        boolean passHouseDTONotNull = false;
        boolean passHouseDTONull = false;
        int auditStatus = 0;
        boolean auditPending = false;
        // The house is inspected only for a selected project, because each read is gated by a bit
        // set when projectDTO is non-null; auditStatus falls back to 0 when there is no house.
        if ((dirtyFlags & 0xa0020000000L) != 0) {

                // read passHouseDTO != null
                passHouseDTONotNull = (dirtyFlags & 0x80000000000L) != 0 && passHouseDTO != null;

                // read passHouseDTO == null
                passHouseDTONull = (dirtyFlags & 0x20000000000L) != 0 && passHouseDTO == null;
            if ((dirtyFlags & 0x20000000L) != 0) {

                    // read passHouseDTO.auditStatus == 1
                    auditStatus = passHouseDTO != null ? passHouseDTO.getAuditStatus() : 0;
                    // Status 1 leads to the configuration panel below; status 2 is tested later
                    // for the project content.
                    auditPending = auditStatus == 1;
            }
        }
        boolean serviceDTOIsExpire = false;
        if ((dirtyFlags & 0x400000L) != 0 && serviceDTO != null) {

                // read serviceDTO.isExpire
                serviceDTOIsExpire = serviceDTO.isExpire();
        }
        // The name is read only for a non-null project; the null case is replaced by the
        // select-community string further down.
        String projectName = ((dirtyFlags & 0x100000000L) != 0 && projectDTO != null) ? projectDTO.getProjectName() : null;
        int serviceExpireVisibility = 0;
        // Example: with a project and no serviceDTO the expired-service panel is VISIBLE; with a
        // project and an unexpired service it is GONE; with no project it is GONE whatever the
        // service.
        if ((dirtyFlags & 0xa80L) != 0) {

                // shown for a selected project without service or with an expired one
                boolean showServiceExpire = projectDTONotNull & (serviceDTONull ? true : serviceDTOIsExpire);
            if (showServiceExpire) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
                serviceExpireVisibility = showServiceExpire ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xb80L) != 0) {
            // Without a selected project, every house-based flag is forced false, so no house
            // panel can show.
            if (!projectDTONotNull) {
                auditPending = false;
                passHouseDTONull = false;
                passHouseDTONotNull = false;
            }
            if (auditPending) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if (passHouseDTONull) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if (passHouseDTONotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            // When none of the panel inputs changed, the flags stay false, and the writes below
            // are skipped by the same mask.
            passHouseDTONull = false;
            passHouseDTONotNull = false;
            auditPending = false;
        }
        String projectNameText = null;
        // Example: a null projectDTO shows the please_select_community string; otherwise the
        // project's name is shown, and that name may itself be null.
        if ((dirtyFlags & 0x880L) != 0) {

                // read projectDTO == null ? please_select_community : projectDTO.projectName
                projectNameText = projectDTONull ? tvProjectName.getResources().getString(R.string.please_select_community) : projectName;
        }

            // read passHouseDTO.auditStatus == 2
            boolean auditPassed = (dirtyFlags & 0x2000L) != 0 && (passHouseDTO != null ? passHouseDTO.getAuditStatus() : auditStatus) == 2;

            // read serviceDTO != null
            boolean serviceDTONotNull = (dirtyFlags & 0x2200000L) != 0 && serviceDTO != null;
        // Both flags also need a present service: pendingWithService for house status 1,
        // emptyHouseWithService for a selected project with no house.
        boolean pendingWithService = false;
        boolean emptyHouseWithService = false;
        if ((dirtyFlags & 0xb80L) != 0) {
            // auditPassed can only hold when a house exists, so status 2 counts only when the
            // house is present.
            if (!passHouseDTONotNull) {
                auditPassed = false;
            }
                pendingWithService = auditPending ? serviceDTONotNull : false;
                emptyHouseWithService = passHouseDTONull ? serviceDTONotNull : false;
            if (auditPassed) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            if (pendingWithService) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (emptyHouseWithService) {
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000000L;
            }
        }
        else {
            auditPassed = false;
        }
        boolean serviceNotExpire = false;
        // isExpire is read only on the branches that need it: an approved house re-reads whether
        // serviceDTO is present, and the pending or empty-house branches derive serviceNotExpire.
        if ((dirtyFlags & 0x208000008000L) != 0) {
            if ((dirtyFlags & 0x8000000000L) != 0) {

                    // read serviceDTO != null
                    serviceDTONotNull = serviceDTO != null;
            }
            if ((dirtyFlags & 0x200000008000L) != 0) {
                if (serviceDTO != null) {
                    serviceDTOIsExpire = serviceDTO.isExpire();
                }

                    // read !serviceDTO.isExpire
                    serviceNotExpire = !serviceDTOIsExpire;
            }
        }
        int configEmptyHouseVisibility = 0;
        int emptyHouseVisibility = 0;
        if ((dirtyFlags & 0xb80L) != 0) {
                // The configuration panel needs a project, a house with status 1 and an unexpired
                // service; the empty-house panel needs a project, no house and an unexpired
                // service.
                boolean showConfigEmptyHouse = pendingWithService ? serviceNotExpire : false;
            // From here on, serviceDTONotNull means an approved house with a service, which gates
            // the project content.
            if (!auditPassed) {
                serviceDTONotNull = false;
            }
                boolean showEmptyHouse = emptyHouseWithService ? serviceNotExpire : false;
            if (showConfigEmptyHouse) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
            if (serviceDTONotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (showEmptyHouse) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
                configEmptyHouseVisibility = showConfigEmptyHouse ? View.VISIBLE : View.GONE;
                emptyHouseVisibility = showEmptyHouse ? View.VISIBLE : View.GONE;
        }
        else {
            serviceDTONotNull = false;
        }
        // Computes serviceNotExpire for the approved-house case; the earlier read ran only for the
        // pending and empty-house branches, which exclude status 2.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read !serviceDTO.isExpire
                serviceNotExpire = !(serviceDTO != null ? serviceDTO.isExpire() : serviceDTOIsExpire);
        }
        int projectVisibility = 0;
        // Example: a project, a house with auditStatus 2 and an unexpired service make the content
        // VISIBLE and the other house panels GONE. With a status other than 1 or 2, such as 3, and
        // a valid service, every panel stays GONE.
        if ((dirtyFlags & 0xb80L) != 0) {

                // project content needs an approved house and a valid service
            if (!serviceDTONotNull) {
                serviceNotExpire = false;
            }
            if (serviceNotExpire) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
                projectVisibility = serviceNotExpire ? View.VISIBLE : View.GONE;
        }
        // Writes are grouped by the same masks that computed them, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0xb80L) != 0) {
            this.includeConfigEmptyHouse.getRoot().setVisibility(configEmptyHouseVisibility);
            this.includeEmptyHouse.getRoot().setVisibility(emptyHouseVisibility);
            this.includeProject.getRoot().setVisibility(projectVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.includeEmptyProject.getRoot().setVisibility(emptyProjectVisibility);
            // The project is also handed to the content include as its own variable.
            this.includeProject.setProjectDTO(projectDTO);
            TextViewBindingAdapter.setText(this.tvProjectName, projectNameText);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // hasNotice, hasNavigation and the notice menu are passed unchanged to the content
            // include, each only when its own bit or invalidate-all is set.
            this.includeProject.setHasNotice(hasNotice);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.includeProject.setHasNavigation(hasNavigation);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.includeProject.setNoticeMenuVO(noticeMenuVO);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.includeServiceExpire.getRoot().setVisibility(serviceExpireVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The service is passed to the expired-service include whenever it changes, even while
            // that panel is hidden.
            this.includeServiceExpire.setServiceDTO(serviceDTO);
        }
        // Flushes each include after its variables are set, so the children show the values pushed
        // above within this same pass.
        executeBindingsOn(includeEmptyProject);
        executeBindingsOn(includeEmptyHouse);
        executeBindingsOn(includeConfigEmptyHouse);
        executeBindingsOn(includeProject);
        executeBindingsOn(includeServiceExpire);
    }
}
