/*
 * Maps sixteen view slots from the intercom layout, keeps one dirty-bit mask for its three
 * variables, and in executeBindings switches buttons, labels, an icon and two panels between their
 * talking and not-talking forms. Each setter stores its value, sets its own bit (0x1 alias, 0x2
 * hands-free, 0x4 talking) and requests a rebind; invalidateAll sets 0x8, which every tested mask
 * includes. executeBindings copies and clears the mask under the lock, works out values only for
 * the groups whose bits are set, then writes them to the views. There are no included layouts and
 * no observed fields.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class FragmentTrtcDeviceIntercomBindingImpl extends FragmentTrtcDeviceIntercomBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 15 hold views that have ids but no expressions; slots 0 to 7 are the root and
        // the views with expressions, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_snap_blur, 8);
        sViewsWithIds.put(R.id.view_blur_image_mask, 9);
        sViewsWithIds.put(R.id.iv_intercom, 10);
        sViewsWithIds.put(R.id.tv_device_name_hint, 11);
        sViewsWithIds.put(R.id.tx_cloud_video_view, 12);
        sViewsWithIds.put(R.id.iv_device_name, 13);
        sViewsWithIds.put(R.id.btn_unlock, 14);
        sViewsWithIds.put(R.id.tv_intercom_time, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // we initialize all bindings in the constructor to create the binding source updates.
    // That way if a source is changed for a binding no updates will be missed.
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills an array of 16 slots, indices 0 through 15, which covers the highest slot
     * registered above.
     */
    public FragmentTrtcDeviceIntercomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTrtcDeviceIntercomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
            // A local field count of 0 means nothing is observed, so onFieldChange always returns
            // false. The cast order must match the super constructor's parameters; for example,
            // slot 6 becomes btnAnswer and slot 14 becomes btnUnlock.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[12]
                , (android.view.View) bindings[9]
                );
        // Clears the marker tags on the views that carry expressions, now that mapBindings has
        // found them.
        this.btnAnswer.setTag(null);
        this.btnHandsFree.setTag(null);
        this.btnHangup.setTag(null);
        this.clAnswer.setTag(null);
        this.clUnAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvTitleDeviceName.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every tested mask (0xa, 0xc and 0x9), so the next pass rewrites
                // all views.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (40 == variableId) {
            setDeviceAlias((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setHandsFree((java.lang.Boolean) variable);
        }
        else if (171 == variableId) {
            setTalking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceAlias(@Nullable java.lang.String DeviceAlias) {
        this.mDeviceAlias = DeviceAlias;
        synchronized(this) {
            // 0x1 together with 0x8 forms mask 0x9, which controls only the two device-name texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHandsFree(@Nullable java.lang.Boolean HandsFree) {
        this.mHandsFree = HandsFree;
        synchronized(this) {
            // 0x2 feeds mask 0xa, which covers the hands-free button's text and its top drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setTalking(@Nullable java.lang.Boolean Talking) {
        this.mTalking = Talking;
        synchronized(this) {
            // 0x4 feeds mask 0xc, which covers the answer button, the hands-free button's
            // visibility, the hangup text and both panels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter on another thread during
        // this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int talkingVisibilityVISIBLEUnAnswerVisibilityGONE = 0;
        java.lang.String deviceAlias = mDeviceAlias;
        int talkingVisibilityGONEUnAnswerVisibilityVISIBLE = 0;
        java.lang.String handsFreeHandsFreeHangupJavaLangStringReject = null;
        java.lang.String handsFreeBtnHandsFreeAndroidStringHandsFreeBtnHandsFreeAndroidStringEarpiece = null;
        android.graphics.drawable.Drawable handsFreeDrawable = null;
        java.lang.Boolean handsFree = mHandsFree;
        java.lang.Boolean talking = mTalking;
        boolean androidSafeUnboxHandsFree = false;
        boolean androidSafeUnboxTalking = false;

        // safeUnbox turns a null handsFree into false. For example, true gives the earpiece string
        // with icon_trtc_earpiece, while false or null gives trtc_hands_free with
        // icon_trtc_hands_free; both resources are loaded through the button's own context.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(handsFree)
                    androidSafeUnboxHandsFree = androidx.databinding.ViewDataBinding.safeUnbox(handsFree);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidSafeUnboxHandsFree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidSafeUnboxHandsFree) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(handsFree) ? @string/earpiece : @string/trtc_hands_free
                handsFreeBtnHandsFreeAndroidStringHandsFreeBtnHandsFreeAndroidStringEarpiece = ((androidSafeUnboxHandsFree) ? (btnHandsFree.getResources().getString(R.string.earpiece)) : (btnHandsFree.getResources().getString(R.string.trtc_hands_free)));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(handsFree) ? @drawable/icon_trtc_earpiece : @drawable/icon_trtc_hands_free
                    handsFreeDrawable = ((androidSafeUnboxHandsFree) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHandsFree.getContext(), R.drawable.icon_trtc_earpiece)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHandsFree.getContext(), R.drawable.icon_trtc_hands_free)));
        }

        // talking drives two complementary visibilities. For example, true shows clAnswer and
        // btnHandsFree, hides clUnAnswer and btnAnswer, and labels the hangup button with
        // R.string.hangup; false or null does the reverse and uses R.string.reject.
        if ((dirtyFlags & 0xcL) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(talking)
                    androidSafeUnboxTalking = androidx.databinding.ViewDataBinding.safeUnbox(talking);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidSafeUnboxTalking) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidSafeUnboxTalking) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(talking) ? @string/hangup : @string/reject
                handsFreeHandsFreeHangupJavaLangStringReject = ((androidSafeUnboxTalking) ? (btnHangup.getResources().getString(R.string.hangup)) : (btnHangup.getResources().getString(R.string.reject)));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(talking) ? View.VISIBLE : View.GONE
                    talkingVisibilityVISIBLEUnAnswerVisibilityGONE = ((androidSafeUnboxTalking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(talking) ? View.GONE : View.VISIBLE
                    talkingVisibilityGONEUnAnswerVisibilityVISIBLE = ((androidSafeUnboxTalking) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // In the apply phase, each group writes to its views only when its mask matched, using the
        // values computed above.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnHandsFree, handsFreeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHandsFree, handsFreeBtnHandsFreeAndroidStringHandsFreeBtnHandsFreeAndroidStringEarpiece);
        }
        // The answer button and the unanswered panel always take the opposite visibility to the
        // hands-free button and the answered panel.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAnswer.setVisibility(talkingVisibilityGONEUnAnswerVisibilityVISIBLE);
            this.btnHandsFree.setVisibility(talkingVisibilityVISIBLEUnAnswerVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHangup, handsFreeHandsFreeHangupJavaLangStringReject);
            this.clAnswer.setVisibility(talkingVisibilityVISIBLEUnAnswerVisibilityGONE);
            this.clUnAnswer.setVisibility(talkingVisibilityGONEUnAnswerVisibilityVISIBLE);
        }
        // Both device-name views show the same alias, and a null alias reaches setText as null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDeviceName, deviceAlias);
        }
    }
}
