/*
 * Shows a dialog inviting the user to take a shared device and sends the answer to the SDK. The
 * device name comes from the invitation's device id, looked up among cached devices. Accept sends
 * the share id and relation id; Reject sends only the share id. Both answers finish the activity
 * through the same kind of callback, which toasts the error first when the call fails.
 */
package com.calverex.smart.sharedevice.ui;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper;
import com.calverex.smart.utils.ToastUtil;

/** Asks whether to take a shared device into the current home; the page closes either way. */
public class SharedDeviceInvitationDialog {

    private final Activity activity;
    private final String shareId;
    /**
     * The home the device would join. It is used only when accepting.
     */
    private final long relationId;

    public SharedDeviceInvitationDialog(Activity activity, String shareId, long relationId) {
        this.activity = activity;
        this.shareId = shareId;
        this.relationId = relationId;
    }

    public void showDialog() {
        String devId = ThingHomeSdk.getDeviceShareInstance().getInvitationDevId(shareId);
        // An unknown invitation id or an uncached device both leave the name empty in the message.
        DeviceBean device = devId == null ? null : DeviceShareDataHelper.getDeviceBean(devId);
        String name = device == null ? "" : device.getName();
        // setCancelable(false) means Back or a tap outside cannot dismiss the dialog, so the page
        // only closes through an answer.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.thing_sharedevice_invitation_title)
                .setMessage(activity.getString(R.string.thing_sharedevice_invitation_message, name))
                .setPositiveButton(R.string.thing_sharedevice_invitation_accept, (d, w) ->
                        ThingHomeSdk.getDeviceShareInstance().acceptInvitation(shareId, relationId, finishing()))
                .setNegativeButton(R.string.thing_sharedevice_invitation_reject, (d, w) ->
                        ThingHomeSdk.getDeviceShareInstance().rejectInvitation(shareId, finishing()))
                .setCancelable(false)
                .show();
    }

    /**
     * Builds a fresh callback for each answer. On error it toasts the SDK's message and still
     * finishes.
     */
    private IResultCallback finishing() {
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                activity.finish();
            }

            @Override
            public void onError(String code, String error) {
                ToastUtil.shortToast(activity, error);
                activity.finish();
            }
        };
    }
}
