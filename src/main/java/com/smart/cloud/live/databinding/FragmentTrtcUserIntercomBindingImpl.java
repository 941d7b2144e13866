/*
 * Keeps the intercom screen's views in step with five call-state values. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed. The views
 * come from an array that mapBindings fills from the layout, where each bound view and each
 * id-only view in sViewsWithIds has a fixed slot. Bit 0x20 stands for a full refresh:
 * invalidateAll sets it, the constructor calls invalidateAll, and every test mask includes it, so
 * the first pass sets every bound view.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class FragmentTrtcUserIntercomBindingImpl extends FragmentTrtcUserIntercomBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to their slots 14 to 19, after the
     * expression slots 0 to 13; the array therefore has 20 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_call_out_hint, 14);
        sViewsWithIds.put(R.id.tv_hint, 15);
        sViewsWithIds.put(R.id.txvv_remote, 16);
        sViewsWithIds.put(R.id.txvv_own, 17);
        sViewsWithIds.put(R.id.iv_device_name, 18);
        sViewsWithIds.put(R.id.tv_intercom_time, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 and mboundView8 have no id and are reached only through slots 7 and 8; both
     * follow remoteNoCamera.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Walks the root's view tree into a 20-slot array before handing it to the private
     * constructor.
     */
    public FragmentTrtcUserIntercomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must line up with the base constructor's parameter order; for example slot
     * 13 is btnAnswer, slot 1 is txvvOwnBig and slot 16 is txvvRemote.
     */
    private FragmentTrtcUserIntercomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[17]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[16]
            );
        // Clears the tags that marked bound views once mapBindings has found them, and setRootTag
        // then links the root view back to this binding.
        this.btnAnswer.setTag(null);
        this.btnHandsFree.setTag(null);
        this.btnHangup.setTag(null);
        this.btnReject.setTag(null);
        this.clAnswer.setTag(null);
        this.clCallInUnAnswer.setTag(null);
        this.clCallOutHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCallMessage.setTag(null);
        this.tvCallOutMessage.setTag(null);
        this.tvTitleCallMessage.setTag(null);
        this.txvvOwnBig.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views reflect the starting field values: null
        // Booleans, business 0 and a null message.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit instead of ORing it in; that bit is enough
     * because every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
     */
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
     * Sends a variable id to its typed setter and returns false for ids this layout does not use.
     * A value of the wrong type throws ClassCastException at the cast, and a null for the business
     * id throws when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setHandsFree((Boolean) variable);
        }
        else if (171 == variableId) {
            setTalking((Boolean) variable);
        }
        else if (145 == variableId) {
            setRemoteNoCamera((Boolean) variable);
        }
        else if (17 == variableId) {
            setBusiness((Integer) variable);
        }
        else if (18 == variableId) {
            setCallMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, then notifies listeners of property id 68 and requests a rebind; the views
     * change only on the later binding pass.
     */
    @Override
    public void setHandsFree(@Nullable Boolean HandsFree) {
        this.mHandsFree = HandsFree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds the answer button, both hint panels, the in-call buttons and the large
     * own-video view.
     */
    @Override
    public void setTalking(@Nullable Boolean Talking) {
        this.mTalking = Talking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * Bit 0x4 affects only the two image views in slots 7 and 8.
     */
    @Override
    public void setRemoteNoCamera(@Nullable Boolean RemoteNoCamera) {
        this.mRemoteNoCamera = RemoteNoCamera;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is tested together with talking in mask 0x2a, because the panel and answer-button
     * visibilities depend on both values.
     */
    @Override
    public void setBusiness(int Business) {
        this.mBusiness = Business;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x10 affects only the three message text views.
     */
    @Override
    public void setCallMessage(@Nullable String CallMessage) {
        this.mCallMessage = CallMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable objects are tracked and changes inside bound
     * values never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and every value derived in this pass comes from
        // those copies.
        java.lang.Boolean handsFree = mHandsFree;
        java.lang.Boolean talking = mTalking;
        java.lang.Boolean remoteNoCamera = mRemoteNoCamera;
        int business = mBusiness;
        java.lang.String callMessage = mCallMessage;
        java.lang.String handsFreeText = null;
        android.graphics.drawable.Drawable handsFreeDrawable = null;
        boolean safeUnboxTalking = false;
        int clCallInUnAnswerVisibility = 0;
        int clCallOutHintVisibility = 0;
        int txvvOwnBigVisibility = 0;
        int talkingViewVisibleViewGone = 0;
        int talkingViewGoneViewVisible = 0;
        int remoteNoCameraVisibility = 0;
        boolean talkingOrBusinessEq2 = false;
        int btnAnswerVisibility = 0;

        // Mask 0x21 means hands-free changed or a full refresh. A null or false value selects the
        // hands-free label and icon, and true selects the earpiece ones.
        if ((dirtyFlags & 0x21L) != 0) {
                // read safeUnbox(handsFree)
                boolean safeUnboxHandsFree = androidx.databinding.ViewDataBinding.safeUnbox(handsFree);
                if((dirtyFlags & 0x21L) != 0) {
                    if(safeUnboxHandsFree) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read safeUnbox(handsFree) ? @string/earpiece : @string/trtc_hands_free
                handsFreeText = btnHandsFree.getResources().getString(safeUnboxHandsFree ? R.string.earpiece : R.string.trtc_hands_free);
                // read safeUnbox(handsFree) ? @drawable/icon_trtc_earpiece : @drawable/icon_trtc_hands_free
                handsFreeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHandsFree.getContext(), safeUnboxHandsFree ? R.drawable.icon_trtc_earpiece : R.drawable.icon_trtc_hands_free);
        }

        // Mask 0x2a covers talking, business and the full refresh; a null talking value unboxes to
        // false.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read safeUnbox(talking)
                safeUnboxTalking = androidx.databinding.ViewDataBinding.safeUnbox(talking);
                // read (business) == (2)
                boolean businessEq2 = (business) == (2);
                // read (business) == (3)
                boolean businessEq3 = (business) == (3);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxTalking) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(safeUnboxTalking) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read !safeUnbox(talking)
            boolean notTalking = !safeUnboxTalking;
            if((dirtyFlags & 0x22L) != 0) {
                if(notTalking) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read (business == 3) & !talking
                boolean businessEq3NotTalking = (businessEq3) & (notTalking);
                // read (business == 2) & !talking
                boolean businessEq2NotTalking = (businessEq2) & (notTalking);
            // Example: business 3 with talking false makes clCallInUnAnswer VISIBLE and
            // clCallOutHint GONE; business 2 with talking false does the reverse; talking true
            // hides both.
            if((dirtyFlags & 0x2aL) != 0) {
                if(businessEq3NotTalking) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(businessEq2NotTalking) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read (business == 3) & !talking ? View.VISIBLE : View.GONE
                clCallInUnAnswerVisibility = ((businessEq3NotTalking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (business == 2) & !talking ? View.VISIBLE : View.GONE
                clCallOutHintVisibility = ((businessEq2NotTalking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // These three values depend only on talking, so they use the narrower mask 0x22.
            // Talking shows the in-call views and hides the reject button and the large own
            // preview.
            if ((dirtyFlags & 0x22L) != 0) {
                // read !talking ? View.VISIBLE : View.GONE
                txvvOwnBigVisibility = ((notTalking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read talking ? View.VISIBLE : View.GONE
                talkingViewVisibleViewGone = ((safeUnboxTalking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read talking ? View.GONE : View.VISIBLE
                talkingViewGoneViewVisible = ((safeUnboxTalking) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // A null remoteNoCamera counts as false and hides both image views.
        if ((dirtyFlags & 0x24L) != 0) {
                // read safeUnbox(remoteNoCamera)
                boolean safeUnboxRemoteNoCamera = androidx.databinding.ViewDataBinding.safeUnbox(remoteNoCamera);
                if((dirtyFlags & 0x24L) != 0) {
                    if(safeUnboxRemoteNoCamera) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read safeUnbox(remoteNoCamera) ? View.VISIBLE : View.GONE
                remoteNoCameraVisibility = ((safeUnboxRemoteNoCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x400000 is set above only when talking is false, so business == 2 is checked just
        // for that case; when talking is true, the ternary below yields true anyway.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read (business) == (2)
            talkingOrBusinessEq2 = (business) == (2);
        }

        // Example: talking false with business 3 gives false, so btnAnswer is VISIBLE; business 2,
        // or talking true, gives GONE.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read talking ? true : (business == 2)
                talkingOrBusinessEq2 = ((safeUnboxTalking) ? (true) : (talkingOrBusinessEq2));
                if((dirtyFlags & 0x2aL) != 0) {
                    if(talkingOrBusinessEq2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read (talking | business == 2) ? View.GONE : View.VISIBLE
                btnAnswerVisibility = ((talkingOrBusinessEq2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each group of views is written under the same mask that computed its values. A skipped
        // block leaves its locals at 0, which is View.VISIBLE, so writing outside the mask would
        // wrongly show views.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.btnAnswer.setVisibility(btnAnswerVisibility);
            this.clCallInUnAnswer.setVisibility(clCallInUnAnswerVisibility);
            this.clCallOutHint.setVisibility(clCallOutHintVisibility);
        }
        // Sets the chosen drawable as the button's top compound drawable, together with the
        // matching label.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnHandsFree, handsFreeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHandsFree, handsFreeText);
        }
        // btnHandsFree, btnHangup and clAnswer share one value, so they always appear together;
        // btnReject takes the opposite value.
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnHandsFree.setVisibility(talkingViewVisibleViewGone);
            this.btnHangup.setVisibility(talkingViewVisibleViewGone);
            this.btnReject.setVisibility(talkingViewGoneViewVisible);
            this.clAnswer.setVisibility(talkingViewVisibleViewGone);
            this.txvvOwnBig.setVisibility(txvvOwnBigVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView7.setVisibility(remoteNoCameraVisibility);
            this.mboundView8.setVisibility(remoteNoCameraVisibility);
        }
        // Mask 0x30 means the message changed or a full refresh; the same string goes to all three
        // text views.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallMessage, callMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallOutMessage, callMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCallMessage, callMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
