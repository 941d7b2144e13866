/*
 * Collects a new house member's phone number, SMS verification code, name, resident type with
 * either a relation (type 2) or a lease deadline (type 3), and optional front and back ID card
 * photos, then submits them through AddHousesMemberViewModel. Every request goes to the view
 * model, and its answer comes back through a LiveData observer registered in onBindViewModel. That
 * observer updates the views and the hasInputUser and userInHouse flags that the complete button
 * checks. An 11-character phone number starts a user lookup followed by a resident lookup for the
 * current houseId, and choosing another house runs that chain again. Photos are compressed into
 * tempDir and kept as base64 in imgList, and a form built from reapply data is sent through
 * requestBindHouseAgain instead of addHousesMember.
 */
package com.smart.cloud.live.room.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityAddHousesMemberBinding;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.room.viewmodel.AddHousesMemberViewModel;
import com.smart.cloud.live.timepicker.DatePicker;
import com.smart.cloud.live.timepicker.entity.DateEntity;
import com.smart.cloud.live.timepicker.widget.DateWheelLayout;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ImageUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加房间成员
 */
public class AddHousesMemberActivity extends DataBindingActivity<ActivityAddHousesMemberBinding> implements
        ScreenAutoTracker {

    /**
     * Intent extra keys. EXTRA_REAPPLY carries a HouseDTO as JSON that initData parses with Gson.
     * EXTRA_CAN_SELECT_HOUSE decides whether the house row opens a picker and whether a house list
     * is loaded on create.
     */
    private static final String EXTRA_HOUSE_NAME = "house_name";
    private static final String EXTRA_HOUSE_ID = "house_id";
    private static final String EXTRA_REAPPLY = "extra_reapply";
    private static final String EXTRA_CAN_SELECT_HOUSE = "can_select_house";

    /**
     * Tags stored in UploadImageBean to tell the two ID card sides apart in imgList; idCardType
     * holds one of them while a photo is being chosen.
     */
    private static final String ID_CARD_TYPE_FRONT = "id_card_type_front";
    private static final String ID_CARD_TYPE_BACK = "id_card_type_back";

    /**
     * Used both as the form values of the photo source entries in showSelectDialog and as
     * requestType, which the permission callback checks before it opens the camera.
     */
    private static final int SELECT_PHOTO = 2;
    private static final int TAKE_PICTURE = 1;

    /**
     * Feeds the countdown in the send code observer: intervalRange emits SEND_VERIFY_INTERVAL + 1
     * ticks, so the label runs from 120 down to 0.
     */
    private final static int SEND_VERIFY_INTERVAL = 120;  //发送验证码的间隔
    /**
     * Eight fixed relation choices filled in initData. The int passed first is read back with
     * getForm() and sent as memberType, and setViewByData matches a reapplied memberType against
     * its string form.
     */
    private final List<SelectEntity> relationTypeList = new ArrayList<>();
    /**
     * ID card pictures picked so far, each tagged front or back. resetIdCard empties it whenever a
     * user lookup returns, and the submit check refuses a list of exactly one entry.
     */
    private final List<UploadImageBean> imgList = new ArrayList<>();
    /**
     * Replaced by the filtered list once the house list query succeeds with records; stays empty
     * when that query is not made.
     */
    private List<SelectEntity> houseList = new ArrayList<>();
    private AddHousesMemberViewModel mViewModel;

    //是否包含用户信息
    private boolean hasInputUser;
    /**
     * Cleared before each lookup started from the phone field or the house picker, on shorter
     * phone input and at every resident result. It is set only when the resident lookup finds the
     * typed number in the current house, and while it is true the complete button refuses to
     * submit.
     */
    private boolean userInHouse;

    private SelectEntity relationSelectInfo; //选择关系弹窗中:选择中
    private SelectEntity relationCurInfo;  //选择关系弹窗中：选择后存储
    /**
     * House the member is added to. It is taken from the intent, then replaced by the first listed
     * house or by the house confirmed in the picker, and is used for the resident lookup, the
     * member count and the form.
     */
    private String houseId;
    private SelectEntity selectHouse;   //选择房间弹窗中:选择中
    private SelectEntity curHouse;     //选择房间弹窗中：选择后存储
    private String idCardType;
    /**
     * Captured once in initData before any reapply data is applied; autoSetLeaseDeadline uses it
     * as today's date when a stored deadline has passed.
     */
    private Calendar calendar;
    /**
     * Kept so the item click handler built inside showSelectDialog can dismiss the dialog it
     * belongs to.
     */
    private SelectDialog selectDialog;
    private int requestType;
    /**
     * Registered in setLauncher during onCreate, because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    private ActivityResultLauncher<Uri> takePictureLauncher;
    private ActivityResultLauncher<Intent> selectPhotoLauncher;
    /**
     * Directory under the app's external files for camera output and compressed pictures; its
     * files are deleted in onDestroy.
     */
    private File tempDir;
    /**
     * Latest picture compression subscription and the code countdown subscription; onDestroy
     * disposes both if still active.
     */
    private Disposable disposable;
    private Disposable SendVerifyCodeDisposable;
    /**
     * Target of the current camera shot, set in the permission callback and read back when
     * TakePicture reports success.
     */
    private Uri uri;
    //重新申请或者从审核信息点击进入的数据
    private HouseDTO reapplyData;
    /**
     * Snapshot of the form as first shown. It is built from the reapplied data right after
     * setViewByData, or holds empty phone, code and name otherwise; getTrackProperties compares it
     * with the current form.
     */
    private BindHouseDTO defaultFormInfo = new BindHouseDTO();

    /**
     * Opens the form pre-filled from a reapplication, with reapply being a HouseDTO in JSON. The
     * can-select-house extra is not set, so it reads as false and the house stays fixed to
     * houseId.
     */
    public static Intent newIntent(Context context, String reapply, String houseId, String houseName) {
        Intent intent = new Intent(context, AddHousesMemberActivity.class);
        intent.putExtra(EXTRA_REAPPLY, reapply);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        return intent;
    }

    /**
     * Opens an empty form; with canSelectHouse true, onCreate loads the user's houses and the
     * house row opens a picker. No reapply extra is set, so Gson returns null for it and initData
     * takes the default form branch.
     */
    public static Intent newIntent(Context context, boolean canSelectHouse, String houseId, String houseName) {
        Intent intent = new Intent(context, AddHousesMemberActivity.class);
        intent.putExtra(EXTRA_CAN_SELECT_HOUSE, canSelectHouse);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        return intent;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_houses_member;
    }

    @Override
    protected ActivityAddHousesMemberBinding onViewBinding(LayoutInflater layoutInflater) {
        return ActivityAddHousesMemberBinding.inflate(layoutInflater);
    }

    /**
     * The order matters: observers exist before initData can start a user lookup for reapplied
     * data. initData runs before setOnClickListener, so filling the reapplied phone number does
     * not fire the text watcher into a second query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBindViewModel();
        initData();
        setOnClickListener();
        setLauncher();
        // initData has already copied canSelectHouse into the binding; the house list observer
        // dismisses this loading dialog.
        if (mBinding.getCanSelectHouse()) {
            showLoadingDialog();
            mViewModel.queryHouseList();
        }
    }

    /**
     * Household starts at 2 so the relation row applies by default, and setViewByData may
     * overwrite it. calendar must be set before setViewByData runs, because autoSetLeaseDeadline
     * reads it.
     */
    private void initData() {
        mBinding.setShowMoreInfo(false);
        mBinding.setHousehold(2);

        boolean canSelectHouse = getIntent().getBooleanExtra(EXTRA_CAN_SELECT_HOUSE, false);
        mBinding.setCanSelectHouse(canSelectHouse);
        String houseName = getIntent().getStringExtra(EXTRA_HOUSE_NAME);
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        mBinding.tvCommunityHousesName.setText(houseName);

        relationTypeList.add(new SelectEntity(1, getString(R.string.spouse)));
        relationTypeList.add(new SelectEntity(2, getString(R.string.son)));
        relationTypeList.add(new SelectEntity(3, getString(R.string.girl)));
        relationTypeList.add(new SelectEntity(4, getString(R.string.grandson_or_granddaughter)));
        relationTypeList.add(new SelectEntity(5, getString(R.string.parents)));
        relationTypeList.add(new SelectEntity(6, getString(R.string.grandparents)));
        relationTypeList.add(new SelectEntity(7, getString(R.string.brother_and_sister)));
        relationTypeList.add(new SelectEntity(8, getString(R.string.other)));
        relationSelectInfo = relationTypeList.get(0);

        calendar = Calendar.getInstance();
        tempDir = new File(getExternalFilesDir("houses"), "");
        // A missing reapply extra yields null, which selects the empty default form below.
        reapplyData = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REAPPLY), HouseDTO.class);
        if (reapplyData != null) {
            setViewByData(reapplyData);
            // The snapshot is taken right after the views are filled, so any later edit makes the
            // current form differ from it.
            defaultFormInfo = setSelectFormData();
        } else {
            setDefaultFormData();
        }
    }

    /**
     * Registers one observer per view model result. Each observer reports an ExceptionAction
     * through getExceptionMsg and dismisses the loading dialog unless it chains another request.
     */
    private void onBindViewModel() {
        mViewModel = getViewModel(AddHousesMemberViewModel.class);
        // Result of addHousesMember: on success the activity closes with RESULT_OK, otherwise the
        // server message is shown and the form stays open.
        mViewModel.getAddMemberResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(R.string.add_house_member_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        // Result of the user lookup by phone. When a user is found the name is filled and the
        // resident lookup follows, so the loading dialog stays up until that result arrives; every
        // other outcome dismisses it. Whatever the outcome, including an exception, resetIdCard
        // runs afterwards and drops any picked ID photos.
        mViewModel.getUserInfoResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                // Clearing the phone field fires the text watcher with length 0, which also resets
                // both flags.
                mBinding.etMemberPhoneNumber.setText("");
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response result = (Response) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // While hasInputUser is true, the name field's touch listener returns true
                        // and consumes every touch, so a name filled from the account cannot be
                        // edited by tapping.
                        hasInputUser = true;
                        mBinding.etMemberName.setText(((UserDetailDTO) result.getData()).getPersonName());
                        mViewModel.queryHousesMemberMessage(houseId);
                    } else {
                        hasInputUser = false;
                        mBinding.etMemberName.setText("");
                        dismissDialog();
                    }
                } else {
                    dismissDialog();
                    hasInputUser = false;
                    mBinding.etMemberName.setText("");
                }
            }
            //每次手机号改变时，清空证件照
            resetIdCard();
        });

        // Result of the resident lookup for houseId. userInHouse is reset first and set only when
        // a resident has the typed phone number and an audit status other than 9; the first such
        // match shows a toast and ends the loop.
        mViewModel.getHousesMemberResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<HouseResidentDTO>> result = (Response<List<HouseResidentDTO>>) ((ChangedAction<?>) action).getData();
                userInHouse = false;
                if (result.isSuccess()) {
                    for (HouseResidentDTO data : result.getData()) {
                        if (data.getTelephone().equals(mBinding.etMemberPhoneNumber.getText().toString())
                                && data.getAuditStatus() != 9) {
                            ToastUtils.showBottomLong(R.string.already_in_house);
                            userInHouse = true;
                            break;
                        }
                    }
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        // Result of sending the code. A successful result that carries a message only shows that
        // message; an empty message starts the countdown.
        mViewModel.getSendVerifyCodeResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.showBottomLong(result.getMsg());
                    } else {
                        mBinding.tvSendVerifyCode.setClickable(false);
                        mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hint));
                        // intervalRange emits 0 to 120, once a second, starting at once, and each
                        // tick shows 120 minus the tick, so the label reads 120, 119, down to 0.
                        // On completion the colour, text and clickability are restored, and
                        // interval errors are ignored.
                        SendVerifyCodeDisposable = Observable.intervalRange(0, SEND_VERIFY_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> mBinding.tvSendVerifyCode.setText(String.format(
                                        getString(R.string.reacquire_time_unit_second), SEND_VERIFY_INTERVAL - aLong)),
                                        throwable -> {
                                        }, () -> {
                                            mBinding.tvSendVerifyCode.setTextColor(getColor(R.color.textcolor_hightlight));
                                            mBinding.tvSendVerifyCode.setText(R.string.reacquire);
                                            mBinding.tvSendVerifyCode.setClickable(true);
                                        });
                    }
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        // Result of the house list query. Only records of household type 1 are kept, each turned
        // into a SelectEntity of its house id and the joined building, unit and house names. The
        // first one becomes both the confirmed and the in-dialog choice and sets houseId, and the
        // picker opens at once; an empty result leaves the house row unchanged.
        mViewModel.getHouseListLiveData().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> result = (Response<Page<HouseDTO>>) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData().getRecords().length > 0) {
                        houseList = Arrays.stream(result.getData().getRecords())
                                .filter(houseDTO -> 1 == houseDTO.getHouseholdType())
                                .map(houseDTO -> new SelectEntity(houseDTO.getHouseId(),
                                        houseDTO.getBuildingName() + houseDTO.getUnitName() + houseDTO.getHouseName()))
                                .collect(Collectors.toList());
                        //只保留业主身份的房间，可能为空
                        if (!houseList.isEmpty()) {
                            curHouse = houseList.get(0);
                            selectHouse = curHouse;
                            houseId = selectHouse.getType();
                            mBinding.tvCommunityHousesName.setText(curHouse.getName());
                            showHouseSelectDialog();
                        }
                    }
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        // Result of the member count check made before adding a type 2 member. A count below 10
        // submits and returns, so the loading dialog stays up until the add result; for example 9
        // proceeds while 10 shows the limit hint. Every path that does not submit dismisses the
        // dialog at the end.
        mViewModel.getQueryHouseMemberCountLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Integer> result = (Response<Integer>) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    if (result.getData() < 10) {
                        addHouseMember();
                        return;
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.add_house_member_count_hint));
                    }
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        // Result of a reapplication: success and failure both close the activity with RESULT_OK
        // and differ only in the toast.
        mViewModel.getBindHouseAgainResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(R.string.add_house_member_success);
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Fills the form from the reapplied record. The phone lookup is started here because the text
     * watcher is registered only later in onCreate. For type 2, the relation whose form value as
     * text equals memberType becomes the confirmed relation and the loop returns; no match leaves
     * the relation empty. For type 3, the lease deadline is taken from the stored stop time.
     */
    private void setViewByData(HouseDTO reapplyData) {
        mBinding.etMemberPhoneNumber.setText(reapplyData.getTelephone());
        mBinding.etMemberName.setText(reapplyData.getPersonName());
        mBinding.setHousehold(reapplyData.getHouseholdType());
        //根据手机号查下用户信息
        mViewModel.queryUserInfoByPhone(reapplyData.getTelephone());
        if (2 == reapplyData.getHouseholdType()) {
            for (SelectEntity info : relationTypeList) {
                if (String.valueOf(info.getForm()).equals(reapplyData.getMemberType())) {
                    relationCurInfo = info;
                    mBinding.tvRelation.setText(relationCurInfo.getName());
                    return;
                }
            }
        } else if (3 == reapplyData.getHouseholdType()) {
            autoSetLeaseDeadline();
        }
    }

    /**
     * Shows the stored rent stop time as year-month-day, or today's date from calendar when that
     * time has already passed, which keeps the value inside the picker's range that starts today.
     * Calendar.MONTH counts from zero, hence the +1. A stop time that fails to parse leaves the
     * deadline empty.
     */
    private void autoSetLeaseDeadline() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar deadline = Calendar.getInstance();
        try {
            deadline.setTime(Objects.requireNonNull(format.parse(reapplyData.getRentStopTime())));
            int year = deadline.get(Calendar.YEAR);
            int month = deadline.get(Calendar.MONTH) + 1;
            int day = deadline.get(Calendar.DAY_OF_MONTH);
            if (System.currentTimeMillis() > deadline.getTimeInMillis()) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
            String leaseDeadline = year + "-" + String.format(getString(R.string.format_02d), month)
                    + "-" + String.format(getString(R.string.format_02d), day);
            mBinding.tvLeaseDeadline.setText(leaseDeadline);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择房间
     */
    private void showHouseSelectDialog() {
        // Opens the house picker on the confirmed house. Scrolling only updates selectHouse, and
        // confirm copies it to curHouse and houseId, so cancelling keeps the previous house. When
        // the phone field already holds 11 characters, the user and resident lookups run again for
        // the new house, which also clears picked ID photos through the user info observer.
        ScrollPickerAdapter curHouseAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(mActivity)
                .setDataList(houseList)
                .setDefaultSelectItem(houseList.indexOf(curHouse))
                .setOnScrolledListener(view -> selectHouse = (SelectEntity) view.getTag())
                .setItemViewProvider(new MessageItemViewProvider())
                .build();
        new ScrollSelectDialog.Builder(mActivity)
                .setAdapter(curHouseAdapter)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    curHouse = selectHouse;
                    houseId = curHouse.getType();
                    mBinding.tvCommunityHousesName.setText(curHouse.getName());
                    //房间改变时，重新查询用户是否在房间内
                    if (mBinding.etMemberPhoneNumber.getText().length() == 11) {
                        showLoadingDialog();
                        userInHouse = false;
                        mViewModel.queryUserInfoByPhone(mBinding.etMemberPhoneNumber.getText().toString());
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * 重置所有正背面照
     */
    private void resetIdCard() {
        // Called after every user lookup result, so photos picked before a lookup are not kept for
        // the new number.
        mBinding.ivCardFront.setVisibility(View.GONE);
        mBinding.ivCardBack.setVisibility(View.GONE);
        imgList.clear();
    }

    /**
     * Wires every control on the form; each handler ends with the analytics click-tracking call,
     * also on its early-return paths.
     */
    private void setOnClickListener() {
        mBinding.llHouses.setOnClickListener(v -> {
            if (mBinding.getCanSelectHouse()) {
                showHouseSelectDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The radio buttons set household 2 or 3, which decides whether the relation or the lease
        // deadline is required and sent.
        mBinding.rbFamily.setOnClickListener(v -> {
            mBinding.setHousehold(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.rbTenant.setOnClickListener(v -> {
            mBinding.setHousehold(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //输入框文字改变
        mBinding.etMemberPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters starts the user lookup behind a loading dialog. A shorter
                // value resets both flags so an earlier match stops blocking submission, and a
                // longer value leaves them as they are. Setting the text from code fires this just
                // as typing does.
                if (s.length() == 11) {
                    showLoadingDialog();
                    userInHouse = false;
                    mViewModel.queryUserInfoByPhone(s.toString());
                } else {
                    if (s.length() < 11) {
                        userInHouse = false;
                        hasInputUser = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sends a code only to a number that passes FormatUtils.isMobileNO; the countdown starts
        // from the send result observer, not here.
        mBinding.tvSendVerifyCode.setOnClickListener(v -> {
            //先验证手机号
            if (!FormatUtils.isMobileNO(mBinding.etMemberPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_house_member_phone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            mViewModel.sendMemberVerifyCode(mBinding.etMemberPhoneNumber.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //拦截触摸事件
        mBinding.etMemberName.setOnTouchListener((v, event) -> hasInputUser);

        mBinding.llRelation.setOnClickListener(v -> {
            showSelectRelationDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //租赁截止日期
        mBinding.llLeaseDeadline.setOnClickListener(v -> {
            showTimePickerDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //更多选项
        mBinding.llMoreInfo.setOnClickListener(v -> {
            // Toggles the extra section by flipping the bound flag.
            mBinding.setShowMoreInfo(!mBinding.getShowMoreInfo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Records which side the next picked photo belongs to; onLoadPicture reads idCardType only
        // when compression finishes.
        mBinding.tvCardFront.setOnClickListener(v -> {
            idCardType = ID_CARD_TYPE_FRONT;
            showSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvCardBack.setOnClickListener(v -> {
            idCardType = ID_CARD_TYPE_BACK;
            showSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Previews the picture by passing its base64 string from imgList, or an empty string if
        // that side has none.
        mBinding.ivCardFront.setOnClickListener(v -> {
            List<String> imgUrlList = new ArrayList<>();
            imgUrlList.add(getIdCardUrl(ID_CARD_TYPE_FRONT));
            PhotoPreViewActivity.gotoPhotoPreViewActivity(this, imgUrlList, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivDeleteCardFront.setOnClickListener(v -> {
            deleteIdCard(ID_CARD_TYPE_FRONT);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivCardBack.setOnClickListener(v -> {
            List<String> imgUrlList = new ArrayList<>();
            imgUrlList.add(getIdCardUrl(ID_CARD_TYPE_BACK));
            PhotoPreViewActivity.gotoPhotoPreViewActivity(this, imgUrlList, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivDeleteCardBack.setOnClickListener(v -> {
            deleteIdCard(ID_CARD_TYPE_BACK);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //完成
        mBinding.btnAddMemberComplete.setOnClickListener(v -> {
            // Validation runs in a fixed order and stops at the first failure with a toast. The
            // room check applies only in the picker flow, and a user already in the house also has
            // the name cleared. A single ID picture is refused, while none or both pass. Household
            // 2 checks the member count first and submits from that observer; household 3 submits
            // at once.
            if (mBinding.getCanSelectHouse() && mBinding.tvCommunityHousesName.getText().length() == 0) {
                ToastUtils.showBottomLong(R.string.please_select_room);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (userInHouse) {
                ToastUtils.showBottomLong(R.string.already_in_house);
                mBinding.etMemberName.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!FormatUtils.isMobileNO(mBinding.etMemberPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_confirm_info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etMemberPhoneVerifyCode.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_enter_verify_code_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etMemberName.getText().toString().trim())) {
                ToastUtils.showBottomLong(R.string.please_confirm_info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (2 == mBinding.getHousehold() && relationCurInfo == null) {
                ToastUtils.showBottomLong(getString(R.string.please_select_relation));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (3 == mBinding.getHousehold() && TextUtils.isEmpty(mBinding.tvLeaseDeadline.getText())) {
                ToastUtils.showBottomLong(R.string.please_confirm_info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (imgList.size() == 1) {
                ToastUtils.showBottomLong(getString(R.string.please_upload_all_id_card));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (CharacterUtils.containsEmoji(mBinding.etMemberName.getText().toString())) {
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            if (mBinding.getHousehold() == 2) {
                mViewModel.getHouseMemberCount(houseId);
            } else {
                addHouseMember();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The in-dialog choice starts from the confirmed relation or the first entry. Scrolling
     * changes only relationSelectInfo, and confirm copies it to relationCurInfo and the label, so
     * cancelling keeps the previous relation.
     */
    private void showSelectRelationDialog() {
        relationSelectInfo = relationCurInfo != null ? relationCurInfo : relationTypeList.get(0);
        ScrollPickerAdapter typeAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(mActivity)
                .setDataList(relationTypeList)
                .setDefaultSelectItem(relationTypeList.indexOf(relationCurInfo))
                .setOnScrolledListener(view -> relationSelectInfo = (SelectEntity) view.getTag())
                .setItemViewProvider(new MessageItemViewProvider())
                .build();
        new ScrollSelectDialog.Builder(this)
                .setAdapter(typeAdapter)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, ((dialog, which) -> {
                    relationCurInfo = relationSelectInfo;
                    mBinding.tvRelation.setText(relationCurInfo.getName());
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }))
                .showInBottom();
    }

    /**
     * Fills the snapshot for a new form: houseId from the intent, the starting household, and
     * empty phone, code and name.
     */
    private void setDefaultFormData() {
        defaultFormInfo.setHouseId(houseId);
        defaultFormInfo.setHouseholdType(mBinding.getHousehold());
        defaultFormInfo.setOriginEx(2);
        defaultFormInfo.setTelephone("");
        defaultFormInfo.setCode("");
        defaultFormInfo.setPersonName("");
    }

    /**
     * Builds the request from the current views; it is used both for submission and, through
     * checkFormValid, for tracking. memberType is set only for household 2 with a chosen relation.
     * For household 3 with a deadline, the rent runs from now, formatted in the default locale, to
     * the end of the deadline day, so 23:59:59 is appended to the year-month-day text. Pictures
     * are attached as base64 by side tag only when imgList holds exactly two entries, and a
     * reapplication keeps its relaId.
     */
    private BindHouseDTO setSelectFormData() {
        BindHouseDTO houseDTO = new BindHouseDTO();
        houseDTO.setHouseId(houseId);
        houseDTO.setHouseholdType(mBinding.getHousehold());
        houseDTO.setOriginEx(2);
        houseDTO.setTelephone(mBinding.etMemberPhoneNumber.getText().toString());
        houseDTO.setCode(mBinding.etMemberPhoneVerifyCode.getText().toString());
        houseDTO.setCodeType("YZ_BIND_HOUSE");
        houseDTO.setPersonName(mBinding.etMemberName.getText().toString().trim());
        if (2 == mBinding.getHousehold() && relationCurInfo != null) {
            houseDTO.setMemberType(String.valueOf(relationCurInfo.getForm()));
        }
        if (3 == mBinding.getHousehold() && !TextUtils.isEmpty(
                mBinding.tvLeaseDeadline.getText().toString())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String rentStartTime = simpleDateFormat.format(new Date());
            houseDTO.setRentStartTime(rentStartTime);
            houseDTO.setRentStopTime(mBinding.tvLeaseDeadline.getText().toString() + " 23:59:59");
            LogUtils.i("house-addMember 租赁开始时间={}，截止时间={} ", rentStartTime, mBinding.tvLeaseDeadline.getText().toString());
        }

        if (imgList.size() == 2) {
            for (UploadImageBean bean : imgList) {
                if (ID_CARD_TYPE_FRONT.equals(bean.getType())) {
                    houseDTO.setCredentialPicFront(bean.getBase64());
                    LogUtils.i("house-addMember 身份证正面path={} ", bean.getFile().getAbsolutePath());
                }
                if (ID_CARD_TYPE_BACK.equals(bean.getType())) {
                    houseDTO.setCredentialPicBack(bean.getBase64());
                    LogUtils.i("house-addMember 身份证反面path={} ", bean.getFile().getAbsolutePath());
                }
            }
        }
        if (reapplyData != null) {
            houseDTO.setRelaId(reapplyData.getRelaId());
        }
        return houseDTO;
    }

    /**
     * Builds the form again at submission so it reflects the views at that moment. Reapplied data
     * goes to requestBindHouseAgain with the reapplied relaId, and new entries go to
     * addHousesMember; their observers close the activity.
     */
    private void addHouseMember() {
        BindHouseDTO form = setSelectFormData();
        if (reapplyData != null) {
            form.setRelaId(reapplyData.getRelaId());
            mViewModel.requestBindHouseAgain(form);
        } else {
            mViewModel.addHousesMember(form);
        }
    }

    /**
     * 审核失败，编辑时的默认值
     */
    private void showTimePickerDialog() {
        // When the current deadline text splits into three parts on '-', it becomes the picker's
        // default, otherwise today does, and only dates from today onward can be picked. The
        // picked date is written back as year-month-day, the same shape parsed here and sent by
        // setSelectFormData.
        String date = mBinding.tvLeaseDeadline.getText().toString();
        String[] dateParts = date.split("-");
        DateEntity defaultValue;
        if (dateParts.length == 3) {
            defaultValue = DateEntity.target(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        } else {
            defaultValue = DateEntity.today();
        }
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setRange(DateEntity.today(), DateEntity.target(2100, 12, 31));
        wheelLayout.setDefaultValue(defaultValue);
        picker.setOnDatePickedListener((year, month, day) -> {
            LogUtils.d("DatePicker year={}, month={}, day={}", year, month, day);
            String leaseDeadline = year
                    + "-" + String.format(getString(R.string.format_02d), month)
                    + "-" + String.format(getString(R.string.format_02d), day);
            mBinding.tvLeaseDeadline.setText(leaseDeadline);
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    /**
     * Removes every entry of the given side. Stepping i back after a removal makes the next pass
     * check the entry that moved into slot i. For a list of front, front, back and type front,
     * both fronts go and back stays.
     */
    private void removeIdCard(String type) {
        for (int i = 0; i < imgList.size(); i++) {
            if (type.equals(imgList.get(i).getType())) {
                imgList.remove(i);
                i--;
            }
        }
    }

    /**
     * Returns the base64 of the first entry of the given side, or an empty string when none was
     * picked.
     */
    private String getIdCardUrl(String type) {
        for (int i = 0; i < imgList.size(); i++) {
            if (type.equals(imgList.get(i).getType())) {
                return imgList.get(i).getBase64();
            }
        }
        return "";
    }

    /**
     * Asks for confirmation first. On confirm, a back tag removes the back picture and hides its
     * preview and frame, and any other tag is treated as the front.
     */
    private void deleteIdCard(String idType) {
        new ConfirmDialog.Builder(this)
                .setMessage(getString(R.string.delete_image_hint))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    if (ID_CARD_TYPE_BACK.equals(idType)) {
                        removeIdCard(ID_CARD_TYPE_BACK);
                        mBinding.ivCardBack.setVisibility(View.GONE);
                        mBinding.flCardBack.setVisibility(View.GONE);
                    } else {
                        removeIdCard(ID_CARD_TYPE_FRONT);
                        mBinding.ivCardFront.setVisibility(View.GONE);
                        mBinding.flCardFront.setVisibility(View.GONE);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }

    /**
     * The permission callback dismisses the explanation dialog shown before the request and stops
     * at the first denied permission. It opens the camera only when the pending request is
     * TAKE_PICTURE.
     */
    private void setLauncher() {
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                isGranted -> {
                    dismissPermissionDialog();
                    for (Boolean granted : isGranted.values()) {
                        if (!granted) {
                            LogUtils.i("权限请求失败");
                            return;
                        }
                    }
                    if (TAKE_PICTURE == requestType) {
                        // The timestamped name gives each shot its own file in tempDir. The uri is
                        // kept in a field because TakePicture reports only success or failure.
                        String filename = "IMG_" + System.currentTimeMillis() + ".jpg";
                        uri = PictureUtils.getUriForFile(this, new File(tempDir.getAbsolutePath() + "/" + filename));
                        takePictureLauncher.launch(uri);
                    }
                });

        // TakePicture returns only a success flag, so the picture is read from the uri field set
        // before launch. The loading dialog shown here is dismissed by onLoadPicture.
        takePictureLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                result -> {
                    if (result) {
                        showLoadingDialog();
                        onLoadPicture(uri);
                    } else {
                        LogUtils.d("拍照选取图片失败");
                    }
                });

        // A gallery result is used only when the pick returned RESULT_OK with an intent; its data
        // uri is the chosen image.
        selectPhotoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            showLoadingDialog();
                            onLoadPicture(intent.getData());
                        }
                    }
                });
    }

    /**
     * Offers camera or album in a bottom dialog, which is dismissed and requestType set before
     * acting. The camera goes through a permission request with an explanation dialog; the album
     * launches an image pick without asking for permissions.
     */
    private void showSelectDialog() {
        List<SelectEntity> selectEntityList = new ArrayList<>();
        selectEntityList.add(new SelectEntity(TAKE_PICTURE, getString(R.string.shoot)));
        selectEntityList.add(new SelectEntity(SELECT_PHOTO, getString(R.string.select_from_album)));

        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(selectEntityList);
        adapter.setOnItemClickListener((view, selectEntity) -> {
            selectDialog.dismiss();
            requestType = selectEntity.getForm();
            if (TAKE_PICTURE == requestType) {
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
            } else if (SELECT_PHOTO == requestType) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                selectPhotoLauncher.launch(intent);
            }
        });
        selectDialog = new SelectDialog.Builder(mActivity)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Rejects files above Constant.MAX_IMAGE_SIZE before compressing and dismisses the loading
     * dialog started by the launcher. Otherwise the picture is compressed into tempDir, and on
     * success the file and its base64 become an UploadImageBean tagged with idCardType. The
     * matching preview is then loaded with Glide and shown; any tag other than the front one goes
     * to the back preview. The loading dialog is dismissed whether compression succeeded or not.
     */
    private void onLoadPicture(Uri uri) {
        if (FileUtils.getFileSize(this, uri) > Constant.MAX_IMAGE_SIZE) {
            ToastUtils.showBottomLong(R.string.image_too_large_hint);
            dismissDialog();
            return;
        }
        disposable = PictureUtils.pictureCompress(this, uri, tempDir.getAbsolutePath(), file -> {
            if (file != null) {
                String base64 = ImageUtils.file2Base64(file);
                UploadImageBean imageBean = new UploadImageBean(idCardType, file, base64);
                imgList.add(imageBean);
                if (ID_CARD_TYPE_FRONT.equals(idCardType)) {
                    Glide.with(mActivity)
                            .load(file.getAbsolutePath())
                            .centerCrop()
                            .into(mBinding.ivCardFront);
                    mBinding.ivCardFront.setVisibility(View.VISIBLE);
                    mBinding.flCardFront.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mActivity)
                            .load(file.getAbsolutePath())
                            .centerCrop()
                            .into(mBinding.ivCardBack);
                    mBinding.ivCardBack.setVisibility(View.VISIBLE);
                    mBinding.flCardBack.setVisibility(View.VISIBLE);
                }
            } else {
                LogUtils.d("图片压缩加载失败");
            }
            dismissDialog();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Files in tempDir are deleted off the main thread. The subscriptions are disposed so that
        // neither callback touches views after destroy.
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, tempDir));
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (SendVerifyCodeDisposable != null && !SendVerifyCodeDisposable.isDisposed()) {
            SendVerifyCodeDisposable.dispose();
            SendVerifyCodeDisposable = null;
        }
    }

    /**
     * Required by ScreenAutoTracker; no screen url is reported.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Compares the snapshot taken in initData with a form built from the current views, using
     * SensorUtils.compareObject.
     */
    private boolean checkFormValid() {
        return SensorUtils.compareObject(defaultFormInfo, setSelectFormData());
    }

    /**
     * Supplies page properties to the analytics SDK; $valid carries the result of checkFormValid.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        final JSONObject properties = new JSONObject();
        properties.put("$valid", checkFormValid());
        return properties;
    }
}
