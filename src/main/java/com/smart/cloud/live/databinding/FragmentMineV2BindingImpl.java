/*
 * Binds the fragment layout to a project and a service object, and on each rebind shows either the
 * included service-expiry panel or the LinearLayout in binding slot 1. setProjectDTO and
 * setServiceDTO, called directly or through setVariable, store the value, set a dirty bit and
 * request a rebind. executeBindings later reads and clears the mask under the object lock and
 * applies only the view updates whose bits are set. The included binding is a contained binding,
 * so invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class FragmentMineV2BindingImpl extends FragmentMineV2Binding {

    /**
     * Describes the one included layout: the view in slot 0 contains include_service_expire, and
     * that layout's binding is placed in slot 2 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_service_expire"}, new int[]{2}, new int[]{R.layout.include_service_expire});
        // Maps the ids of views that have no binding expressions to slots 3 to 9 of the bindings
        // array, so the super constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 3);
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_phone_number, 6);
        sViewsWithIds.put(R.id.fl_houses, 7);
        sViewsWithIds.put(R.id.menu_cut_off, 8);
        sViewsWithIds.put(R.id.rv_menu, 9);
    }

    // we initialize all bindings in the constructor to create the binding source updates.
    // That way if a source is changed for a binding no updates will be missed.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills an array of 10 slots, indices 0 through 9, which the
     * private constructor then unpacks by index.
     */
    public FragmentMineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                             bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                              bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the local field count: field 0 is reserved for the included binding, so its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (IncludeServiceExpireBinding) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.includeServiceExpire);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state, so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x8, which is part of both masks tested in executeBindings
            // (0xe and 0xc), so the next pass recomputes every view; the included binding is
            // invalidated as well.
            mDirtyFlags = 0x8L;
        }
        includeServiceExpire.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which records a change reported by the
            // included binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell that the layout does not
        // declare it; a value of the wrong type fails the cast with ClassCastException.
        if (138 == variableId) {
            setProjectDTO((com.smart.sdk.iowner.entity.ProjectDTO) variable);
        } else if (161 == variableId) {
            setServiceDTO((com.smart.sdk.iowner.entity.ProjectServiceDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProjectDTO(@Nullable com.smart.sdk.iowner.entity.ProjectDTO ProjectDTO) {
        this.mProjectDTO = ProjectDTO;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0xe but not 0xc, so a project change recomputes both
            // visibilities but does not push anything into the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setServiceDTO(@Nullable com.smart.sdk.iowner.entity.ProjectServiceDTO ServiceDTO) {
        this.mServiceDTO = ServiceDTO;
        synchronized (this) {
            // Bit 0x4 lies in both 0xe and 0xc, so a service change refreshes the visibilities and
            // is also passed to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes with this fragment's
        // lifecycle too.
        includeServiceExpire.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included binding, which is the only observed field.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeServiceExpire((IncludeServiceExpireBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeServiceExpire(IncludeServiceExpireBinding IncludeServiceExpire, int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change to the included binding; returning true tells
            // ViewDataBinding to schedule a rebind, and the 0x1 bit keeps hasPendingBindings true
            // until that rebind runs.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter running on another thread
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.smart.sdk.iowner.entity.ProjectDTO projectDTO = mProjectDTO;
        com.smart.sdk.iowner.entity.ProjectServiceDTO serviceDTO = mServiceDTO;
        int projectDTOIsNullServiceDTOIsNullVisibility = 0;
        boolean serviceDTOIsNull = false;
        boolean isExpire = false;
        boolean projectDTOIsNull = false;
        int mboundView1Visibility = 0;
        boolean serviceExpired = false;

        // A change to either input, or a full invalidation, recomputes the null checks that the
        // visibility rule uses.
        if ((dirtyFlags & 0xeL) != 0) {
            projectDTOIsNull = (projectDTO) == (null);
            serviceDTOIsNull = (serviceDTO) == (null);
            if ((dirtyFlags & 0xeL) != 0) {
                if (serviceDTOIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // 0x10 is set just above only when serviceDTO is non-null, so isExpire is read only
            // for a present service and otherwise stays false.
            if ((dirtyFlags & 0x10L) != 0) {

                if (serviceDTO != null) {
                    // read serviceDTO.isExpire()
                    isExpire = serviceDTO.isExpire();
                }
            }
        }

        // The expiry panel wins only when a project exists and the service is missing or expired.
        // For example, a project with a null service gives true, a project with an unexpired
        // service gives false, and a null project gives false whatever the service is.
        if ((dirtyFlags & 0xeL) != 0) {
            // read projectDTO != null && (serviceDTO == null || serviceDTO.isExpire())
            serviceExpired = (!projectDTOIsNull) & (serviceDTOIsNull ? true : isExpire);

            if ((dirtyFlags & 0xeL) != 0) {
                if (serviceExpired) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (serviceExpired) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Exactly one of the two views is visible: when expired, the included panel is shown
            // and slot 1's LinearLayout is hidden; otherwise the reverse.
            projectDTOIsNullServiceDTOIsNullVisibility = serviceExpired ? View.VISIBLE : View.GONE;
            mboundView1Visibility = serviceExpired ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.includeServiceExpire.getRoot().setVisibility(projectDTOIsNullServiceDTOIsNullVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Only a service change or a full invalidation (mask 0xc) reaches the included binding.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeServiceExpire.setServiceDTO(serviceDTO);
        }
        // Runs the included binding's pending updates after this binding's own, so it sees the
        // service that was just set.
        executeBindingsOn(includeServiceExpire);
    }
}
