/*
 * Shows a permission explanation as a full-width panel anchored to the top of the screen. The
 * Builder stores cancelability, listeners, title and content, and create() applies them with
 * setTitle before setContent, because setContent reads the title back from the view. When no
 * content is given, setContent picks a default description resource by matching the title against
 * four fixed strings, then appends the explanation suffix to the title.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogMiliPermissionBinding;

public class PermissionDialog extends BaseDialog<DialogMiliPermissionBinding> {

    @Override
    protected DialogMiliPermissionBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogMiliPermissionBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * Defaults to the dialog_theme style.
     */
    public PermissionDialog(@NonNull Context context) {
        this(context, R.style.dialog_theme);
    }

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Runs on each start so the window spans the full display width at the top, with height fitted
     * to content.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams pos = window.getAttributes();
            WindowManager manager = window.getWindowManager();
            DisplayMetrics display = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(display);
            pos.gravity = Gravity.TOP;
            pos.width = display.widthPixels;
            pos.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(pos);
        }
    }

    /**
     * An empty or null title hides the title view; the text is still set, so setContent can read
     * it back.
     */
    public void setTitle(@Nullable String title) {
        mBinding.tvTitle.setText(title);
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * Must run after setTitle: the title text decides the default description and receives the
     * explanation suffix, so calling it twice appends the suffix twice.
     */
    public void setContent(@Nullable String content) {
        String title = mBinding.tvTitle.getText().toString();
        // Only when no content is given is a default chosen; the four title strings map to the
        // bluetooth, location, camera and storage description resources, and any other title
        // leaves content empty.
        if (TextUtils.isEmpty(content)) {
            switch (title) {
                case "蓝牙": {
                    content = AppHolder.getString(R.string.permission_permission_bluetooth_desc);
                    break;
                }
                case "定位": {
                    content = AppHolder.getString(R.string.permission_location_desc);
                    break;
                }
                case "相机": {
                    content = AppHolder.getString(R.string.permission_camera_desc);
                    break;
                }
                case "存储": {
                    content = AppHolder.getString(R.string.permission_storage_desc);
                    break;
                }
                default:
                    break;
            }
        }
        mBinding.tvTitle.setText(title + getContext().getString(R.string.permission_use_explain));
        // Content that is still empty after the default lookup hides the content view.
        mBinding.tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        mBinding.tvContent.setText(content);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private boolean mCancelable = true;
        private final Context mContext;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private String title;
        private String content;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
            mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            this.title = mContext.getString(title);
            return this;
        }

        public Builder setContent(@Nullable String content) {
            this.content = content;
            return this;
        }

        public Builder setContent(@StringRes int content) {
            this.content = mContext.getString(content);
            return this;
        }

        public PermissionDialog create() {
            PermissionDialog dialog = new PermissionDialog(mContext);
            dialog.setCancelable(mCancelable);
            // One flag controls both back-key cancel and cancel on outside touch.
            dialog.setCanceledOnTouchOutside(mCancelable);
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
            // setTitle before setContent, as setContent depends on the title text.
            dialog.setTitle(title);
            dialog.setContent(content);
            return dialog;
        }

        public PermissionDialog show() {
            PermissionDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
