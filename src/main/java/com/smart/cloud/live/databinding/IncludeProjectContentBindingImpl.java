/*
 * Turns three bindable values into view visibility for the project content layout. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the view
 * groups whose bits are set. In mDirtyFlags, 0x1 is noticeMenuVO, 0x4 is hasNavigation, 0x8 is
 * hasNotice and 0x10 means invalidate everything. noticeMenuVO is also watched as an observable in
 * slot 0, so changes inside it mark bit 0x1 through onFieldChange.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class IncludeProjectContentBindingImpl extends IncludeProjectContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are put at fixed slots 7 and 8 of the array that mapBindings
        // returns; the views found by their layout tags take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.fl_carousel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ImageView whose visibility follows hasNotice, in step with tvPropertyNotice.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    // hasNavigation java.lang.Boolean
    // noticeMenuVO com.smart.cloud.live.mainv2.pojo.MenuVO

    private long mDirtyFlags = -1L;

    public IncludeProjectContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are collected: the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeProjectContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setNoticeMenuVO registers at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.smart.cloud.live.widget.NavigationTabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Tags used to find the views are cleared once each view is held in a field.
        this.llPropertyNotice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        this.tvEmptyPropertyNotice.setTag(null);
        this.tvPropertyNotice.setTag(null);
        this.vpNavigation.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a first
        // full pass, so the views reflect the initial null values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings includes 0x10, so this single bit makes
                // every view group update.
                mDirtyFlags = 16L;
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
        if (138 == variableId) {
            setProjectDTO((com.smart.sdk.iowner.entity.ProjectDTO) variable);
        }
        else if (73 == variableId) {
            setHasNavigation((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
            setNoticeMenuVO((com.smart.cloud.live.mainv2.pojo.MenuVO) variable);
        }
        else if (75 == variableId) {
            setHasNotice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read it.
     */
    public void setProjectDTO(@Nullable com.smart.sdk.iowner.entity.ProjectDTO ProjectDTO) {
        this.mProjectDTO = ProjectDTO;
    }
    public void setHasNavigation(@Nullable java.lang.Boolean HasNavigation) {
        this.mHasNavigation = HasNavigation;
        // Order: the value is stored, bit 0x4 is marked under the lock, listeners for id 73 are
        // told, and then a rebind is requested that later runs executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setNoticeMenuVO(@Nullable com.smart.cloud.live.mainv2.pojo.MenuVO NoticeMenuVO) {
        // Moves observable slot 0 from the previous MenuVO to this one, so later property changes
        // on it reach onFieldChange; with null the slot just stops listening.
        updateRegistration(0, NoticeMenuVO);
        this.mNoticeMenuVO = NoticeMenuVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setHasNotice(@Nullable java.lang.Boolean HasNotice) {
        this.mHasNotice = HasNotice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeMenuVO((com.smart.cloud.live.mainv2.pojo.MenuVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeMenuVO(com.smart.cloud.live.mainv2.pojo.MenuVO NoticeMenuVO, int fieldId) {
        // field id 0 stands for any property of the observable
        if (fieldId == 0) {
            // Marking 0x1 re-evaluates only the llPropertyNotice visibility, and returning true
            // reports the change to the base class.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasNavigation = mHasNavigation;
        com.smart.cloud.live.mainv2.pojo.MenuVO noticeMenuVO = mNoticeMenuVO;
        java.lang.Boolean hasNotice = mHasNotice;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHasNavigation = false;
        boolean noticeMenuVOJavaLangObjectNull = false;
        int noticeMenuVOVmGoneVmVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasNotice = false;
        int hasNoticeVmVisibleVmGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHasNoticeVmGoneVmVisible = 0;
        int isHasNavigationVmVisibleVmGone = 0;

        // For hasNavigation, a null or false value makes tabLayout and vpNavigation GONE, and true
        // makes both VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read hasNavigation
            androidxDatabindingViewDataBindingSafeUnboxIsHasNavigation = androidx.databinding.ViewDataBinding.safeUnbox(hasNavigation);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHasNavigation) {
                        // Bits from 0x80 upward record the chosen branch only in the local copy;
                        // nothing later in this method tests them.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read hasNavigation ? View.VISIBLE : View.GONE
                isHasNavigationVmVisibleVmGone = ((androidxDatabindingViewDataBindingSafeUnboxIsHasNavigation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any non-null noticeMenuVO shows llPropertyNotice and null hides it; the menu's contents
        // are not read.
        if ((dirtyFlags & 0x11L) != 0) {

                // read noticeMenuVO == null
                noticeMenuVOJavaLangObjectNull = (noticeMenuVO) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(noticeMenuVOJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read noticeMenuVO == null ? View.GONE : View.VISIBLE
                noticeMenuVOVmGoneVmVisible = ((noticeMenuVOJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // hasNotice gives two opposite values. True makes tvPropertyNotice and mboundView2 VISIBLE
        // and tvEmptyPropertyNotice GONE; false or null does the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
            // read hasNotice
            androidxDatabindingViewDataBindingSafeUnboxHasNotice = androidx.databinding.ViewDataBinding.safeUnbox(hasNotice);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasNotice) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read hasNotice ? View.VISIBLE : View.GONE
                hasNoticeVmVisibleVmGone = ((androidxDatabindingViewDataBindingSafeUnboxHasNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasNotice ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHasNoticeVmGoneVmVisible = ((androidxDatabindingViewDataBindingSafeUnboxHasNotice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are changed only when their mask matches. For example, after setHasNotice alone
        // dirtyFlags is 0x8, so only the three hasNotice views are touched.
        if ((dirtyFlags & 0x11L) != 0) {

            this.llPropertyNotice.setVisibility(noticeMenuVOVmGoneVmVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setVisibility(hasNoticeVmVisibleVmGone);
            this.tvEmptyPropertyNotice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasNoticeVmGoneVmVisible);
            this.tvPropertyNotice.setVisibility(hasNoticeVmVisibleVmGone);
        }
        // tabLayout and vpNavigation always share one visibility value.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tabLayout.setVisibility(isHasNavigationVmVisibleVmGone);
            this.vpNavigation.setVisibility(isHasNavigationVmVisibleVmGone);
        }
    }
}
