/*
 * Binds one open-door type option: setOpenDoor stores an OpenDoorTypeBean and sets bit 0x1,
 * invalidateAll sets the full-refresh bit 0x2, and executeBindings turns the bean's checked state
 * into an icon, a label color and a selection-marker visibility. The flags are read and reset only
 * inside synchronized(this), so a setter called during a pass schedules another one.
 */
package com.smart.cloud.live.community.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.opendoor.bean.OpenDoorTypeBean;

public class ItemOpenDoorTypeBindingImpl extends ItemOpenDoorTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views carry bindings, so there are no id-only slots and no included layouts;
        // mapBindings fills slots 0 to 3.
        sViewsWithIds = null;
    }

    public ItemOpenDoorTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOpenDoorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivOpenDoorType.setTag(null);
        this.llOpenDoorType.setTag(null);
        this.tvOpenDoorType.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only openDoor is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.openDoor == variableId) {
            setOpenDoor((com.smart.cloud.live.opendoor.bean.OpenDoorTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenDoor(@Nullable com.smart.cloud.live.opendoor.bean.OpenDoorTypeBean OpenDoor) {
        this.mOpenDoor = OpenDoor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openDoor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenDoorTypeBean openDoor = mOpenDoor;
        String openDoorName = null;
        int textColor = 0;
        boolean openDoorIsChecked = false;
        int selectVisibility = 0;
        Drawable openDoorCheckedIcon = null;
        Drawable openDoorIcon = null;

        // Runs for bit 0x1, 0x2 or both; a null bean leaves the name and both icons null and
        // treats the option as unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (openDoor != null) {
                openDoorIsChecked = openDoor.isChecked();
                openDoorName = openDoor.getName();
            }
            // mark which icon getter is needed below
            dirtyFlags |= openDoorIsChecked ? 0x8L | 0x20L | 0x80L : 0x4L | 0x10L | 0x40L;
            // INVISIBLE rather than GONE keeps the marker's space, so the row keeps its size
            // whether or not it is checked.
            selectVisibility = openDoorIsChecked ? View.VISIBLE : View.INVISIBLE;
            textColor = getColorFromResource(tvOpenDoorType, openDoorIsChecked ? R.color.textcolor_title : R.color.textcolor_caption);
        }
        // Only one icon getter runs per pass: 0x80 is set for a checked bean and 0x40 for an
        // unchecked one, so a checked bean calls getCheckedIcon and leaves openDoorIcon null.
        if ((dirtyFlags & 0x80L) != 0 && openDoor != null) {
            openDoorCheckedIcon = openDoor.getCheckedIcon();
        }
        if ((dirtyFlags & 0x40L) != 0 && openDoor != null) {
            openDoorIcon = openDoor.getIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A checked bean shows its checked icon, its name in textcolor_title and a VISIBLE
            // marker; an unchecked one shows getIcon, textcolor_caption and an INVISIBLE marker.
            ImageViewBindingAdapter.setImageDrawable(this.ivOpenDoorType, openDoorIsChecked ? openDoorCheckedIcon : openDoorIcon);
            TextViewBindingAdapter.setText(this.tvOpenDoorType, openDoorName);
            this.tvOpenDoorType.setTextColor(textColor);
            this.viewSelect.setVisibility(selectVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
