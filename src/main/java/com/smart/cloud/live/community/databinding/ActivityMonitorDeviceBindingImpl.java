/*
 * Implements the monitor-device binding by tracking which inputs changed in a bit set and
 * recomputing only the affected views. Each setter stores its value, ORs in a bit and requests a
 * rebind. executeBindings later takes and clears the bits under a lock. It then derives earpiece
 * labels from the hands-free flag, video-surface and overlay visibility from the trtc and
 * video-success flags, and full-screen controls from the full-screen flag. The included title bar
 * is a child binding: invalidation, lifecycle owner and pending-binding checks are forwarded to
 * it, and it is executed at the end of each pass.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityMonitorDeviceBindingImpl extends ActivityMonitorDeviceBinding {

    /**
     * The root, at index 0, holds one include, the title bar layout from the base module, which is
     * stored at bindings index 11; 26 is the total slot count that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0
                , new String[]{"layout_title_bar_binding"}
                , new int[]{11}
                , new int[]{com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Views that have ids but no binding expressions get indices 12 to 25, after the bound
        // views at 0 to 10 and the include at 11; the private constructor casts by these same
        // indices, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 12);
        sViewsWithIds.put(R.id.tv_device_name_dot, 13);
        sViewsWithIds.put(R.id.fl_unlock, 14);
        sViewsWithIds.put(R.id.fl_snap, 15);
        sViewsWithIds.put(R.id.iv_snap, 16);
        sViewsWithIds.put(R.id.tv_snap, 17);
        sViewsWithIds.put(R.id.fl_call, 18);
        sViewsWithIds.put(R.id.tv_call_hint, 19);
        sViewsWithIds.put(R.id.tv_call_time, 20);
        sViewsWithIds.put(R.id.fl_hangup, 21);
        sViewsWithIds.put(R.id.iv_hangup, 22);
        sViewsWithIds.put(R.id.tv_hangup, 23);
        sViewsWithIds.put(R.id.fl_earpiece, 24);
        sViewsWithIds.put(R.id.iv_earpiece, 25);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed view at bindings index 3; its only role here is to be shown while a TRTC call has no
     * video yet.
     */
    @NonNull
    private final android.view.View mboundView3;

    // 0x1 layoutTitleBarBinding, 0x2 handsFree, 0x4 videoSuccess, 0x8 trtc,
    // 0x10 fullScreen, 0x20 deviceName, 0x40 static values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the views in an array laid out by the two static
     * tables.
     */
    public ActivityMonitorDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count because only the included title bar is observed, as local
     * field 0 (see onFieldChange).
     */
    private ActivityMonitorDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[16]
                , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[11]
                , (android.view.SurfaceView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
        );
        // mapBindings found bound views through their tags; clearing the tags once mapping is done
        // frees them.
        this.btnFullScreenEarpiece.setTag(null);
        this.btnFullScreenOpenLock.setTag(null);
        this.btnFullScreenSnapPhoto.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivFullScreenBack.setTag(null);
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.svDisplay.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvEarpiece.setTag(null);
        this.txvvRemote.setTag(null);
        setRootTag(root);
        // Runs last so every field, including mboundView0 and mboundView3, is assigned before the
        // first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets only the static-values bit, yet every mask tested in executeBindings includes 0x40
     * (0x42, 0x4c, 0x50, 0x40 and 0x60), so the next pass recomputes every view; the title bar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included title bar still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Routes a BR id to the typed setter; an unknown id returns false, and a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handsFree == variableId) {
            setHandsFree((Boolean) variable);
        } else if (BR.videoSuccess == variableId) {
            setVideoSuccess((Boolean) variable);
        } else if (BR.trtc == variableId) {
            setTrtc((Boolean) variable);
        } else if (BR.fullScreen == variableId) {
            setFullScreen((Boolean) variable);
        } else if (BR.deviceName == variableId) {
            setDeviceName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows one pattern: store the value, OR its bit under the lock that
     * executeBindings uses, notify property observers, then request a rebind. Several setter calls
     * before the pass run are merged into one pass.
     */
    @Override
    public void setHandsFree(@Nullable Boolean HandsFree) {
        this.mHandsFree = HandsFree;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handsFree);
        super.requestRebind();
    }

    @Override
    public void setVideoSuccess(@Nullable Boolean VideoSuccess) {
        this.mVideoSuccess = VideoSuccess;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoSuccess);
        super.requestRebind();
    }

    @Override
    public void setTrtc(@Nullable Boolean trtc) {
        this.mTrtc = trtc;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trtc);
        super.requestRebind();
    }

    @Override
    public void setFullScreen(@Nullable Boolean fullScreen) {
        this.mFullScreen = fullScreen;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.deviceName);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to a single
     * property of the title bar return false here.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one step, so a setter that fires during this pass sets
        // a new bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean handsFree = mHandsFree;
        java.lang.Boolean videoSuccess = mVideoSuccess;
        java.lang.Boolean trtc = mTrtc;
        java.lang.Boolean fullScreen = mFullScreen;
        java.lang.String deviceName = mDeviceName;
        java.lang.String tvEarpieceText = null;
        java.lang.String btnFullScreenEarpieceText = null;
        int mboundView3Visibility = 0;
        int svDisplayVisibility = 0;
        int txvvRemoteVisibility = 0;
        int normalScreenVisibility = 0;
        int fullScreenVisibility = 0;

        // safeUnbox turns null into false, so an unset hands-free flag shows R.string.hands_free;
        // true shows R.string.earpiece on both the small label and the full-screen button.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean handsFreeUnboxed = ViewDataBinding.safeUnbox(handsFree);
            if ((dirtyFlags & 0x42L) != 0) {
                if (handsFreeUnboxed) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
            }
            tvEarpieceText = tvEarpiece.getResources().getString(handsFreeUnboxed ? R.string.earpiece : R.string.hands_free);
            btnFullScreenEarpieceText = btnFullScreenEarpiece.getResources().getString(handsFreeUnboxed ? R.string.earpiece : R.string.hands_free);
        }

        // Mask 0x4c covers videoSuccess, trtc and static values. Example: trtc true and
        // videoSuccess still null gives waitingForVideo true, so view 3 becomes VISIBLE (0). Once
        // videoSuccess turns true, only view 3 changes, to GONE (8).
        if ((dirtyFlags & 0x4cL) != 0) {
            boolean videoSuccessUnboxed = ViewDataBinding.safeUnbox(videoSuccess);
            boolean trtcUnboxed = ViewDataBinding.safeUnbox(trtc);
            if ((dirtyFlags & 0x48L) != 0) {
                if (trtcUnboxed) {
                    dirtyFlags |= 0x1000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x800L | 0x80000L;
                }
            }
            // shown while a TRTC call has no video yet
            boolean waitingForVideo = !videoSuccessUnboxed & trtcUnboxed;
            if ((dirtyFlags & 0x4cL) != 0) {
                dirtyFlags |= waitingForVideo ? 0x100L : 0x80L;
            }
            mboundView3Visibility = waitingForVideo ? 0 : 8;
            // The surface visibilities depend only on trtc, so they are set only under 0x48.
            // Example: trtc true gives svDisplay GONE and txvvRemote VISIBLE, and a change to
            // videoSuccess alone leaves both as they are.
            if ((dirtyFlags & 0x48L) != 0) {
                svDisplayVisibility = trtcUnboxed ? 8 : 0;
                txvvRemoteVisibility = trtcUnboxed ? 0 : 8;
            }
        }

        // A null flag counts as false. True shows the three full-screen buttons and the back icon,
        // and hides the enter-full-screen icon and the whole title bar; false does the reverse.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean fullScreenUnboxed = ViewDataBinding.safeUnbox(fullScreen);
            if ((dirtyFlags & 0x50L) != 0) {
                if (fullScreenUnboxed) {
                    dirtyFlags |= 0x400L | 0x40000L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000L;
                }
            }
            normalScreenVisibility = fullScreenUnboxed ? 8 : 0;
            fullScreenVisibility = fullScreenUnboxed ? 0 : 8;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.btnFullScreenEarpiece, btnFullScreenEarpieceText);
            TextViewBindingAdapter.setText(this.tvEarpiece, tvEarpieceText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnFullScreenEarpiece.setVisibility(fullScreenVisibility);
            this.btnFullScreenOpenLock.setVisibility(fullScreenVisibility);
            this.btnFullScreenSnapPhoto.setVisibility(fullScreenVisibility);
            this.ivFullScreen.setVisibility(normalScreenVisibility);
            this.ivFullScreenBack.setVisibility(fullScreenVisibility);
            this.layoutTitleBarBinding.getRoot().setVisibility(normalScreenVisibility);
        }
        // The title bar icon and title are constants, so they are pushed only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.dong_monitor));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.svDisplay.setVisibility(svDisplayVisibility);
            this.txvvRemote.setVisibility(txvvRemoteVisibility);
        }
        // Mask 0x60 covers deviceName and static values; the string is handed to the adapter as
        // stored, including null.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, deviceName);
        }
        // Runs after the title bar variables were set above, so a new icon and title appear in
        // this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
