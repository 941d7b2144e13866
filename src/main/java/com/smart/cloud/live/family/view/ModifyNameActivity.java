/*
 * Lets the user edit one name in a single text field: a family, room, device or group name, or any
 * text a caller asks for. Static launch helpers put the mode, the home id, the target id and the
 * default text into the Intent, and initData reads them back to set the title, hint and prefilled
 * text. Tapping the title bar's right-hand view checks the trimmed input. In generic mode it
 * returns the text as the activity result; in the other modes it shows a loading dialog and asks
 * ModifyNameViewModel to save it. Observers registered in onBindViewModel then close the dialog
 * and either toast the error or finish. onBindViewModel must run before initData, because family
 * mode reads the home from the view model.
 */
package com.smart.cloud.live.family.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.family.viewmodel.ModifyNameViewModel;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityModifyNameBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IThingDevice;

/**
 * @Description 输入页面
 */
public class ModifyNameActivity extends TuyaDataBindActivity<ActivityModifyNameBinding> {


    /**
     * Intent extra keys shared by the launch helpers and initData.
     */
    private static final String TITLE = "title";
    private static final String INPUT_HINT = "input_hint";
    private static final String DEF_INPUT = "def_input";
    private static final String HOME_ID = "home_id";
    private static final String DEVICE_ID = "device_id";
    private static final String INPUT_TYPE_KEY = "input_type";
    /**
     * The edit mode lives in this static field and is also put in the Intent, so a recreated
     * screen restores it. initData and the save handler both read it, and it defaults to
     * family-name mode.
     */
    private static String INPUT_TYPE = "modify_family_name";
    /**
     * Mode values used as case labels in both initData and the click handler; the default of
     * INPUT_TYPE equals MODIFY_FAMILY_NAME.
     */
    private static final String MODIFY_OTHER_NAME = "modify_other_name";
    private static final String MODIFY_FAMILY_NAME = "modify_family_name";
    private static final String MODIFY_ROOM_NAME = "modify_room_name";
    private static final String MODIFY_DEVICE_NAME = "modify_device_name";
    private static final String MODIFY_GROUP_NAME = "modify_group_name";

    /**
     * Launcher for numeric target ids, used by the room and group modes, while family mode passes
     * -1. The id is stored under DEVICE_ID whatever kind it is, so initData reads it back with
     * getLongExtra. A null context returns before the mode or Intent is touched.
     */
    private static void gotoInputActivity(Context context, long homeId, long deviceId,String def, String type) {
        if (context == null) return;
        INPUT_TYPE = type;
        Intent intent = new Intent(context, ModifyNameActivity.class);
        intent.putExtra(INPUT_TYPE_KEY, type);
        intent.putExtra(HOME_ID, homeId);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(DEF_INPUT, def);
        context.startActivity(intent);
    }
    /**
     * String-id overload used for devices. The id goes under the same DEVICE_ID key but as a
     * String, so initData reads it with getStringExtra only in device mode.
     */
    private static void gotoInputActivity(Context context, long homeId,String deviceId,String def, String type) {
        if (context == null) return;
        INPUT_TYPE = type;
        Intent intent = new Intent(context, ModifyNameActivity.class);
        intent.putExtra(INPUT_TYPE_KEY, type);
        intent.putExtra(HOME_ID, homeId);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(DEF_INPUT, def);
        context.startActivity(intent);
    }

    /**
     * Builds the Intent instead of starting it, so the caller chooses how to launch and can
     * receive the typed text as the "input" extra with RESULT_OK. No home id is set, so homeId
     * becomes -1 here.
     */
    public static Intent getInputActivityIntent(Context context,String title,String hint, String defName) {
        INPUT_TYPE = MODIFY_OTHER_NAME;
        Intent intent = new Intent(context, ModifyNameActivity.class);
        intent.putExtra(INPUT_TYPE_KEY, MODIFY_OTHER_NAME);
        intent.putExtra(TITLE, title);
        intent.putExtra(INPUT_HINT, hint);
        intent.putExtra(DEF_INPUT, defName);
        return intent;
    }

    /**
     * The default text is empty because family mode takes the current name from the view model's
     * local home, not from the Intent.
     */
    public static void gotoModifyFamilyName(Context context,  long homeId ) {
        gotoInputActivity(context, homeId,-1,"", MODIFY_FAMILY_NAME);
    }

