/*
 * Binds the open-door face screen by turning five bound values (upload flag, reason text, a status
 * number, no-face flag, retry flag) into view visibilities and text. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits and updates only the views whose inputs changed. An included title bar binding is wired in
 * the constructor and gets its back icon and title on a full invalidation. It is also kept in step
 * for pending-binding checks, the lifecycle owner and execution.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

/**
 * Concrete binding that owns the dirty-flag state and the two views with no public field, the root
 * layout at slot 0 and the LinearLayout at slot 5; the superclass holds the other view references
 * and the bound values.
 */
public class ActivityOpenDoorFaceBindingImpl extends ActivityOpenDoorFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index table for the 24 bound view slots: slot 0, the root, contains the title bar
        // include, and the binding of that include lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {R.layout.layout_title_bar_binding});
        // Maps view ids to slots 8 to 23; slots 1 to 6 are not listed here and are the ones whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bottom, 8);
        sViewsWithIds.put(R.id.tv_retry, 9);
        sViewsWithIds.put(R.id.sv_user_face_larger, 10);
        sViewsWithIds.put(R.id.tv_face_hint1, 11);
        sViewsWithIds.put(R.id.iv_user_face_larger, 12);
        sViewsWithIds.put(R.id.tv_face_hint2, 13);
        sViewsWithIds.put(R.id.sv_face_info, 14);
        sViewsWithIds.put(R.id.fl_face, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.iv_user_face, 17);
        sViewsWithIds.put(R.id.cl_open_door_device, 18);
        sViewsWithIds.put(R.id.tv_open_door_device_hint, 19);
        sViewsWithIds.put(R.id.tv_open_door_device_name, 20);
        sViewsWithIds.put(R.id.ll_face_law, 21);
        sViewsWithIds.put(R.id.cb_accept_law, 22);
        sViewsWithIds.put(R.id.tv_face_law, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root view and fills a 24-slot array using sIncludes and sViewsWithIds,
     * then the private constructor casts each slot to its view type.
     */
    public ActivityOpenDoorFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOpenDoorFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single field, id 0, is the title bar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once the references are held.
        this.btnUpload.setTag(null);
        this.flNoHaveFace.setTag(null);
        // Registers the included title bar as local field 0, so changes in it arrive at
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutTitleBarBinding);
        this.llRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvReason.setTag(null);
        this.tvReasonHint.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind, after which mDirtyFlags holds 0x80 rather than its all-ones initial value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone; every update block in executeBindings tests a
     * mask containing 0x80 (0x82, 0x84, 0x90, 0xa0, 0xa8 or 0x80), so the next pass refreshes
     * every view and the title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included title bar still has work of its
     * own; the flag read is locked like the setters' writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the setter it belongs to, casting the value to that setter's type; a
     * value of the wrong type throws ClassCastException, and an unknown id returns false without
     * storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (166 == variableId) {
            setShowToUpload((Boolean) variable);
        }
        else if (143 == variableId) {
            setReason((String) variable);
        }
        else if (47 == variableId) {
            setDlStatus((Integer) variable);
        }
        else if (164 == variableId) {
            setShowNoFace((Boolean) variable);
        }
        else if (165 == variableId) {
            setShowRetry((Boolean) variable);
        }
        else if (58 == variableId) {
            setFaceAuthInfo((com.smart.sdk.iowner.entity.FaceAuthDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This and the next four setters follow one pattern: store the value, set its own dirty bit
     * under the lock, notify observers of its property id and request a rebind, so executeBindings
     * sees every bit set since its last pass.
     */
    public void setShowToUpload(@Nullable Boolean ShowToUpload) {
        this.mShowToUpload = ShowToUpload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public void setReason(@Nullable String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setDlStatus(@Nullable Integer DlStatus) {
        this.mDlStatus = DlStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setShowNoFace(@Nullable Boolean ShowNoFace) {
        this.mShowNoFace = ShowNoFace;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setShowRetry(@Nullable Boolean ShowRetry) {
        this.mShowRetry = ShowRetry;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setFaceAuthInfo(@Nullable com.smart.sdk.iowner.entity.FaceAuthDTO FaceAuthInfo) {
        this.mFaceAuthInfo = FaceAuthInfo;
    }

    /**
     * Forwards the lifecycle owner to the included title bar so both bindings observe with the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar binding registered in the constructor; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the included binding as a whole, so bit 0x1 is set and
     * true asks the base class to rebind; other field ids are ignored.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock so that a setter called during this pass sets
     * fresh bits for the following pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bound values are read once into locals so the whole pass works from one set of values.
        java.lang.Boolean showToUpload = mShowToUpload;
        int showToUploadVisibleGone = 0;
        java.lang.String reason = mReason;
        java.lang.Integer dlStatus = mDlStatus;
        java.lang.Boolean showNoFace = mShowNoFace;
        java.lang.Boolean showRetry = mShowRetry;
        int showRetryVisibleGone = 0;
        int showNoFaceViewVisibleGone = 0;
        int showReasonVisibleGone = 0;
        int showUploadBtn = 0;

        // safeUnbox turns a null Boolean into false, so an unset showToUpload leaves the
        // LinearLayout at slot 5 GONE.
        if ((dirtyFlags & 0x82L) != 0) {
            // read safeUnbox(showToUpload)
            boolean showToUploadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showToUpload);
            if((dirtyFlags & 0x82L) != 0) {
                if(showToUploadBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read safeUnbox(showToUpload) ? View.VISIBLE : View.GONE
            showToUploadVisibleGone = ((showToUploadBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for null or "", so the reason text and its hint are hidden
        // together when there is no reason; a reason of "timeout" makes both VISIBLE.
        if ((dirtyFlags & 0x84L) != 0) {
            // read TextUtils.isEmpty(reason)
            boolean reasonEmpty = android.text.TextUtils.isEmpty(reason);
            if((dirtyFlags & 0x84L) != 0) {
                if(reasonEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE
            showReasonVisibleGone = ((reasonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa8 joins invalidate-all, showRetry and dlStatus, because the upload button
        // depends on both values, while the retry row depends only on showRetry (mask 0xa0).
        if ((dirtyFlags & 0xa8L) != 0) {
            // read safeUnbox(dlStatus)
            int dlStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(dlStatus);
            // read safeUnbox(showRetry)
            boolean showRetryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRetry);
            // Branch bits such as 0x200 and 0x100 are written to the local copy only and are gone
            // when the method returns.
            if((dirtyFlags & 0xa0L) != 0) {
                if(showRetryBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(showRetry) || (safeUnbox(dlStatus) == 2)
                boolean retryOrDownloading = showRetryBoolean | (dlStatusInt == 2);
                // The upload button is hidden while retry shows or the status equals 2: showRetry
                // false with dlStatus 2 gives GONE, and showRetry false with dlStatus null unboxes
                // to 0 and gives VISIBLE.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(retryOrDownloading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read safeUnbox(showRetry) || (safeUnbox(dlStatus) == 2) ? View.GONE : View.VISIBLE
                showUploadBtn = ((retryOrDownloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xa0L) != 0) {

                    // read safeUnbox(showRetry) ? View.VISIBLE : View.GONE
                    showRetryVisibleGone = ((showRetryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null showNoFace also unboxes to false, leaving the FrameLayout at slot 1 GONE.
        if ((dirtyFlags & 0x90L) != 0) {
            // read safeUnbox(showNoFace)
            boolean showNoFaceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNoFace);
            if((dirtyFlags & 0x90L) != 0) {
                if(showNoFaceBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read safeUnbox(showNoFace) ? View.VISIBLE : View.GONE
            showNoFaceViewVisibleGone = ((showNoFaceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when its mask matches, so a change to one value leaves the
        // views of other values untouched.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.btnUpload.setVisibility(showUploadBtn);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.flNoHaveFace.setVisibility(showNoFaceViewVisibleGone);
        }
        // Back icon and title are fixed resources, so they are pushed into the title bar only on a
        // full invalidation, which includes the first bind started by the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.open_door_face));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.llRefresh.setVisibility(showRetryVisibleGone);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView5.setVisibility(showToUploadVisibleGone);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, reason);
            this.tvReason.setVisibility(showReasonVisibleGone);
            this.tvReasonHint.setVisibility(showReasonVisibleGone);
        }
        // Runs the title bar's own pending bindings now, so the icon and title set above show up
        // in the same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutTitleBarBinding
        0x2L: showToUpload
        0x4L: reason
        0x8L: dlStatus
        0x10L: showNoFace
        0x20L: showRetry
        0x40L: faceAuthInfo
        0x80L: invalidate all
        0x100L / 0x200L: safeUnbox(showRetry) ? View.VISIBLE : View.GONE
        0x400L / 0x800L: safeUnbox(showToUpload) ? View.VISIBLE : View.GONE
        0x1000L / 0x2000L: safeUnbox(showNoFace) ? View.VISIBLE : View.GONE
        0x4000L / 0x8000L: TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE
        0x10000L / 0x20000L: safeUnbox(showRetry) || (safeUnbox(dlStatus) == 2) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
