/*
 * Drives the screen that creates or edits one no-disturb period. It launches pickers for repeat
 * days and devices, turns the extras they return into view updates, and hands adds and edits to
 * the model, which is built with the inherited mHandler. handleMessage turns save outcomes into
 * either a success call on the view or a hidden loader plus an error tip. Both launch methods cast
 * mContext to Activity, so the presenter must be created with an Activity context.
 */
package com.calverex.smart.message.base.presenter.nodisturb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.message.base.activity.nodisturb.NoDisturbTimerOptionActivity;
import com.calverex.smart.message.base.activity.nodisturb.NodisturbDeviceActivity;
import com.calverex.smart.message.base.model.nodisturb.INoDisturbModel;
import com.calverex.smart.message.base.model.nodisturb.NodisturbModel;
import com.calverex.smart.message.base.view.INoDisturbSettingView;
import com.calverex.smart.network.error.api.NetworkErrorHandler;
import com.calverex.stencil.utils.ActivityUtils;

import java.util.Set;

public class NoDisturbSettingPresenter extends BasePresenter {

    public static final String EXTRA_TYPE_EFFECTIVE_PERIOD = "extra_type_effective_period";

    private final INoDisturbSettingView mView;

    private final Context mContext;

    private final INoDisturbModel model;

    public static final String EXTRA_ITEM_VALUE = "extra_choose_day_mode";
    public static final String EXTRA_SELECTED_DEVICE = "extra_choose_day_mode";

    public static final int CHOOSE_DAY_OK = 1001;
    public static final int SELECTED_DEVICE_OK = 1002;

    public NoDisturbSettingPresenter(Context context, INoDisturbSettingView view) {
        this.mContext = context;
        this.mView = view;
        model = new NodisturbModel(mContext, mHandler);
    }

    /**
     * Releases the model after the base presenter's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
    }

    /**
     * The current mode goes out under EXTRA_ITEM_VALUE, but the picked value comes back under
     * "extra_choose_day", which onActivityResult reads.
     */
    public void gotoSetRepeatPeriod(String mode) {
        Intent intent = new Intent(mContext, NoDisturbTimerOptionActivity.class);
        intent.putExtra(EXTRA_ITEM_VALUE, mode);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, CHOOSE_DAY_OK, 0, false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Success codes only notify the view. Error codes expect msg.obj to be a Result and hide
        // the loading state before showing the tip. Every message, handled or not, is still passed
        // to the base class, and its return value is used.
        switch (msg.what) {
            case 301:
            case 601:
                mView.saveAlarmSuccess();
                break;
            case 302:
            case 602:
                mView.showLoading(false);
                Result result = (Result) msg.obj;
                NetworkErrorHandler.showErrorTip(mContext, result.errorCode, result.error);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Cancelled results are ignored. With RESULT_OK, data is read without a null check, so both
     * pickers must return an Intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_DAY_OK:
                    String choose = data.getStringExtra("extra_choose_day");
                    mView.setRepeateTime(choose);
                    break;
                case SELECTED_DEVICE_OK:
                    // The key matches the one NodisturbDevicePresenter.onBackPressed writes, so
                    // the set arrives as the Serializable it stored; the cast to Set<String> is
                    // unchecked.
                    Set<String> devices =
                            (Set<String>) data.getSerializableExtra(NodisturbDevicePresenter.EXTRA_SELECTEC_DEVICE);
                    mView.setSelectedDevice(devices);
                    break;
            }
        }
    }

    /**
     * The group ids travel under EXTRA_ITEM_VALUE, the same key used for the repeat mode, and the
     * result comes back under SELECTED_DEVICE_OK.
     */
    public void gotoSelectDevice(String[] groupId) {
        Intent intent = new Intent(mContext, NodisturbDeviceActivity.class);
        intent.putExtra(EXTRA_ITEM_VALUE, groupId);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, SELECTED_DEVICE_OK, 0, false);
    }

    /**
     * Neither add nor edit returns anything here; the view hears about the outcome only through
     * handleMessage.
     */
    public void saveNodisturbAlarm(String startTime, String endTime, String repeats, String name) {
        model.noDisturbAddAlarm(startTime, endTime, repeats, name);
    }

    public void editNodisturbAlarm(long alarmId, String startTime, String endTime, String repeats, String name) {
        model.editNodisturbAlarm(alarmId, startTime, endTime, repeats, name);
    }

}
