/*
 * Shows the do-not-disturb editor: a start/end time picker, a repeat-days row and a device-scope
 * row, then creates or updates the rule through NoDisturbSettingPresenter. Launch extras fill the
 * fields first, the views are built from them, and the presenter is created last. The presenter
 * reports back through the view callbacks, which rewrite mOption and mSelectedDevice. The shared
 * preference "nodisturb_select_all" decides whether the rule covers all devices. Leaving goes back
 * to NoDisturbListActivity on a first visit, or returns a result code to the caller on a later
 * one.
 */
package com.calverex.smart.message.base.activity.nodisturb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.android.eventbus.ThingLiveBus;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.bean.NodisturbSelectDevicesBean;
import com.calverex.smart.message.base.event.MessageEventForFlutter;
import com.calverex.smart.message.base.presenter.nodisturb.NoDisturbSettingPresenter;
import com.calverex.smart.message.base.view.INoDisturbSettingView;
import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;
import com.calverex.smart.uispecs.component.loading.dialog.LoadingStyleDialog;
import com.calverex.smart.uispecs.component.timepicker.OnTimePickerChangeListener;
import com.calverex.smart.uispecs.component.timepicker.SETimerPicker;
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils;
import com.calverex.smart.utils.CommonUtil;
import com.calverex.smart.utils.ToastUtil;
import com.calverex.stencil.base.activity.BaseActivity;
import com.calverex.stencil.utils.PreferencesUtil;

import java.util.Set;

public class NoDisturbSettingActivity extends BaseActivity implements View.OnClickListener, INoDisturbSettingView {

    private TextView tvCancleSave;
    private TextView tvTitle;
    private TextView tvSave;
    private TextView tvPeriodRepeat;
    private TextView tvDeviceType;
    private FrameLayout flAddPriodRepeat;
    private ConstraintLayout flNoDisturbDevice;
    private SETimerPicker seTimerPicker;

    public static final String EXTRA_DEVICE_ALARM_NODISTURB_FIRST = "EXTRA_DEVICE_ALARM_NODISTURB_FIRST";
    public static final String EXTRA_SAVE_NODISTURB_OK = "extra_save_nodisturb_ok";


    /**
     * Static, so the value written by the latest launch is the one every instance reads. It picks
     * the list-restart path on cancel and on save.
     */
    private static Boolean isFirst = false;

    /**
     * Static like isFirst; when true, save edits the rule with nodisturbAlarmId instead of
     * creating a new one.
     */
    private static Boolean isEditType = false;

    private NoDisturbSettingPresenter mPresenter;

