/*
 * Concrete binding for the time/date dialog: a bitmask records which inputs changed, and each
 * rebind pushes the mode and titles into the views. Each setter stores its value, sets its own bit
 * (0x1 date title, 0x2 mode flag, 0x4 time title) and requests a rebind. invalidateAll sets 0x8,
 * which stands for everything. executeBindings takes and clears the mask, updates visibilities and
 * tab colours only when the mode bit or 0x8 is set, and updates the title when any bit is set.
 * Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class DialogVisitorSelectTimeBindingImpl extends DialogVisitorSelectTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views referenced by id are listed here, in slots 8 to 16. Slots 0 to 7 hold the
        // root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.cl_date, 11);
        sViewsWithIds.put(R.id.date_scroll_pick_year, 12);
        sViewsWithIds.put(R.id.date_scroll_pick_month, 13);
        sViewsWithIds.put(R.id.date_scroll_pick_day, 14);
        sViewsWithIds.put(R.id.time_scroll_pick_hour, 15);
        sViewsWithIds.put(R.id.time_scroll_pick_minute, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The untyped view at slot 3, visible in date mode and gone in time mode.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * The view at slot 5, the reverse of slot 3: gone in date mode and visible in time mode.
     */
    @NonNull
    private final android.view.View mboundView5;

    public DialogVisitorSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus 16 views, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVisitorSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its slot: for example, slot 14 holds the day picker and goes into
        // dateScrollPickDay, the second view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.smart.cloud.live.widget.scrollview.ScrollPickerView) bindings[14]
            , (com.smart.cloud.live.widget.scrollview.ScrollPickerView) bindings[13]
            , (com.smart.cloud.live.widget.scrollview.ScrollPickerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.smart.cloud.live.widget.scrollview.ScrollPickerView) bindings[15]
            , (com.smart.cloud.live.widget.scrollview.ScrollPickerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the expression-bound views and the root, then setRootTag stores this
        // binding on the root.
        this.llScrollDate.setTag(null);
        this.llScrollTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, so the first rebind evaluates every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both the 0xa and 0xf masks in executeBindings.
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
        // Dispatches by BR id to the matching setter; an unknown id returns false and changes
        // nothing. The flag value must be a non-null Boolean, because the cast unboxes it.
        boolean variableSet = true;
        if (BR.mDateTitle == variableId) {
            setMDateTitle((String) variable);
        }
        else if (BR.isCheckDateDialog == variableId) {
            setIsCheckDateDialog((boolean) variable);
        }
        else if (BR.mTimeTitle == variableId) {
            setMTimeTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, then notifies listeners and schedules a rebind.
     * This bit on its own refreshes only tvTitle.
     */
    public void setMDateTitle(@Nullable String MDateTitle) {
        this.mMDateTitle = MDateTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mDateTitle);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every visibility and colour below as well as the title choice.
     */
    public void setIsCheckDateDialog(boolean IsCheckDateDialog) {
        this.mIsCheckDateDialog = IsCheckDateDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheckDateDialog);
        super.requestRebind();
    }
    /**
     * Bit 0x4 on its own refreshes only tvTitle.
     */
    public void setMTimeTitle(@Nullable String MTimeTitle) {
        this.mMTimeTitle = MTimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mTimeTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock. A setter that runs during this pass sets a
        // fresh bit and gets another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCheckDateDialogJavaLangObjectNullBoolean = false;
        // Each value is read once, so one pass works from a single snapshot.
        String mDateTitle = mMDateTitle;
        boolean isCheckDateDialog = mIsCheckDateDialog;
        String mTimeTitle = mMTimeTitle;
        int isCheckDateDialogTvDateAndroidColorTextcolorTitleTvDateAndroidColorTextcolorCaption = 0;
        int isCheckDateDialogViewVISIBLEViewGONE = 0;
        int isCheckDateDialogViewGONEViewVISIBLE = 0;
        boolean isCheckTimeDialogJavaLangObjectNullBoolean = false;
        int isCheckDateDialogTvTimeAndroidColorTextcolorTitleTvTimeAndroidColorTextcolorCaption = 0;
        int isCheckTimeDialogLlScrollTimeAndroidVISIBLELlScrollTimeAndroidGONE = 0;

        // 0xf covers all four bits; when none is set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xa is the mode bit 0x2 plus the all bit 0x8. Only then are the visibilities and
                // colours computed.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read isCheckDateDialog
                    isCheckDateDialogJavaLangObjectNullBoolean = (isCheckDateDialog) ? true : false;
                    if((dirtyFlags & 0xaL) != 0) {
                        if(isCheckDateDialogJavaLangObjectNullBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read !isCheckDateDialog
                    isCheckTimeDialogJavaLangObjectNullBoolean = !(isCheckDateDialog);
                }
                if ((dirtyFlags & 0xfL) != 0) {
                        if(isCheckDateDialog) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                if ((dirtyFlags & 0xaL) != 0) {

                        // read isCheckDateDialog ? @color/textcolor_title : @color/textcolor_caption
                        isCheckDateDialogTvDateAndroidColorTextcolorTitleTvDateAndroidColorTextcolorCaption = ((isCheckDateDialog) ? (getColorFromResource(tvDate, R.color.textcolor_title)) : (getColorFromResource(tvDate, R.color.textcolor_caption)));
                        // read isCheckDateDialog ? View.VISIBLE : View.GONE
                        isCheckDateDialogViewVISIBLEViewGONE = ((isCheckDateDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isCheckDateDialog ? View.GONE : View.VISIBLE
                        isCheckDateDialogViewGONEViewVISIBLE = ((isCheckDateDialog) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if((dirtyFlags & 0xaL) != 0) {
                        if(isCheckTimeDialogJavaLangObjectNullBoolean) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read !isCheckDateDialog ? @color/textcolor_title : @color/textcolor_caption
                        isCheckDateDialogTvTimeAndroidColorTextcolorTitleTvTimeAndroidColorTextcolorCaption = ((isCheckTimeDialogJavaLangObjectNullBoolean) ? (getColorFromResource(tvTime, R.color.textcolor_title)) : (getColorFromResource(tvTime, R.color.textcolor_caption)));
                        // read !isCheckDateDialog ? View.VISIBLE : View.GONE
                        isCheckTimeDialogLlScrollTimeAndroidVISIBLELlScrollTimeAndroidGONE = ((isCheckTimeDialogJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Worked case: setIsCheckDateDialog(true) sets 0x2, so llScrollDate and slot 3 become
        // VISIBLE while llScrollTime and slot 5 become GONE. tvDate takes textcolor_title and
        // tvTime takes textcolor_caption, and false reverses each one.
        if ((dirtyFlags & 0xaL) != 0) {

            // Slot 3 shares this visibility value, so it always matches llScrollDate.
            this.llScrollDate.setVisibility(isCheckDateDialogViewVISIBLEViewGONE);
            this.llScrollTime.setVisibility(isCheckTimeDialogLlScrollTimeAndroidVISIBLELlScrollTimeAndroidGONE);
            this.mboundView3.setVisibility(isCheckDateDialogViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isCheckDateDialogViewGONEViewVISIBLE);
            this.tvDate.setTextColor(isCheckDateDialogTvDateAndroidColorTextcolorTitleTvDateAndroidColorTextcolorCaption);
            this.tvTime.setTextColor(isCheckDateDialogTvTimeAndroidColorTextcolorTitleTvTimeAndroidColorTextcolorCaption);
        }
        // Any bit refreshes the title. For example, setMDateTitle while in time mode still sets
        // tvTitle to mTimeTitle.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, isCheckDateDialog ? mDateTitle : mTimeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
