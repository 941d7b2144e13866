/*
 * Runs the list of no-disturb periods. It loads the list and the master on/off state through the
 * model, shows them in the view, and opens the setting screen to add or edit an entry. Message 401
 * carries the list and 101 the status, each inside a Result, while 501 starts a fresh list
 * request. When the setting screen returns RESULT_OK, the list is requested again.
 */
package com.calverex.smart.message.base.presenter.nodisturb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.message.base.activity.nodisturb.NoDisturbSettingActivity;
import com.calverex.smart.message.base.model.nodisturb.INoDisturbModel;
import com.calverex.smart.message.base.model.nodisturb.NodisturbModel;
import com.calverex.smart.message.base.view.INoDisturbView;
import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;
import com.calverex.stencil.utils.ActivityUtils;
import com.calverex.stencil.utils.PreferencesUtil;

import java.util.List;

public class NodisturbListPresenter extends BasePresenter {


    /**
     * Request codes matched in onActivityResult.
     */
    public static final int ADD_NODISTURB_OK = 1001;
    public static final int EDIT_NODISTURB_OK = 1002;

    public static final String EXTRA_DEVICE_ALARM_NODISTURB = "extra_device_alarm_nodisturb";
    public static final String EXTRA_DEVICE_ALARM_NODISTURB_EDIT = "extra_device_alarm_nodisturb_edit";

    private final INoDisturbView mView;

    private final INoDisturbModel mModel;

    public NodisturbListPresenter(Context context, INoDisturbView view) {
        this.mView = view;
        mModel = new NodisturbModel(context, mHandler);
    }

    public void changeNoDisturbStatus(boolean on) {
        mModel.nodisturbSetting(on);
    }

    public void getNoDisturbStatus() {
        mModel.getNoDisturbStatus();
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 401:
                Result result = (Result) msg.obj;
                List<DeviceAlarmNotDisturbVO> list =
                        (List<DeviceAlarmNotDisturbVO>) result.getObj();

                mView.refreshNoDisturbList(list);
                break;

            case 101:
                result = (Result) msg.obj;
                // The status is unboxed from getObj(), so a Result holding null here throws a
                // NullPointerException.
                boolean status = (boolean) result.getObj();
                mView.changeNoDisturbStatus(status);
                break;
            case 501:
                refreshList();
                break;

        }

        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }

    public void refreshList() {
        mModel.getNodisturbList();
    }

    public void removeNodisturb(long alarmId) {
        mModel.removeNodisturb(alarmId);
    }


    public void gotoEditSetting(Context context, boolean isEdit, DeviceAlarmNotDisturbVO vo) {
        // A null vo, as when adding, stores false for the select-all preference, and the flag is
        // written before the screen opens.
        if (vo != null && vo.isAllDevIds()) {
            PreferencesUtil.set("nodisturb_select_all", true);
        } else {
            PreferencesUtil.set("nodisturb_select_all", false);
        }
        Intent intent = new Intent(context, NoDisturbSettingActivity.class);
        intent.putExtra(EXTRA_DEVICE_ALARM_NODISTURB, vo);
        intent.putExtra(EXTRA_DEVICE_ALARM_NODISTURB_EDIT, isEdit);
        // Both add and edit launch with EDIT_NODISTURB_OK. isEdit travels as an extra, and
        // onActivityResult accepts either request code.
        ActivityUtils.startActivityForResult((Activity) context, intent, NodisturbListPresenter.EDIT_NODISTURB_OK, 3, false);
    }

    /**
     * Cancelled results change nothing, and data is never read here, so a null Intent is harmless.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EDIT_NODISTURB_OK || requestCode == ADD_NODISTURB_OK) {
                refreshList();
            }
        }
    }
}
