/*
 * Drives the share page for the device whose id comes from the activity's intent. It calls the
 * SDK's device-share instance and reports back through IAddShareMainView. Sharing by account,
 * whether typed into a dialog or taken from a contact, ends in one shareWithAccount call whose
 * success or error goes to the view. Sharing by link makes an invitation code, wraps it in
 * localized text and hands that text to the clipboard, the SMS app or the system chooser,
 * depending on the channel.
 */
package com.calverex.smart.sharedevice.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.api.bean.BaseShareChannel;
import com.calverex.smart.sharedevice.ui.AddShareMainActivity;
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper;
import com.calverex.smart.sharedevice.view.IAddShareMainView;

import java.util.Arrays;
import java.util.List;

/**
 * Shares one device (extra SHARE_DEVICE_ID): with an app account typed in or picked from the recent
 * contacts, or by an invitation link sent through a channel.
 */
public class AddShareMainPresenter extends BasePresenter {

    private final Activity activity;
    private final IAddShareMainView view;

    public AddShareMainPresenter(Activity activity, IAddShareMainView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
    }

    /**
     * Read again on every call, so it follows the activity's current intent. It is null when the
     * extra is missing.
     */
    public String getDeviceId() {
        return activity.getIntent().getStringExtra(AddShareMainActivity.SHARE_DEVICE_ID);
    }

    public DeviceBean getDeviceBean() {
        String devId = getDeviceId();
        // A missing id gives null without asking the helper.
        return devId == null ? null : DeviceShareDataHelper.getDeviceBean(devId);
    }

    public List<BaseShareChannel> getShareTypeItems() {
        // Arrays.asList returns a fixed-size list, so adding a channel to the result throws.
        return Arrays.asList(
                new BaseShareChannel(BaseShareChannel.COPY, R.string.thing_share_copy_link, R.drawable.sharedevice_channel_copy),
                new BaseShareChannel(BaseShareChannel.SMS, R.string.thing_share_sms, R.drawable.sharedevice_channel_sms),
                new BaseShareChannel(BaseShareChannel.MORE, R.string.action_more, R.drawable.sharedevice_channel_more));
    }

    public void getDeviceCanSharedCount() {
        view.setDeviceCanSharedCount(ThingHomeSdk.getDeviceShareInstance().getLinkShareLimit());
    }

    public void queryDevShareTotalUserList(int page) {
        // Asks for 20 contacts per page and passes the result to the view as it comes back.
        view.queryDevUserListSuccess(ThingHomeSdk.getDeviceShareInstance().getRecentContacts(page, 20));
    }

    /** Asks for the account to share with, then shares. */
    public void addNewPerson() {
        EditText account = new EditText(activity);
        // Text input with the email variation, which gives an email-style keyboard.
        account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        account.setHint(R.string.thing_share_account_hint);
        // The share starts only from the positive button; cancel just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.personal_add_share)
                .setView(account)
                .setPositiveButton(R.string.thing_device_share_confirm, (d, w) -> share(account.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void addDevsToMember(ShareDevicesContactListResultBean.ContactBean contact) {
        // Shares by the contact's username, not by the name shown in the row.
        share(contact.getUsername());
    }

    private void share(String account) {
        ThingHomeSdk.getDeviceShareInstance().shareWithAccount(getDeviceId(), account, new IResultCallback() {
            @Override
            public void onSuccess() {
                view.sharedDeviceSuccess();
            }

            @Override
            public void onError(String code, String error) {
                view.sharedDeviceFailed(code, error);
            }
        });
    }

    /** Makes an invitation link for the device and sends it through the channel. */
    public void createSharedLink(BaseShareChannel channel, int count) {
        String code = ThingHomeSdk.getDeviceShareInstance().createInvitationLink(getDeviceId());
        String text = activity.getString(R.string.thing_share_link_text, code);
        // COPY reports success as soon as the clipboard is set. SMS and the default path report
        // nothing, because they only open another app.
        switch (channel.getType()) {
            case BaseShareChannel.COPY:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
                view.sharedDeviceSuccess();
                break;
            case BaseShareChannel.SMS:
                // A smsto: URI with no number lets the user pick the recipient; the body is
                // prefilled with the link text.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", text));
                break;
            default:
                // Any other type, MORE included, goes to the system chooser with no title.
                activity.startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
                break;
        }
    }
}
