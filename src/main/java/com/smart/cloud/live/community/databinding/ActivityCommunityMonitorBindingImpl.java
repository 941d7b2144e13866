/*
 * Binds the community monitor screen's four nullable values (loading, hasData, ipcDevice,
 * fullScreen) to view visibility, text and background. Each setter stores its value, ORs one bit
 * into mDirtyFlags under the lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The two included layouts, the title
 * bar and the no-data panel, are invalidated, given the lifecycle owner and executed together with
 * this binding, and hasPendingBindings also reports their pending work. The constructor ends with
 * invalidateAll so the first pass sets every view, including the title text, back icon and hint
 * from resources.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;

public class ActivityCommunityMonitorBindingImpl extends ActivityCommunityMonitorBinding  {

    /**
     * Describes the two included layouts: the title bar is included into the view at index 0 and
     * stored at slot 13, and the no-data panel is included into the view at index 11 and stored at
     * slot 14. The 18 is the size of the bindings array and must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 15 to 17 (video view, mask,
     * refresh layout); they reach the base class but get no tag clearing below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {13},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(11, 
            new String[] {"layout_no_data_bind"},
            new int[] {14},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.video_view, 15);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_mask, 16);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.srl_device, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 (the root, whose background follows hasData), mboundView11 (the FrameLayout that
     * hosts the no-data include) and mboundView7 (the text view shown when there is no device)
     * have no id, so they are held here and not in the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Walks the inflated tree once with mapBindings, which fills an 18-slot array by binding tag,
     * include slot and id, then hands the array to the private constructor.
     */
    public ActivityCommunityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to super is the number of local observed fields, one per included binding,
     * matching cases 0 and 1 in onFieldChange. Each slot is cast to a fixed view type, so these
     * indices must stay in step with sIncludes, sViewsWithIds and the layout's tags.
     */
    private ActivityCommunityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[14]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            );
        // Clears each view's binding tag once mapBindings has found the view by it.
        this.clVideo.setTag(null);
        this.ivExitFullScreen.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivFullScreenBack.setTag(null);
        // Links each included binding to this one as its container; their rebinds are run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbLoad.setTag(null);
        this.rvMonitor.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceNameDot.setTag(null);
        this.tvMonitorHint.setTag(null);
        this.viewTitleBottom.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Requests the first full pass; without it the views keep their layout defaults until some
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with the single 0x40 bit. Every mask tested in
        // executeBindings (0x44, 0x48, 0x50, 0x60, 0x40) includes 0x40, so the next pass rewrites
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included bindings too, so their views are redone in the same pass.
        layoutTitleBarBinding.invalidateAll();
        layoutNoDataBind.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either included binding still has dirty bits. Its own
     * flags are read under the same lock that the setters and executeBindings use.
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
        if (layoutNoDataBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.hasData == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else if (BR.ipcDevice == variableId) {
            setIpcDevice((com.smart.sdk.iowner.entity.IPCDeviceDTO) variable);
        }
        else if (BR.fullScreen == variableId) {
            setFullScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its own bit into mDirtyFlags under
     * the lock (loading 0x4, hasData 0x8, ipcDevice 0x10, fullScreen 0x20), notify observers of
     * that property, then schedule a rebind. The views change only when executeBindings runs
     * later.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }
    public void setIpcDevice(@Nullable com.smart.sdk.iowner.entity.IPCDeviceDTO IpcDevice) {
        this.mIpcDevice = IpcDevice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ipcDevice);
        super.requestRebind();
    }
    public void setFullScreen(@Nullable java.lang.Boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to both included bindings so they observe with the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
        layoutNoDataBind.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two included bindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoDataBind((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole child (BR._all) marks this binding dirty, with bit 0x1 here and
     * 0x2 for the no-data panel. Single-property changes return false and leave the flags alone.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoDataBind(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding LayoutNoDataBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during this pass sets a
     * fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults and are filled only when their input's bit is set; a view
        // update below uses a local only under the same mask that filled it.
        int loadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        java.lang.Boolean hasData = mHasData;
        int ClVideoAndroidVisibilityGoneAsHasDataBooleanViewVISIBLEViewGONE = 0;
        boolean hasDataBooleanTrue = false;
        int layoutNoDataBindRootAndroidVisibilityGoneAsHasDataBooleanViewGONEViewVISIBLE = 0;
        int mbooleanHasData = 0;
        com.smart.sdk.iowner.entity.IPCDeviceDTO ipcDevice = mIpcDevice;
        boolean ipcDeviceNull = false;
        java.lang.String ipcDeviceDeviceName = null;
        java.lang.String ipcDeviceNullStringEmptyIpcDeviceDeviceName = null;
        java.lang.Boolean fullScreen = mFullScreen;
        boolean mbooleanFullScreenTrue = false;
        int ipcDeviceNullViewVISIBLEViewGONE = 0;
        int ipcDeviceNullViewGONEViewVISIBLE = 0;
        int ivExitFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewVISIBLEViewGONE = 0;
        int ivFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null Boolean into false, so loading of null or false leaves pbLoad
        // GONE and only true makes it VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasData true shows clVideo, rvMonitor and tvMonitorHint, hides the no-data panel and
        // paints the root with background_1. Null or false does the reverse and uses background_2.
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
            hasDataBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
            if(hasDataBooleanTrue) {
                    dirtyFlags |= 0x100L | 0x10000L | 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80L | 0x8000L | 0x80000L;
            }
            // read hasData ? View.VISIBLE : View.GONE
            ClVideoAndroidVisibilityGoneAsHasDataBooleanViewVISIBLEViewGONE = ((hasDataBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read hasData ? View.GONE : View.VISIBLE
            layoutNoDataBindRootAndroidVisibilityGoneAsHasDataBooleanViewGONEViewVISIBLE = ((hasDataBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read hasData ? @color/background_1 : @color/background_2
            mbooleanHasData = ((hasDataBooleanTrue) ? (getColorFromResource(mboundView0, com.smart.cloud.live.community.R.color.background_1)) : (getColorFromResource(mboundView0, com.smart.cloud.live.community.R.color.background_2)));
        }
        // A null device shows mboundView7 and hides the device name and its dot; a non-null device
        // does the opposite.
        if ((dirtyFlags & 0x50L) != 0) {
            // read ipcDevice == null
            ipcDeviceNull = ipcDevice == null;
            if(!ipcDeviceNull) {
                    dirtyFlags |= 0x1000L | 0x400000L;
            }
            else {
                    dirtyFlags |= 0x800L | 0x200000L;
            }
            // Bit 0x800000 is set only for a non-null device, and it gates the getDeviceName call
            // below.
            if(ipcDeviceNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            // read ipcDevice == null ? View.VISIBLE : View.GONE
            ipcDeviceNullViewVISIBLEViewGONE = ((ipcDeviceNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ipcDevice == null ? View.GONE : View.VISIBLE
            ipcDeviceNullViewGONEViewVISIBLE = ((ipcDeviceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Calls getDeviceName only under 0x800000, so it never runs on a null device; the inner
        // null test guards the same case again.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (ipcDevice != null) {
                // read ipcDevice.deviceName
                ipcDeviceDeviceName = ipcDevice.getDeviceName();
            }
        }
        // The text is an empty string for a null device and otherwise the device name, which may
        // itself be null.
        if ((dirtyFlags & 0x50L) != 0) {
            // read ipcDevice == null ? "" : ipcDevice.deviceName
            ipcDeviceNullStringEmptyIpcDeviceDeviceName = ((ipcDeviceNull) ? ("") : (ipcDeviceDeviceName));
        }
        // fullScreen true shows the exit and back icons and hides the enter icon, the title bar
        // and the divider under it. Null or false reverses all five.
        if ((dirtyFlags & 0x60L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(fullScreen)
            mbooleanFullScreenTrue = androidx.databinding.ViewDataBinding.safeUnbox(fullScreen);
            if(mbooleanFullScreenTrue) {
                    dirtyFlags |= 0x4000L | 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L | 0x20000L;
            }
            // read fullScreen ? View.VISIBLE : View.GONE
            ivExitFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewVISIBLEViewGONE = ((mbooleanFullScreenTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read fullScreen ? View.GONE : View.VISIBLE
            ivFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewGONEViewVISIBLE = ((mbooleanFullScreenTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes views only for inputs whose bit or the 0x40 full-pass bit is set, using the
        // values computed above under the same mask.
        if ((dirtyFlags & 0x48L) != 0) {
            this.clVideo.setVisibility(ClVideoAndroidVisibilityGoneAsHasDataBooleanViewVISIBLEViewGONE);
            this.layoutNoDataBind.getRoot().setVisibility(layoutNoDataBindRootAndroidVisibilityGoneAsHasDataBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mbooleanHasData));
            this.rvMonitor.setVisibility(ClVideoAndroidVisibilityGoneAsHasDataBooleanViewVISIBLEViewGONE);
            this.tvMonitorHint.setVisibility(ClVideoAndroidVisibilityGoneAsHasDataBooleanViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x40, so the title text, back icon and no-data hint are pushed
        // into the included bindings once per full pass and not on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutNoDataBind.setHint(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.no_view_monitor_data));
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.community_monitor));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivExitFullScreen.setVisibility(ivExitFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewVISIBLEViewGONE);
            this.ivFullScreen.setVisibility(ivFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewGONEViewVISIBLE);
            this.ivFullScreenBack.setVisibility(ivExitFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewVISIBLEViewGONE);
            this.layoutTitleBarBinding.getRoot().setVisibility(ivFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewGONEViewVISIBLE);
            this.viewTitleBottom.setVisibility(ivFullScreenAndroidVisibilityGoneAsFullScreenBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView7.setVisibility(ipcDeviceNullViewVISIBLEViewGONE);
            this.tvDeviceName.setVisibility(ipcDeviceNullViewGONEViewVISIBLE);
            this.tvDeviceNameDot.setVisibility(ipcDeviceNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, ipcDeviceNullStringEmptyIpcDeviceDeviceName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.pbLoad.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Runs the included bindings last so the title, icon and hint just pushed into them reach
        // their views in this same pass.
        executeBindingsOn(layoutTitleBarBinding);
        executeBindingsOn(layoutNoDataBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