    public static void gotoModifyRoomName(Context context,  long homeId,long roomId, String defName) {
        gotoInputActivity(context, homeId,roomId,defName, MODIFY_ROOM_NAME);
    }

    public static void gotoModifyDeviceName(Context context,  long homeId,String deviceId, String defName) {
        gotoInputActivity(context, homeId,deviceId,defName, MODIFY_DEVICE_NAME);
    }
    public static void gotoModifyGroupName(Context context,  long homeId,long groupId, String defName) {
        gotoInputActivity(context, homeId,groupId,defName, MODIFY_GROUP_NAME);
    }

    /**
     * Only the fields that belong to the current mode are filled; the others keep their defaults
     * of 0 or null.
     */
    private ModifyNameViewModel modifyNameViewModel;
    private long homeId;
    private long roomId;
    private String deviceId;
    private long groupId;
    private String modifyName;
    private HomeBean homeBean;
    /**
     * Created only when a device name is saved, and released in onDestroy.
     */
    private IThingDevice iTuyaDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before initData, which uses it in family mode.
        onBindViewModel();
        initData();
        onClickListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_modify_name;
    }

    private void initData() {
        // Becomes -1 when the extra is missing, as in generic mode.
        homeId = getIntent().getLongExtra(HOME_ID,-1);
        String type = getIntent().getStringExtra(INPUT_TYPE_KEY);
        // A mode in the Intent takes precedence; the static value is used only when the Intent
        // lacks the key.
        if (type != null) {
            INPUT_TYPE = type;
        }
        mBinding.includeTitle.tvMore.setTextColor(ContextCompat.getColor(this,R.color.textcolor_hightlight));
        switch (INPUT_TYPE){
            case MODIFY_OTHER_NAME:
                mBinding.includeTitle.setTitleName(getIntent().getStringExtra(TITLE));
                mBinding.etInput.setHint(getIntent().getStringExtra(INPUT_HINT));
                modifyName = getIntent().getStringExtra(DEF_INPUT);
                mBinding.etInput.setText(modifyName);
                break;
            case MODIFY_FAMILY_NAME:
                mBinding.includeTitle.setTitleName(getString(R.string.modify_family_name));
                mBinding.etInput.setHint(R.string.modify_family_name_hint);
                 // The same cached bean is renamed and sent when the user saves.
                 homeBean=  modifyNameViewModel.getLocalHomeBean(homeId);
                modifyName =homeBean.getName() ;
                mBinding.etInput.setText(modifyName);
                break;
            case MODIFY_ROOM_NAME:
                mBinding.includeTitle.setTitleName(getString(R.string.modify_room_name));
                mBinding.etInput.setHint(R.string.modify_room_name_hint);
                 // Room ids travel under the DEVICE_ID key, as the long launcher stores them.
                 roomId = getIntent().getLongExtra(DEVICE_ID,-1);
                modifyName = getIntent().getStringExtra(DEF_INPUT);
                mBinding.etInput.setText(modifyName);
                break;
            case MODIFY_DEVICE_NAME:
                mBinding.includeTitle.setTitleName(getString(R.string.modify_device_name));
                mBinding.etInput.setHint(R.string.modify_device_name_hint);
                deviceId = getIntent().getStringExtra(DEVICE_ID);
                modifyName = getIntent().getStringExtra(DEF_INPUT);
                mBinding.etInput.setText(modifyName);
                break;
            case MODIFY_GROUP_NAME:
                mBinding.includeTitle.setTitleName(getString(R.string.modify_group_name));
                mBinding.etInput.setHint(R.string.modify_group_name_hint);
                groupId = getIntent().getLongExtra(DEVICE_ID,-1);
                modifyName = getIntent().getStringExtra(DEF_INPUT);
                mBinding.etInput.setText(modifyName);
                break;
            default:
                break;
        }
        // Copies whichever title the switch set, so the default case keeps the title that was
        // already there.
        setTitle(mBinding.includeTitle.getTitleName());
        mBinding.etInput.setFocusable(true);
        mBinding.etInput.setFocusableInTouchMode(true);
        mBinding.etInput.requestFocus();
        // Puts the cursor after the prefilled text; for "Kitchen" the selection becomes 7.
        if (mBinding.etInput.getText() != null) {
            mBinding.etInput.setSelection(mBinding.etInput.getText().toString().length());
        }
    }

    /**
     * 绑定view model 监听数据
     */
    private void onBindViewModel() {
        modifyNameViewModel = getViewModel(ModifyNameViewModel.class);
        // Each observer follows the same pattern. An error logs the code and message and toasts
        // the message, and a success finishes the screen. dismissDialog runs for every action,
        // including types that are neither.
        modifyNameViewModel.getModifyFamilyLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>)action;
                int code = errorAction.getCode();
                String msg =  errorAction.getMsg();
                LogUtils.d("修改家庭名称失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            }else if(action instanceof  SuccessAction){
                finish();
            }
            dismissDialog();
        });
        modifyNameViewModel.getModifyRoomLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>)action;
                int code = errorAction.getCode();
                String msg =  errorAction.getMsg();
                LogUtils.d("修改房屋名称失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            }else if(action instanceof  SuccessAction){
                // Before finishing, a room rename posts the home and room ids on the
                // "room_info_update" channel so that observers of that channel can refresh.
                HomeStatusEntity statusUpdate = new HomeStatusEntity();
                statusUpdate.setHomeId(homeId);
                statusUpdate.setRoomId(roomId);
                LiveDataBus.getInstance().with("room_info_update", HomeStatusEntity.class).setValue(statusUpdate);
                finish();
            }
            dismissDialog();
        });
        modifyNameViewModel.getModifyDeviceLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>)action;
                int code = errorAction.getCode();
                String msg =  errorAction.getMsg();
                LogUtils.d("修改设备名称失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            }else if(action instanceof  SuccessAction){
                finish();
            }
            dismissDialog();
        });
        modifyNameViewModel.getModifyGroupLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>)action;
                int code = errorAction.getCode();
                String msg =  errorAction.getMsg();
                LogUtils.d("修改群组名称失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            }else if(action instanceof  SuccessAction){
                finish();
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.includeTitle.tvMore.setOnClickListener(v -> {
            // Trimming makes all-space input count as empty, and the hint text is reused as the
            // toast message.
            String input = mBinding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showBottomLong(mBinding.etInput.getHint().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Compared after trimming, so a default of "Kitchen" and an input of " Kitchen " close
            // the screen without a request. In generic mode no result is set, so the caller gets
            // Android's default RESULT_CANCELED.
            if (modifyName.equals(input)){
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Generic mode hands the text straight back to the caller and needs no loading dialog
            // or network call.
            if (INPUT_TYPE.equals(MODIFY_OTHER_NAME)){
                Intent intent = new Intent();
                intent.putExtra("input",input);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else{
                // The dialog is closed by whichever observer receives the outcome of the request
                // below.
                showLoadingDialog();
                switch (INPUT_TYPE){
                    case MODIFY_FAMILY_NAME:
                        // The cached bean is renamed before the request, and the whole bean is
                        // passed to the view model.
                        homeBean.setName(input);
                        modifyNameViewModel.modifyFamilyName(homeBean);
                        break;
                    case MODIFY_ROOM_NAME:
                        modifyNameViewModel.modifyRoomName(homeId, roomId,  input);
                        break;
                    case MODIFY_DEVICE_NAME:
                         // A fresh device handle is made from the stored id for each save and kept
                         // in the field so onDestroy can release it.
                         iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(deviceId);
                        modifyNameViewModel.modifyDeviceName(iTuyaDevice,homeId, input);
                        break;
                    case MODIFY_GROUP_NAME:
                        modifyNameViewModel.modifyGroupName(homeId, groupId, input);
                        break;
                    default:
                        break;
                }
            }
            // Every path through the listener, including both early returns above, reports the
            // click to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the device handle, if a save created one, and clears the field.
        if(iTuyaDevice != null){
            iTuyaDevice.onDestroy();
            iTuyaDevice = null;
        }
    }

    @Override
    protected void onHomeRemoved(long removeHomeId) {
        super.onHomeRemoved(removeHomeId);
        // Closes the screen when the home being edited is removed; in generic mode homeId is -1.
        if(removeHomeId == homeId){
            finish();
        }
    }
}
