/*
 * Shows a prompt that can send the user to this app's system application details screen.
 * showShortcutDialog turns off cancelling by back key and by outside touch before displaying the
 * dialog. Each display then clears the UserCache open-shortcut flag and attaches the click
 * handlers. A reminder checkbox, toggled by tapping its row, decides whether either exit button
 * also calls SPUtils.closeShortcutDialog.
 */
package com.smart.cloud.live.opendoor.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.databinding.DialogShortcutBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.cloud.live.util.SPUtils;

public class ShortcutDialog extends BaseDialog<DialogShortcutBinding> {

    public ShortcutDialog(@NonNull Context context) {
        super(context);
    }

    public ShortcutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogShortcutBinding onViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogShortcutBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    public ShortcutDialog showShortcutDialog() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        showCustomDialog();
        return this;
    }

    @Override
    public void show() {
        super.show();
        // This runs on every display, so the flag is cleared and the handlers are attached again
        // each time the dialog is shown.
        UserCache.setOpenShortcutDialog(false);
        onClickListener();
    }

    private void onClickListener() {
        mBinding.llReminder.setOnClickListener(v -> {
            // The whole row toggles the checkbox, so a tap on the label counts the same as a tap
            // on the box.
            mBinding.cbReminder.setChecked(!mBinding.cbReminder.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvSet.setOnClickListener(v -> {
            // The checkbox is read at tap time, so a change made after the dialog opens is
            // honoured by both buttons.
            if (mBinding.cbReminder.isChecked()) {
                SPUtils.closeShortcutDialog(mBinding.getRoot().getContext());
            }
            Intent localIntent = new Intent();
            // NEW_TASK is set because the activity is started from the dialog's context, which is
            // not guaranteed to be an Activity.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This settings action, paired with a package: URI naming this app, opens the app's
            // details page in system settings.
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            getContext().startActivity(localIntent);
            // The dialog is dismissed after the settings screen is launched, so it is gone when
            // the user comes back.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvKnow.setOnClickListener(v -> {
            if (mBinding.cbReminder.isChecked()) {
                SPUtils.closeShortcutDialog(getContext());
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
