/*
 * Keeps the fragment_access views in step with four bindable values, using a long of dirty bits so
 * a pass touches only the views whose inputs changed. Each setter stores its value, sets its bit
 * and asks for a rebind. executeBindings then snapshots and clears the bits and derives
 * visibilities and text from whichever values are dirty. The included service-expire binding is
 * driven as a child: it shares the lifecycle owner, is invalidated with this binding, receives the
 * service record and is executed at the end of every pass. The open-door menu is observed, so its
 * change notices also mark the binding dirty.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class FragmentAccessBindingImpl extends FragmentAccessBinding {

    /**
     * Describes the one include: the LinearLayout at binding slot 1 holds include_service_expire,
     * whose binding lands in slot 9 of the 15-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get slots 10 to 14, so the superclass fields
     * can still reference them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_service_expire"},
            new int[] {9},
            new int[] {R.layout.include_service_expire});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 10);
        sViewsWithIds.put(R.id.iv_project_house, 11);
        sViewsWithIds.put(R.id.view_cut_off, 12);
        sViewsWithIds.put(R.id.shortcut_barrier, 13);
        sViewsWithIds.put(R.id.tv_create_shortcut, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Host of the include at slot 1; it is kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Content area that is hidden while the service-expire hint is shown; see executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 15 slots by tag, include and id; the
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed objects, matching the two local ids handled in
        // onFieldChange: 0 for the open-door menu and 1 for the included binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.smart.cloud.live.databinding.IncludeServiceExpireBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that marked bound views in the layout, so those views' tags are free for
        // app use once binding is set up.
        this.ivQrCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMenu.setTag(null);
        this.tvDoorRecord.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvQrCodeFailedHint.setTag(null);
        this.tvQrCodeHint.setTag(null);
        // Links the include to this binding so the two act as parent and child.
        setContainedBinding(this.includeServiceExpire);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set, but every mask in executeBindings includes
                // 0x20, so each block runs once on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The child is reset as well, because hasPendingBindings and executeBindings treat this
        // binding and the include as one unit.
        includeServiceExpire.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeServiceExpire.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter; ids 142, 138, 161 and 127 are the same ids
        // each setter passes to notifyPropertyChanged. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        if (142 == variableId) {
            setQrCodeBitmap((android.graphics.Bitmap) variable);
        }
        else if (138 == variableId) {
            setProjectDTO((com.smart.sdk.iowner.entity.ProjectDTO) variable);
        }
        else if (161 == variableId) {
            setServiceDTO((com.smart.sdk.iowner.entity.ProjectServiceDTO) variable);
        }
        else if (127 == variableId) {
            setOpenDoorMenu((com.smart.cloud.live.mainv2.pojo.MenuVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrCodeBitmap(@Nullable android.graphics.Bitmap QrCodeBitmap) {
        // Stores the value before setting bit 0x4 under the lock, so a pass that sees the bit also
        // sees the new bitmap; requestRebind only schedules that pass.
        this.mQrCodeBitmap = QrCodeBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setProjectDTO(@Nullable com.smart.sdk.iowner.entity.ProjectDTO ProjectDTO) {
        this.mProjectDTO = ProjectDTO;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setServiceDTO(@Nullable com.smart.sdk.iowner.entity.ProjectServiceDTO ServiceDTO) {
        this.mServiceDTO = ServiceDTO;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setOpenDoorMenu(@Nullable com.smart.cloud.live.mainv2.pojo.MenuVO OpenDoorMenu) {
        // Moves the change listener from the previous menu to this one under local id 0, so later
        // change notices from the menu reach onFieldChange.
        updateRegistration(0, OpenDoorMenu);
        this.mOpenDoorMenu = OpenDoorMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeServiceExpire.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots; any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenDoorMenu((com.smart.cloud.live.mainv2.pojo.MenuVO) object, fieldId);
            case 1 :
                return onChangeIncludeServiceExpire((com.smart.cloud.live.databinding.IncludeServiceExpireBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenDoorMenu(com.smart.cloud.live.mainv2.pojo.MenuVO OpenDoorMenu, int fieldId) {
        // Only fieldId 0 marks the menu dirty; a notice for any other single property returns
        // false, and the layout only reads whether the menu is null.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeServiceExpire(com.smart.cloud.live.databinding.IncludeServiceExpireBinding IncludeServiceExpire, int fieldId) {
        // Only fieldId 0 from the include sets bit 0x2, which keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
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
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass sees the same inputs.
        android.graphics.Bitmap qrCodeBitmap = mQrCodeBitmap;
        com.smart.sdk.iowner.entity.ProjectDTO projectDTO = mProjectDTO;
        com.smart.sdk.iowner.entity.ProjectServiceDTO serviceDTO = mServiceDTO;
        com.smart.cloud.live.mainv2.pojo.MenuVO openDoorMenu = mOpenDoorMenu;
        boolean serviceExpire = false;
        int serviceDTOExpireViewGONEViewVISIBLE = 0;
        int serviceDTOExpireViewVISIBLEViewGONE = 0;
        int qrCodeBitmapVisibleGONEVISIBLE = 0;
        int qrCodeBitmapVisibleVISIBLEGONE = 0;
        java.lang.String projectDTOProjectName = null;
        int openDoorMenuVisibleGONEVISIBLE = 0;

        // Runs when the bitmap or invalidateAll bit is set: a null bitmap shows the failure hint
        // and hides the normal hint, and a non-null bitmap does the reverse.
        if ((dirtyFlags & 0x24L) != 0) {
                if (qrCodeBitmap == null) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                } else {
                    (dirtyFlags) |= 0x100L;
                    (dirtyFlags) |= 0x10000L;
                }


                // read qrCodeBitmap == null ? GONE : VISIBLE
                qrCodeBitmapVisibleGONEVISIBLE = ((qrCodeBitmap) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read qrCodeBitmap == null ? VISIBLE : GONE
                qrCodeBitmapVisibleVISIBLEGONE = ((qrCodeBitmap) == (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x38 covers projectDTO, serviceDTO and invalidateAll, because showServiceExpire
        // depends on both objects.
        if ((dirtyFlags & 0x38L) != 0) {


                // read projectDTO != null
                boolean projectDTONotNull = (projectDTO) != (null);
                // read serviceDTO == null
                boolean serviceDTOEqualsNull = (serviceDTO) == (null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (serviceDTOEqualsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (projectDTO != null) {
                        // read projectDTO.projectName
                        projectDTOProjectName = projectDTO.getProjectName();
                    }
                }

                // isExpire is read only when the service-not-null bit was set just above, so a
                // null service is never dereferenced.
                if ((dirtyFlags & 0x40L) != 0) {
                    if (serviceDTO != null) {
                        // read serviceDTO.expire
                        serviceExpire = serviceDTO.isExpire();
                    }
                }

                // the expire hint replaces the content when a project has no service or an expired one
                boolean showServiceExpire = projectDTONotNull & ((serviceDTOEqualsNull) ? (true) : (serviceExpire));
                // Example: a project with a null service gives true, so the hint shows and the
                // content hides. A project whose service has isExpire false gives false. A null
                // project gives false whatever the service, so nothing is hidden before a project
                // arrives.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (showServiceExpire) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read showServiceExpire ? View.VISIBLE : View.GONE
                serviceDTOExpireViewVISIBLEViewGONE = ((showServiceExpire) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showServiceExpire ? View.GONE : View.VISIBLE
                serviceDTOExpireViewGONEViewVISIBLE = ((showServiceExpire) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only whether the menu is null matters here: tvDoorRecord is hidden while there is no
        // open-door menu.
        if ((dirtyFlags & 0x21L) != 0) {


                // read openDoorMenu == null
                boolean openDoorMenuEqualsNull = (openDoorMenu) == (null);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (openDoorMenuEqualsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read openDoorMenu == null ? GONE : VISIBLE
                openDoorMenuVisibleGONEVISIBLE = ((openDoorMenuEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The hint and the content are set as opposites: the include's root is VISIBLE exactly
        // when mboundView2 and rvMenu are GONE, and the reverse.
        if ((dirtyFlags & 0x38L) != 0) {

            this.includeServiceExpire.getRoot().setVisibility(serviceDTOExpireViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(serviceDTOExpireViewGONEViewVISIBLE);
            this.rvMenu.setVisibility(serviceDTOExpireViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the service record, possibly null, to the include when it or invalidateAll
            // changed; a projectDTO change alone does not reach the include.
            this.includeServiceExpire.setServiceDTO(serviceDTO);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.graphics.drawable.Drawable ivQrCodeAndroidIconOwnerQrCodeFailedAppCompatResourcesGetDrawableIvQrCodeContextIconOwnerQrCodeFailed = null;

            // The failure drawable is loaded on every bitmap change and passed to
            // BindingAdapterUtils.loadBitmapImage along with the bitmap, whether the bitmap is
            // null or not.
            ivQrCodeAndroidIconOwnerQrCodeFailedAppCompatResourcesGetDrawableIvQrCodeContextIconOwnerQrCodeFailed = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivQrCode.getContext(), com.smart.cloud.live.R.drawable.icon_owner_qr_code_failed);

            com.smart.cloud.live.util.BindingAdapterUtils.loadBitmapImage(this.ivQrCode, qrCodeBitmap, ivQrCodeAndroidIconOwnerQrCodeFailedAppCompatResourcesGetDrawableIvQrCodeContextIconOwnerQrCodeFailed);
            this.tvQrCodeFailedHint.setVisibility(qrCodeBitmapVisibleVISIBLEGONE);
            this.tvQrCodeHint.setVisibility(qrCodeBitmapVisibleGONEVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvDoorRecord.setVisibility(openDoorMenuVisibleGONEVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null project leaves projectDTOProjectName null, so the name text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, projectDTOProjectName);
        }
        // Runs the include's pending bindings after the service record was passed in above, so the
        // include shows the new value in this same pass.
        executeBindingsOn(includeServiceExpire);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openDoorMenu
        flag 1 (0x2L): includeServiceExpire
        flag 2 (0x4L): qrCodeBitmap
        flag 3 (0x8L): projectDTO
        flag 4 (0x10L): serviceDTO
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): serviceDTO != null
        flag 7 (0x80L): serviceDTO == null
    flag mapping end*/
}
