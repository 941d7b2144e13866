/*
 * Binds one door-device row from three variables: a shortcut-support flag, a DoorDeviceDTO and an
 * integer open-door type. Each setter stores its value, sets a dirty bit and requests a rebind,
 * and executeBindings later turns the values into texts, colors, drawables and visibilities on the
 * row's views. Bits 0x1, 0x2 and 0x4 stand for the three variables and 0x8 for a full refresh, so
 * masks such as 0xa (bean or full) and 0xc (type or full) decide which values are recomputed and
 * which views are written. mDirtyFlags is shared by setters and executeBindings and is only read
 * or changed inside synchronized(this).
 */
package com.smart.cloud.live.community.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;

public class ItemOpenDoorBindingImpl extends ItemOpenDoorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are referenced but carry no bound expressions get fixed slots 11 to 16, after
        // the eleven views that have their tags cleared below in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 11);
        sViewsWithIds.put(R.id.tv_device_name, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.iv_open_door_anim, 14);
        sViewsWithIds.put(R.id.tv_device_name1, 15);
        sViewsWithIds.put(R.id.ll_operation, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ItemOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, indexes 0 to 16, which
        // the private constructor then casts to the concrete view types expected by the parent
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views are cleared once the views have been collected, so the tag
        // values used to find them during mapping do not stay on the views.
        this.esmMain.setTag(null);
        this.ivArrowRight.setTag(null);
        this.ivOpenDoor.setTag(null);
        // The two inner ConstraintLayouts are held only here, because their visibilities depend
        // only on the open-door type.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancelTop.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvGetPwdHint.setTag(null);
        this.tvOpenDoorType.setTag(null);
        this.tvShortcut.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the masks 0xa, 0xc, 0xd, 0xe and 0xf tested in
                // executeBindings all include it, so one pass rewrites every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-refresh bit that invalidateAll leaves
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving the binding unchanged; a
        // value of the wrong type fails in the cast instead.
        boolean variableSet = true;
        if (BR.isShortcutSupported == variableId) {
            setIsShortcutSupported((Boolean) variable);
        }
        else if (BR.openDoorBean == variableId) {
            setOpenDoorBean((com.smart.sdk.iowner.entity.DoorDeviceDTO) variable);
        }
        else if (BR.openDoorType == variableId) {
            setOpenDoorType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShortcutSupported(@Nullable Boolean IsShortcutSupported) {
        // Each setter stores the value first, then sets its own bit under the lock, then notifies
        // observers of that property and schedules a rebind; a null flag later reads as false
        // through safeUnbox.
        this.mIsShortcutSupported = IsShortcutSupported;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShortcutSupported);
        super.requestRebind();
    }
    public void setOpenDoorBean(@Nullable com.smart.sdk.iowner.entity.DoorDeviceDTO OpenDoorBean) {
        this.mOpenDoorBean = OpenDoorBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openDoorBean);
        super.requestRebind();
    }
    public void setOpenDoorType(int OpenDoorType) {
        // The type is compared against 1, 2 and 3 in executeBindings; any other value, such as 0,
        // hides the header, the type-three panel and the shortcut.
        this.mOpenDoorType = OpenDoorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.openDoorType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a fresh bit and its requestRebind leads to another pass rather than
            // being absorbed into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShortcutSupported = mIsShortcutSupported;
        DoorDeviceDTO openDoorBean = mOpenDoorBean;
        int openDoorType = mOpenDoorType;
        // A null isShortcutSupported unboxes to false; when none of the shortcut, type or full
        // bits is set the field is not read at all.
        boolean shortcutSupported = (dirtyFlags & 0xdL) != 0 ? safeUnbox(isShortcutSupported) : false;
        String openDoorTypeText;
        Drawable openDoorTypeBackground;
        int getPwdVisibility;
        int openDoorTypeTextColor;
        int deviceStatusTextColor;
        String deviceStatusText;
        boolean isTop;
        boolean notTop;
        int status;
        // bits above 0xf mark which conditional expressions were evaluated
        if ((dirtyFlags & 0xeL) != 0) {
            // Bean-derived values are recomputed only when the bean or full bit is set; a null
            // bean behaves like status 0 and a non-fixed password, giving temp_password text and
            // style, a visible hint and arrow, and the offline status.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean fixedPwd;
                if (openDoorBean != null) {
                    status = openDoorBean.getStatus();
                    fixedPwd = openDoorBean.isFixedPwd();
                } else {
                    status = 0;
                    fixedPwd = false;
                }
                // These branch bits are added only to the local copy and never reach mDirtyFlags,
                // so they last for this pass alone.
                dirtyFlags |= fixedPwd ? 0x200L | 0x2000L | 0x800000L | 0x2000000L : 0x100L | 0x1000L | 0x400000L | 0x1000000L;
                // Only status 1 counts as online; for example status 0 or 2 selects device_offline
                // in cB2B2B2, while 1 selects device_online in textcolor_caption.
                boolean online = status == 1;
                openDoorTypeText = tvOpenDoorType.getResources().getString(fixedPwd ? R.string.fixed_password : R.string.temp_password);
                openDoorTypeBackground = AppCompatResources.getDrawable(tvOpenDoorType.getContext(), fixedPwd ? R.drawable.shape_rect_1a139df3_12dp : R.drawable.shape_rect_2413ddc2_12dp);
                // One visibility drives both the hint and the right arrow: GONE for a fixed
                // password, VISIBLE otherwise.
                getPwdVisibility = fixedPwd ? View.GONE : View.VISIBLE;
                openDoorTypeTextColor = getColorFromResource(tvOpenDoorType, fixedPwd ? R.color.c0B95EB : R.color.c10BEA7);
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= online ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= online ? 0x800L | 0x80000L : 0x400L | 0x40000L;
                }
                deviceStatusTextColor = getColorFromResource(tvDeviceStatus, online ? R.color.textcolor_caption : R.color.cB2B2B2);
                deviceStatusText = tvDeviceStatus.getResources().getString(online ? R.string.device_online : R.string.device_offline);
            } else {
                deviceStatusText = null;
                openDoorTypeText = null;
                openDoorTypeBackground = null;
                status = 0;
                openDoorTypeTextColor = 0;
                getPwdVisibility = 0;
                deviceStatusTextColor = 0;
            }
            // isTop is read whenever the bean, type or full bit is dirty, because the top and
            // cancel-top visibilities below combine it with the type.
            if (openDoorBean != null) {
                isTop = openDoorBean.getIsTop();
            } else {
                isTop = false;
            }
            notTop = !isTop;
        } else {
            deviceStatusText = null;
            openDoorTypeText = null;
            openDoorTypeBackground = null;
            status = 0;
            openDoorTypeTextColor = 0;
            getPwdVisibility = 0;
            deviceStatusTextColor = 0;
            isTop = false;
            notTop = false;
        }
        int typeThreeVisibility;
        int topVisibility;
        int cancelTopVisibility;
        boolean typeTwo;
        boolean typeOne;
        int shortcutVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                // Type 2 hides both top actions; any other type shows exactly one of them: with
                // isTop true cancel-top is VISIBLE and top is GONE, and with isTop false it is the
                // reverse.
                typeTwo = openDoorType == 2;
                boolean notTypeTwo = openDoorType != 2;
                // Setting 0x10000000 for any type other than 2 is what enables the
                // status-dependent remote icon further down; type 2 sets 0x20000000 instead and
                // never needs that icon.
                dirtyFlags |= typeTwo ? 0x20000000L : 0x10000000L;
                boolean showCancelTop = isTop & notTypeTwo;
                boolean showTop = notTop & notTypeTwo;
                dirtyFlags |= showCancelTop ? 0x80000000L : 0x40000000L;
                dirtyFlags |= showTop ? 0x8000000L : 0x4000000L;
                cancelTopVisibility = showCancelTop ? View.VISIBLE : View.GONE;
                topVisibility = showTop ? View.VISIBLE : View.GONE;
            } else {
                topVisibility = 0;
                typeTwo = false;
                cancelTopVisibility = 0;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                typeOne = openDoorType == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= typeOne ? 0x8000L : 0x4000L;
                }
                // The shortcut shows only when support is true and the type is 1; for example
                // support true with type 3 gives GONE, and support null with type 1 also gives
                // GONE.
                boolean showShortcut = shortcutSupported & typeOne;
                dirtyFlags |= showShortcut ? 0x200000L : 0x100000L;
                shortcutVisibility = showShortcut ? View.VISIBLE : View.GONE;
            } else {
                shortcutVisibility = 0;
                typeOne = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Type 3 reveals the second inner layout, mboundView4; any other type hides it
                // with GONE.
                boolean typeThree = openDoorType == 3;
                dirtyFlags |= typeThree ? 0x20L : 0x10L;
                typeThreeVisibility = typeThree ? View.VISIBLE : View.GONE;
            } else {
                typeThreeVisibility = 0;
            }
        } else {
            typeThreeVisibility = 0;
            shortcutVisibility = 0;
            typeOne = false;
            topVisibility = 0;
            cancelTopVisibility = 0;
            typeTwo = false;
        }
        Drawable remoteIcon;
        // Runs only in a pass where the type block saw a type other than 2; status is read again
        // from the bean, stays 0 when the bean is null, and picks the online or offline remote
        // drawable.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (openDoorBean != null) {
                status = openDoorBean.getStatus();
            }
            boolean online = status == 1;
            dirtyFlags |= online ? 0x80L : 0x40L;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= online ? 0x800L | 0x80000L : 0x400L | 0x40000L;
            }
            remoteIcon = AppCompatResources.getDrawable(ivOpenDoor.getContext(), online ? R.drawable.icon_open_door_remote_online : R.drawable.icon_open_door_remote_offline);
        } else {
            remoteIcon = null;
        }
        int headerVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            // The header, mboundView1, shows for types 1 and 2; typeOne and typeTwo are always
            // computed when this block runs, because the type and full bits lie inside both of
            // their masks.
            boolean showHeader = typeOne || typeTwo;
            dirtyFlags |= showHeader ? 0x20000L : 0x10000L;
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        } else {
            headerVisibility = 0;
        }
        // Type 2 always shows the online remote icon whatever the status; other types use
        // remoteIcon, so type 1 with status 0 shows icon_open_door_remote_offline.
        Drawable openDoorIcon = (dirtyFlags & 0xeL) != 0
                ? (typeTwo ? AppCompatResources.getDrawable(ivOpenDoor.getContext(), R.drawable.icon_open_door_remote_online) : remoteIcon)
                : null;
        // Views are written in groups keyed by the same masks that computed their values, so a
        // change touches only dependent views; setting only the shortcut flag (0x1) reaches just
        // tvShortcut.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivArrowRight.setVisibility(getPwdVisibility);
            TextViewBindingAdapter.setText(this.tvDeviceStatus, deviceStatusText);
            this.tvDeviceStatus.setTextColor(deviceStatusTextColor);
            this.tvGetPwdHint.setVisibility(getPwdVisibility);
            ViewBindingAdapter.setBackground(this.tvOpenDoorType, openDoorTypeBackground);
            TextViewBindingAdapter.setText(this.tvOpenDoorType, openDoorTypeText);
            this.tvOpenDoorType.setTextColor(openDoorTypeTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOpenDoor, openDoorIcon);
            this.tvCancelTop.setVisibility(cancelTopVisibility);
            this.tvTop.setVisibility(topVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(headerVisibility);
            this.mboundView4.setVisibility(typeThreeVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvShortcut.setVisibility(shortcutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