    /**
     * Seven '0'/'1' flags, one per day; the default of all ones means every day.
     */
    private String mOption = "1111111";
    private String mStartTime = "23:00";
    private String mEndTime = "07:00";
    private static final String EFFECTIVE_PERIOD_START = "23:00";
    private static final String EFFECTIVE_PERIOD_END = "07:00";
    private Context context;
    private static final String TAG = "NoDisturbSettingActivity";
    private String[] mSelectedDevice;
    private LoadingStyleDialog loadingStyleDialog;
    private Handler mHandler = new Handler();
    /**
     * Stays 0 unless an existing rule came in through the extras; it is used only by the edit
     * call.
     */
    private long nodisturbAlarmId = 0;
    private boolean isAllDeviceSelected = true;
    private boolean isFromFlutter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_nodisturb_setting);
        context = this;
        // initData has to run before initViews, because the time picker is seeded from mStartTime
        // and mEndTime.
        initData();
        initViews();
        // This needs tvPeriodRepeat, which initViews sets, so it must come after it.
        setRepeateTime(mOption);
        initPresenter(context, this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("from_flutter")) {
            isFromFlutter = intent.getBooleanExtra("from_flutter", false);
        }

        // An existing rule replaces every default; its devIds text is parsed as a JSON array of
        // strings.
        DeviceAlarmNotDisturbVO vo = (DeviceAlarmNotDisturbVO) intent.getSerializableExtra("extra_device_alarm_nodisturb");
        if (vo != null) {
            mOption = vo.getLoops();
            mStartTime = vo.getStartTime();
            mEndTime = vo.getEndTime();
            JSONArray deviceArray = JSONArray.parseArray(vo.getDevIds());
            mSelectedDevice = deviceArray.toArray(new String[deviceArray.size()]);
            nodisturbAlarmId = vo.getId();
        }

        isEditType = intent.getBooleanExtra("extra_device_alarm_nodisturb_edit", false);
        isFirst = intent.getBooleanExtra(EXTRA_DEVICE_ALARM_NODISTURB_FIRST, false);
    }

    private void initPresenter(Context context,INoDisturbSettingView view) {
        mPresenter = new NoDisturbSettingPresenter(context,view);
    }


    private void initViews() {

        tvDeviceType = findViewById(R.id.tv_select_device_type);
        setDeviceType();
        tvCancleSave =findViewById(R.id.tv_cancel);
        tvCancleSave.setText(R.string.cancel);
        tvCancleSave.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.message_dnd_add);
        tvSave = findViewById(R.id.tv_save);
        tvSave.setText(R.string.save);
        tvSave.setOnClickListener(this);

        tvPeriodRepeat = findViewById(R.id.tv_add_period_repeat_setting);
        flNoDisturbDevice = findViewById(R.id.fl_add_device);
        flNoDisturbDevice.setOnClickListener(this);
        flAddPriodRepeat = findViewById(R.id.fl_add_period_repeat);
        flAddPriodRepeat.setOnClickListener(this);
        // The time picker uses 12-hour mode only when the system setting is exactly "12"; a null
        // or "24" value gives 24-hour mode.
        String time_12_24 = Settings.System.getString(getContentResolver(), Settings.System.TIME_12_24);
        seTimerPicker = findViewById(R.id.se_time_picker);
        seTimerPicker.setStartEndTime("12".equals(time_12_24),mStartTime, mEndTime);
        seTimerPicker.setOnTimePickerChangeListener(onTimePickerChangeListener);

        loadingStyleDialog = new LoadingStyleDialog(context, null);
    }

    /**
     * Only stores the latest picker values; nothing is sent until save is tapped.
     */
    OnTimePickerChangeListener onTimePickerChangeListener = new OnTimePickerChangeListener() {
        @Override
        public void onChange(String startTime, String endTime) {
            mStartTime = startTime;
            mEndTime = endTime;
        }
    };

    @Override
    protected void onDestroy() {
        // Only the reference is dropped: the list start that cancel or save posted still runs
        // when its delay ends, though this activity is destroyed by then.
        if (mHandler != null) {
            mHandler = null;
        }
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // On a first visit the list screen is opened again with CLEAR_TOP after a 300 ms
            // delay, while this screen closes at once with a slide-down animation.
            if (isFirst) {
                Intent intent = new Intent(this, NoDisturbListActivity.class);
                intent.putExtra("from_flutter", isFromFlutter);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(intent);
                    }
                }, 300);
                finish();
                overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.tv_save) {
            // The all-devices choice is read from preferences on every save, so a change made on
            // the device picker takes effect here.
            isAllDeviceSelected = PreferencesUtil.getBoolean("nodisturb_select_all", true);
            NodisturbSelectDevicesBean bean = new NodisturbSelectDevicesBean();
            bean.setAllDevIds(isAllDeviceSelected);
            // With no explicit device ids, the rule is saved only as all-devices, and no loading
            // dialog is shown. If all-devices is off, a dialog asks the user to pick a device and
            // nothing is sent.
            if (mSelectedDevice == null || mSelectedDevice.length == 0) {
                if (isAllDeviceSelected) {
                    String devids = JSON.toJSONString(bean);
                    if (isEditType) {
                        mPresenter.editNodisturbAlarm(nodisturbAlarmId, mStartTime, mEndTime, devids, mOption);
                    } else {
                        mPresenter.saveNodisturbAlarm(mStartTime, mEndTime, devids, mOption);
                    }
                } else {
                    showNoSelectDeviceDialog();
                }
                // This branch returns early, so the click is tracked here as well as at the end of
                // the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Explicit ids go into the bean together with the all-devices flag, and the bean is
            // serialized to the JSON string the presenter sends.
            bean.setDevIds(mSelectedDevice);
            String devids = JSON.toJSONString(bean);
            showLoading(true);
            if (isEditType) {
                mPresenter.editNodisturbAlarm(nodisturbAlarmId, mStartTime, mEndTime, devids, mOption);
            } else {
                mPresenter.saveNodisturbAlarm(mStartTime, mEndTime, devids, mOption);
            }
        } else if (v.getId() == R.id.fl_add_device) {
            mPresenter.gotoSelectDevice(mSelectedDevice);
        } else if (v.getId() == R.id.fl_add_period_repeat) {
            mPresenter.gotoSetRepeatPeriod(mOption);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The confirm dialog has an empty title and a null listener, so it only informs the user.
     */
    private void showNoSelectDeviceDialog() {
        String content = context.getString(R.string.message_dnd_select_device);
        FamilyDialogUtils.showDefaultConfirmDialog((Activity) context,
                "", content, null);
    }

    /**
     * 刷新重复周期
     */
    @Override
    public void setRepeateTime(String activeDays) {
        mOption = activeDays;
        // Four fixed patterns get their own labels, and any other pattern is spelled out by
        // CommonUtil. For example, "1000001" has only its first and last days on and is shown as
        // weekend, while "0111110" is shown as weekday.
        if (TextUtils.equals(activeDays, "1111111")) {
            tvPeriodRepeat.setText(R.string.everyday);
        } else if (TextUtils.equals(mOption, "0111110")) {
            tvPeriodRepeat.setText(R.string.weekday);
        } else if (TextUtils.equals(mOption, "1000001")) {
            tvPeriodRepeat.setText(R.string.weekend);
        } else if (TextUtils.equals(mOption, "0000000")) {
            tvPeriodRepeat.setText(R.string.clock_timer_once);
        }else {
            tvPeriodRepeat.setText(CommonUtil.getRepeatString(this,mOption));
        }
    }

    /**
     * The label comes only from the preference, not from how many ids are held.
     */
    private void setDeviceType() {
        isAllDeviceSelected = PreferencesUtil.getBoolean("nodisturb_select_all", true);
        if(isAllDeviceSelected){
            tvDeviceType.setText(getString(R.string.thing_message_all_device));
        }else {
            tvDeviceType.setText(getString(R.string.thing_message_sub_device));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
        // Only a first visit started from Flutter notifies the Flutter side, with a false/0 event
        // on "channel_flutter_dnd".
        if (isFirst && isFromFlutter) {
            ThingLiveBus.with("channel_flutter_dnd").send(new MessageEventForFlutter(false, 0));
        }
    }


    @Override
    public void setSelectedDevice(Set<String> selectedDevices) {
        // A null set clears the ids, so the next save falls back to the all-devices branch.
        setDeviceType();
        if (selectedDevices != null) {
            mSelectedDevice = selectedDevices.toArray(new String[0]);
        } else {
            mSelectedDevice = null;
        }
    }

    @Override
    public void saveAlarmSuccess() {
        ToastUtil.shortToast(context, context.getString(R.string.save_success));
        // A first visit goes back to the list the same way cancel does; otherwise result code 1002
        // tells the caller a rule was saved.
        if (isFirst) {
            Intent intent = new Intent(this, NoDisturbListActivity.class);
            intent.putExtra("from_flutter", isFromFlutter);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                }
            }, 300);
            finish();
            overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
        } else {
            setResult(1002);
            finish();
            overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
        }
    }


    @Override
    public void showLoading(boolean show) {
        // Guards calls made before initViews has created the dialog.
        if (loadingStyleDialog == null) {
            return;
        }
        if (show) {
            loadingStyleDialog.show();
        } else {
            loadingStyleDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter; this activity reads no request code itself.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public boolean needLogin() {
        return true;
    }
}
