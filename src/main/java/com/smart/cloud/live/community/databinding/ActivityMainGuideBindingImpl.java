/*
 * Binds the guide screen from a five-slot array: the root plus the four views listed in
 * sViewsWithIds. setGuideType sets bit 0x1 and schedules a rebind. executeBindings then turns the
 * stored guideType into the close icon's visibility. invalidateAll sets bit 0x2 instead, and that
 * bit also falls inside the 0x3 mask. As a result, the first pass sets the icon's visibility even
 * when no type was ever given.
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
 * Binding for R.layout.activity_main_guide, in the shape the data-binding compiler gives it:
 * guideType shows the close icon for the door guide only.
 */
public class ActivityMainGuideBindingImpl extends ActivityMainGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 match the casts in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_next_step, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
        sViewsWithIds.put(R.id.vp_banner, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because guideType is a plain Integer, not an observable that
        // needs watching.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. Because it lies inside the 0x3 mask, a full invalidate
                // recomputes the icon's visibility.
                mDirtyFlags = 0x2L;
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
        // A generic setVariable call with BR.guideType goes to the typed setter. A value that is
        // not an Integer makes the cast throw ClassCastException.
        if (BR.guideType == variableId) {
            setGuideType((java.lang.Integer) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideType(@Nullable java.lang.Integer GuideType) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value.
        this.mGuideType = GuideType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear of the change first, and then requestRebind
        // schedules the pass.
        notifyPropertyChanged(BR.guideType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags happen in one locked step. A change that arrives
            // after it waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single value.
        java.lang.Integer guideType = mGuideType;
        boolean guideTypeInt1 = false;
        int guideTypeInt1ViewVISIBLEViewGONE = 0;

        // 0x3 catches either a guideType change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(guideType) == 1
                guideTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(guideType)) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into 0, so only exactly 1 shows the icon. For example, 1
                // gives VISIBLE, while 2 or null gives GONE.
                if(guideTypeInt1) {
                        // Bit 0x8 records the true branch and 0x4 the false one, following the
                        // flag mapping below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read guideType == 1 ? View.VISIBLE : View.GONE
                guideTypeInt1ViewVISIBLEViewGONE = ((guideTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the door guide (type 1) has a close icon; the main guide ends through skip or
            // its last page.
            this.ivClose.setVisibility(guideTypeInt1ViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): guideType
        flag 1 (0x2L): null
        flag 2 (0x4L): guideType == 1 ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): guideType == 1 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
