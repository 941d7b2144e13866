/*
 * Backs the device picker for a no-disturb period. It asks the model for the device list, passes
 * the list to the view, and returns the user's selection to the calling screen as an activity
 * result.
 */
package com.calverex.smart.message.base.presenter.nodisturb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.message.base.model.nodisturb.INoDisturbModel;
import com.calverex.smart.message.base.model.nodisturb.NodisturbModel;
import com.calverex.smart.message.base.view.INodisturbDeviceView;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class NodisturbDevicePresenter extends BasePresenter {

    private final Context context;

    private final INodisturbDeviceView view;

    private final INoDisturbModel model;

    public static final String EXTRA_SELECTEC_DEVICE = "extra_selected_device";

    public NodisturbDevicePresenter(Context context, INodisturbDeviceView view) {
        this.context = context;
        this.view = view;
        model = new NodisturbModel(context, mHandler);
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            // Result.getObj() must hold a List, which is passed on untyped, so element types are
            // not checked here.
            case 201:
                Result result = (Result) msg.obj;
                List list = (List) result.getObj();
                view.refreshDeviceList(list);
                break;
        }

        return super.handleMessage(msg);
    }

    public void getNoDisturbDeviceList() {
        model.getNoDisturbDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
    }

    /**
     * The set is stored under EXTRA_SELECTEC_DEVICE, which NoDisturbSettingPresenter reads for
     * SELECTED_DEVICE_OK. Its runtime class must be Serializable or the cast throws. Only
     * setResult is called, so the caller receives the set once this activity finishes.
     */
    public void onBackPressed(Set<String> selectedDevices) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTEC_DEVICE, (Serializable) selectedDevices);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
    }


}
