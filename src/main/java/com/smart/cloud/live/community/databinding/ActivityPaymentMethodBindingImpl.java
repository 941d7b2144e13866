/*
 * Binds the payment-method screen: two boolean variables, zfb_check and wx_check, each pick a
 * background for one LinearLayout and the visibility of one ImageView. The screen also sets up an
 * included title bar once. Setters record which value changed as a bit in mDirtyFlags and schedule
 * a rebind. executeBindings then takes those bits and updates only the views whose inputs changed.
 * Bit 0x1 marks a change in the title bar, 0x2 zfb_check, 0x4 wx_check, and 0x8 a full invalidate.
 */
package com.smart.cloud.live.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.smart.cloud.live.community.BR;

public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 (the root) includes the shared title bar layout, whose binding
        // is placed in slot 5. With sViewsWithIds null, no view is looked up by id, so the other
        // slots come only from tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {5},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Maps the inflated tree into a six-slot array and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title bar, which
        // onFieldChange knows as local field id 0.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers the included title bar as a child of this binding so it is rebound with it.
        setContainedBinding(this.layoutTitleBar);
        // Clears the binding tags used during mapping, which leaves the tag slot free for app
        // code.
        this.llWx.setTag(null);
        this.llZfb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every field assigned and updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x8 alone drives
                // all three update blocks, because both masks 0xa and 0xc contain it.
                mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated as well, so its own bindings are redone on the
        // next pass.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for zfb_check and wx_check. The value is unboxed to boolean, so a null
        // throws NullPointerException and a non-Boolean throws ClassCastException.
        boolean variableSet = true;
        if (BR.zfb_check == variableId) {
            setZfbCheck((boolean) variable);
        }
        else if (BR.wx_check == variableId) {
            setWxCheck((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZfbCheck(boolean ZfbCheck) {
        // Marks bit 0x2, which only the zfb block (mask 0xa) tests, so the wx views are left
        // alone.
        this.mZfbCheck = ZfbCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zfb_check);
        // Only schedules a pass; several setter calls before it runs share one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setWxCheck(boolean WxCheck) {
        // Marks bit 0x4, which only the wx block (mask 0xc) tests.
        this.mWxCheck = WxCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wx_check);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes the same lifecycle.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) of the title bar marks this binding dirty;
        // returning true reports the change as handled.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // marks fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean zfbCheck = mZfbCheck;
        boolean wxCheck = mWxCheck;
        int zfbCheckViewVisibleViewGone = 0;
        Drawable zfbCheckDrawable = null;
        int wxCheckViewVisibleViewGone = 0;
        Drawable wxCheckDrawable = null;

        // 0xa is 0x2 or 0x8. For example, setZfbCheck(true) leaves flags 0x2, and 0x2 & 0xa is
        // nonzero, so the stroked circle and View.VISIBLE are chosen. A false value chooses the
        // white circle and View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (zfbCheck) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read zfb_check ? shape_circle_primary1_stroke_5dp : shape_circle_white_5dp
                zfbCheckDrawable = AppCompatResources.getDrawable(llZfb.getContext(), zfbCheck ? com.smart.cloud.live.community.R.drawable.shape_circle_primary1_stroke_5dp : com.smart.cloud.live.community.R.drawable.shape_circle_white_5dp);
                // read zfb_check ? View.VISIBLE : View.GONE
                zfbCheckViewVisibleViewGone = zfbCheck ? View.VISIBLE : View.GONE;
        }
        // 0xc is 0x4 or 0x8. After setWxCheck(false) alone, 0x4 & 0xa is 0, so the zfb views keep
        // their current state.
        if ((dirtyFlags & 0xcL) != 0) {
                if (wxCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }

                // read wx_check ? shape_circle_primary1_stroke_5dp : shape_circle_white_5dp
                wxCheckDrawable = AppCompatResources.getDrawable(llWx.getContext(), wxCheck ? com.smart.cloud.live.community.R.drawable.shape_circle_primary1_stroke_5dp : com.smart.cloud.live.community.R.drawable.shape_circle_white_5dp);
                // read wx_check ? View.VISIBLE : View.GONE
                wxCheckViewVisibleViewGone = wxCheck ? View.VISIBLE : View.GONE;
        }
        // Values are applied only after both have been computed, using the same masks as above.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.llZfb, zfbCheckDrawable);
            this.mboundView4.setVisibility(zfbCheckViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.llWx, wxCheckDrawable);
            this.mboundView2.setVisibility(wxCheckViewVisibleViewGone);
        }
        // Only invalidateAll sets 0x8, so the back icon and title text are set at creation or
        // after a full invalidate, not when a check value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutTitleBar.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.payment_method));
        }
        // Runs the title bar's own pending bindings after its icon and title were set above,
        // within the same pass.
        executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
