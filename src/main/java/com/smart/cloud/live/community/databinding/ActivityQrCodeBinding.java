/*
 * Declares the QR code screen's views: a share button, the included title bar, two QR images (the
 * code and a load-failure image), a container, and text views for the start time, entrance, hint
 * and retry. It also holds two bindable values: a QR bitmap and an entrance string. A concrete
 * subclass implements the two setters; the getters here just read the stored fields. Static
 * inflate and bind methods create that subclass from activity_qr_code.
 */
package com.smart.cloud.live.community.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
    public final TextView btnShare;

    public final LayoutTitleBarBindingBinding includeTitle;

    public final ImageView ivQrCode;

    public final ImageView ivQrCodeLoadFail;

    public final LinearLayout llQrCode;

    public final TextView tvBeginTime;

    public final TextView tvEntranceGuard;

    public final TextView tvEntranceGuardHint;

    public final TextView tvRetry;

    public final View viewTitleBottom;

    /**
     * Bindable, so the layout's expressions can read it; it stays null until a value is set.
     */
    @Bindable
    protected Bitmap mQrCodeBitmap;

    /**
     * Bindable text value; null until set.
     */
    @Bindable
    protected String mEntranceGuard;

    /**
     * Stores the views the subclass has located; _localFieldCount tells the base class how many
     * fields it observes.
     */
    protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnShare, LayoutTitleBarBindingBinding includeTitle, ImageView ivQrCode,
            ImageView ivQrCodeLoadFail, LinearLayout llQrCode, TextView tvBeginTime,
            TextView tvEntranceGuard, TextView tvEntranceGuardHint, TextView tvRetry,
            View viewTitleBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.includeTitle = includeTitle;
        this.ivQrCode = ivQrCode;
        this.ivQrCodeLoadFail = ivQrCodeLoadFail;
        this.llQrCode = llQrCode;
        this.tvBeginTime = tvBeginTime;
        this.tvEntranceGuard = tvEntranceGuard;
        this.tvEntranceGuardHint = tvEntranceGuardHint;
        this.tvRetry = tvRetry;
        this.viewTitleBottom = viewTitleBottom;
    }

    /**
     * Each concrete binding decides how storing the bitmap updates its views.
     */
    public abstract void setQrCodeBitmap(@Nullable Bitmap qrCodeBitmap);

    @Nullable
    public Bitmap getQrCodeBitmap() {
        // Returns the last stored bitmap, or null if none has been set.
        return mQrCodeBitmap;
    }

    public abstract void setEntranceGuard(@Nullable String entranceGuard);

    @Nullable
    public String getEntranceGuard() {
        // Returns the last stored entrance string, or null if none has been set.
        return mEntranceGuard;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree joins root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root is not attached.
        return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
    }

    public static ActivityQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_qr_code layout; the general binding that
        // comes back is cast to this type.
        return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
    }
}
