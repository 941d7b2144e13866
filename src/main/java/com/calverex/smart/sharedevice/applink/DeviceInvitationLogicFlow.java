/*
 * Handles an intent that carries a "code" extra, and claims it only when that extra is non-empty.
 * The code is passed to the invitation model to be resolved as a short link, and the model answers
 * through the activity-bound handler, which calls handleMessage. On success the resolved share id
 * opens an invitation dialog for the current relation id. On failure, or when there is no current
 * relation, the activity is finished.
 */
package com.calverex.smart.sharedevice.applink;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.sharedevice.model.DeviceInvitationModel;
import com.calverex.smart.sharedevice.model.IDeviceInvitationModel;
import com.calverex.smart.sharedevice.ui.SharedDeviceInvitationDialog;
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper;
import com.calverex.smart.utils.ToastUtil;

public class DeviceInvitationLogicFlow extends AbsIntentFlow implements Handler.Callback {

    public static final String INTENT_EXTRAS_KEY_CODE = "code";

    private static final String TAG = "DeviceInvitationLogicFlow";

    // Message codes sent by the model after resolving the short link
    private static final int SHORT_LINK_LOAD_SUCCESS = 18;
    private static final int SHORT_LINK_LOAD_FAILURE = 19;

    private final IDeviceInvitationModel mModel;

    public DeviceInvitationLogicFlow(Intent intent, Activity activity) {
        super(intent, activity);
        // The handler sends the model's replies back to handleMessage here, so it must exist
        // before the model that posts to it is built.
        SafeHandler handler = new SafeHandler(activity, this);
        mModel = new DeviceInvitationModel(activity, handler);
    }

    @Override
    public void handle(Intent intent) {

        // Reads the intent stored at construction, not the intent passed in as an argument.
        String code = mIntent.getStringExtra(INTENT_EXTRAS_KEY_CODE);
        L.d(TAG, "execute device invitation, the code is: " + code);
        // 解析短链转成长链
        parseShortLink(code);
    }

    @Override
    public boolean isConsume() {
        // True only when the intent is non-null and its code extra is neither null nor empty.
        return hasDeviceInvitationCode(mIntent);
    }

    private boolean hasDeviceInvitationCode(Intent intent) {
        return (intent != null) && (!TextUtils.isEmpty(intent.getStringExtra(INTENT_EXTRAS_KEY_CODE)));
    }

    //解析短链
    private void parseShortLink(String url) {
        mModel.resolveShortLinkInfo(url);
    }

    private void popupDeviceInvitationView(String shareId) {
        // 获取当前家庭id
        if (DeviceShareDataHelper.getCurrentRelationId() == 0) {
            L.w(TAG, "can not find current family");
            // 关闭当前页面
            closePageContainer();
            return;
        }
        // 获取家庭id
        long relationId = DeviceShareDataHelper.getCurrentRelationId();
        // 弹出邀请设备弹窗
        new SharedDeviceInvitationDialog(mActivity, shareId, relationId).showDialog();
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case SHORT_LINK_LOAD_SUCCESS:
                // A success message with a null payload does nothing and leaves the activity open.
                if (message.obj != null) {
                    String shareId = (String) message.obj;
                    popupDeviceInvitationView(shareId);
                }
                break;
            case SHORT_LINK_LOAD_FAILURE:
                if (message.obj != null) {
                    String reason = (String) message.obj;
                    ToastUtil.shortToast(mActivity, reason);
                }
                // The page closes on failure even when no reason text was sent.
                closePageContainer();
                break;
            default:
                break;
        }
        // Under the Handler.Callback contract, returning false lets the handler's own
        // handleMessage run as well.
        return false;
    }


    /**
     * 结束当前的 activity
     */
    private void closePageContainer() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
