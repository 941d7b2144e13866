/*
 * Binds the room management screen to a nullable list of RoomBean, showing either the room list or
 * an empty-state hint and switching background colours depending on whether the list has entries.
 * Setters and child change callbacks set bits in mDirtyFlags under a lock and then request a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * The title bar and no-data hint are included child bindings; they are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityRoomManagerBindingImpl extends ActivityRoomManagerBinding {

    /**
     * The root, at index 0, includes two layouts that land in slots 4 and 5 of the 8-slot array
     * built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {4, 5},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding,
                com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // These views are found by id rather than by tag: view1 fills slot 6 and btn_room_manager
        // fills slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.btn_room_manager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRoomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, which are the two included bindings that
        // onFieldChange sees as ids 0 and 1. Each slot index here must match sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[5]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRoomManager.setTag(null);
        this.tvRoomManagerHint.setTag(null);
        this.view2.setTag(null);
        setContainedBinding(this.includeNoDataHint);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // This runs last, once every field is assigned, so the first executeBindings applies all
        // values.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it, which replaces the all-ones start value. Bit 0x8 drives
     * the constant text and icon setup and also falls inside the 0xc mask, so the list-dependent
     * values are recomputed too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includeNoDataHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use, and pending work in either
        // included binding also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeNoDataHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.roomList is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.roomList == variableId) {
            setRoomList((java.util.List<com.calverex.smart.home.sdk.bean.RoomBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The list is stored before bit 0x4 is set and the rebind is requested, so the pending pass
     * reads the new value. Null is allowed and gives the empty state.
     */
    public void setRoomList(@Nullable java.util.List<com.calverex.smart.home.sdk.bean.RoomBean> RoomList) {
        this.mRoomList = RoomList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomList);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeNoDataHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoDataHint((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding marks bit 0x1 and returns
        // true; the no-data binding below does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoDataHint(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding IncludeNoDataHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter called during this pass
        // leaves fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // roomList
        java.util.List<com.calverex.smart.home.sdk.bean.RoomBean> roomList = mRoomList;
        // roomList.size() > 0
        boolean roomListSizeGt0 = false;
        // roomList != null ? roomList.size() : 0
        int roomListSize = 0;
        // roomList.size() > 0 ? @color/white : @color/cF7F7F7
        int roomListSizeGt0BgColorCF7F7F7White = 0;
        // roomList.size() > 0 ? @color/transparent : @color/white
        int roomListSizeGt0BgColorTransparentWhite = 0;
        // roomList.size() > 0 ? View.VISIBLE : View.GONE
        int rvRoomManager = 0;
        // roomList.size() > 0 ? View.GONE : View.VISIBLE
        int includeNoDataHintVisibility = 0;

        // Runs when the list was set (0x4) or everything was invalidated (0x8). Example: 3 rooms
        // make roomListSizeGt0 true, so the list, tvRoomManagerHint and view2 are VISIBLE, the
        // no-data include is GONE, the root is white and the title bar is transparent. A null or
        // empty list flips each of these, with the root cF7F7F7 and the title bar white.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null list counts as size 0 and shows the same empty state as an empty one.
                if (roomList != null) {
                    // read roomList.size()
                    roomListSize = roomList.size();
                }


                // read roomList.size() > 0
                roomListSizeGt0 = (roomListSize) > (0);
            // These bits only record, in the local copy, which side of the size test was taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(roomListSizeGt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read roomList.size() > 0 ? @color/white : @color/cF7F7F7
                roomListSizeGt0BgColorCF7F7F7White = ((roomListSizeGt0) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.cF7F7F7)));
                // read roomList.size() > 0 ? @color/transparent : @color/white
                roomListSizeGt0BgColorTransparentWhite = ((roomListSizeGt0) ? (getColorFromResource(getRoot(), R.color.transparent)) : (getColorFromResource(getRoot(), R.color.white)));
                // read roomList.size() > 0 ? View.VISIBLE : View.GONE
                rvRoomManager = ((roomListSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read roomList.size() > 0 ? View.GONE : View.VISIBLE
                includeNoDataHintVisibility = ((roomListSizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeNoDataHint.getRoot().setVisibility(includeNoDataHintVisibility);
            this.includeTitle.setBgColor(roomListSizeGt0BgColorTransparentWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(roomListSizeGt0BgColorCF7F7F7White));
            this.rvRoomManager.setVisibility(rvRoomManager);
            this.tvRoomManagerHint.setVisibility(rvRoomManager);
            this.view2.setVisibility(rvRoomManager);
        }
        // The title, back icon and hint text come from resources alone, so they are set only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeNoDataHint.setHint(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.noAreaHint2));
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.room_manager));
        }
        // Children are executed on every pass, whatever the flags, so the values just pushed into
        // them reach their views.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeNoDataHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
