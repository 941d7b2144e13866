package com.smart.cloud.live.visitor.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.car.AddCarViewModel;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityVisitorRegisterBinding;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.KeyboardDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.face.view.FaceLawActivity;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.ImageUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.visitor.adapter.VisitorRegisterReasonAdapter;
import com.smart.cloud.live.visitor.bean.CronBean;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;
import com.smart.cloud.live.visitor.dialog.VisitorSelectMonthDialog;
import com.smart.cloud.live.visitor.dialog.VisitorSelectTimeDialog;
import com.smart.cloud.live.visitor.dialog.VisitorSelectWeekDialog;
import com.smart.cloud.live.visitor.util.CronUtils;
import com.smart.cloud.live.visitor.viewmodel.VisitorRegisterViewModel;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.cloud.live.widget.richtext.SpannableStringBuilder;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.FaceAuthDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VistorRecordDetailDTO;
import com.smart.sdk.iowner.entity.VistorRegisterDTO;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请访客页面
 */
public class VisitorRegisterActivity extends DataBindingActivity<ActivityVisitorRegisterBinding> implements ScreenAutoTracker {

    /**
     * Created in onObserveListener, so any code that touches it must run after that call in
     * onCreate; it loads houses and lots, handles the face steps and sends the invitation.
     */
    private VisitorRegisterViewModel mViewModel;
    /**
     * Used here only to look up the city plate prefix for the project's city code; the result
     * fills cityPlateNumber.
     */
    private AddCarViewModel carViewModel;
    //0为图片，1为相机
    private int mPermission = 0;
    /**
     * Values stored in mPermission. The permission callback opens the camera only for
     * TAKE_PICTURE, because the gallery path launches without a permission request.
     */
    private static final int SELECT_PHOTO = 0, TAKE_PICTURE = 1;
    // 临时图片目录
    private File temFile;
    //验证人脸图片
    private File verifyFaceFile;
    /**
     * Registered in registerPermission during onCreate, because activity-result launchers must be
     * registered before the activity starts.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    /**
     * Gallery pick; a returned content Uri goes through compression and face verification in
     * onLoadPicture.
     */
    private ActivityResultLauncher<Intent> selectPhotoLauncher;
    /**
     * Opens FaceLawActivity; a RESULT_OK return ticks the accept-law checkbox and closes the law
     * dialog if it is open.
     */
    private ActivityResultLauncher<Intent> jumpFaceLawAuthLauncher;
    /**
     * The camera writes into mUri and reports only success or failure, so mUri must stay set until
     * that callback runs.
     */
    private ActivityResultLauncher<Uri> selectTakePictureLauncher;//调用相机拍照启动器
    private Uri mUri;
    /**
     * These dialog codes decide which pending selection the shared wheel writes while it scrolls,
     * and which committed value its confirm button updates.
     */
    private final int DIALOG_ROOM = 3;//下弹选择框-房间号
    private final int DIALOG_TYPE = 4;//下弹选择框-访客类型
    private final int DIALOG_TIME = 5;//下弹选择框-邀请时间
    private final int DIALOG_CAR = 6;//下弹选择框-停车场
    /**
     * Times parsed with this pattern carry no seconds, so every picked value lands on a whole
     * minute.
     */
    private final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private final long DAY_STAMP = 24 * 60 * 60 * 1000L;//24小时毫秒数
    private final long HOUR_STAMP = 60 * 60 * 1000L;//1小时毫秒数

    //人脸图片列表，用于提交
    private ArrayList<UploadImageBean> mPictureList = new ArrayList<>();
    //访客类型 1亲戚朋友 4家政人员 5装修人员 6其他工作人员；访问时长选项
    private List<SelectEntity> selectVisitorList = new ArrayList<>(), selectVisitorTimeList = new ArrayList<>();
    //房间号list
    private List<SelectEntity> selectRoomList = new ArrayList<>();
    /**
     * Rooms, visitor type, duration and parking lot each keep a pair of fields. The first follows
     * the wheel while it scrolls; the second is set only when the dialog is confirmed, and it is
     * the one the form reads.
     */
    private SelectEntity selectRoomData, curRoomData;//选择的房间、已选房间
    private SelectEntity selectVisitorData, curVisitorData;//选择的访客类型,选择未提交、已提交
    private SelectEntity selectVisitorTimeData, curVisitorTimeData; //选择的访问时长,选择未提交、已提交
    private Handler handler = new Handler();

    //是否已有人脸照片
    private boolean isOpenFacePass;
    //切换到时分页时，忽略分钟的首次滚动回调
    private boolean isFirstSelectResidentTime;

    //是否是重新申请带入的原有数据
    private boolean isDuplicateClaim = false;
    //是否开启车辆通行
    private boolean isOpenVehiclePass = false;

    //停车场列表
    private List<SelectEntity> carParkingDTOList = new ArrayList<>();
    private SelectEntity selectCarParkingData, curCarParkingData; //选择停车场、当前停车场

    //是否允许滚动
    private boolean isCanScroll = false;

    /**
     * Non-null only while the plate keyboard dialog exists. Its dismiss listener sets it back to
     * null, so showKeyboardDialog builds a new dialog the next time.
     */
    private KeyboardDialog keyboardDialog;

    //第一次填充车牌号
    private boolean firstFillPlate = true;
    //城市省份简称
    private String cityPlateNumber = "";
    //邀请亲戚朋友开始时间毫秒数 0未选择
    private long relativesStartTime = 0;
    //邀请亲戚朋友结束时间毫秒数 0未选择
    private long relativesEndTime = 0;
    //被访房屋ID、被访人ID
    private String visitHouseId, visitPersonId;
    //家政人员开始时间毫秒数 0未选择
    private long housekeeperStartTime = 0;
    //家政人员结束时间毫秒数 0未选择
    private long housekeeperEndTime = 0;
    //访客周集合
    private List<VisitorPeriodBean> housekeeperWeekList = new ArrayList<>();
    //访客月集合
    private List<VisitorPeriodBean> housekeeperMonthList = new ArrayList<>();
    //选择装修开始时间毫秒数 0未选择
    private long renovationStartTime = 0;
    //选择装修结束时间毫秒数 0未选择
    private long renovationEndTime = 0;
    //访客周集合
    private List<VisitorPeriodBean> renovationWeekList = new ArrayList<>();
    //访客月集合
    private List<VisitorPeriodBean> renovationMonthList = new ArrayList<>();
    //其他人员开始时间毫秒数 0未选择
    private long othersStartTime = 0;
    //其他人员结束时间毫秒数 0未选择
    private long othersEndTime = 0;
    //可选的最大时间：当前年份+10年的12-31 23:59
    private long maxDateStamp = 0;
    //日期时间选择器数据
    private List<SelectEntity> yearList = new ArrayList<>();
    /**
     * The wheel lists and their chosen entries are rebuilt from the current window each time a
     * picker opens. The form of each entry holds the numeric year, month, day, hour or minute.
     */
    private SelectEntity selectYear;//选择年
    private List<SelectEntity> monthList = new ArrayList<>();
    private SelectEntity selectMonth;// 选择月
    private List<SelectEntity> dayList = new ArrayList<>();
    private SelectEntity selectDay;//选择日
    private List<SelectEntity> hourList = new ArrayList<>();
    private SelectEntity selectHour;//选择时
    private List<SelectEntity> minuteList = new ArrayList<>();
    private SelectEntity selectMinute;//选择分
    /**
     * isSelectCurrentTime 是否首次切换到时分选择
     * hintText 循环周期的提示语
     * periodType 周期类型 1每天、2每月、3每周
     */
    private boolean isSelectCurrentTime = false;
    /**
     * Filled by setVisitorRepeatData with the checked day labels joined together.
     */
    private String hintText = "";
    /**
     * Read by getCronExpression as the job type; selectFrequencyRadioButton keeps it in step with
     * the checked frequency button.
     */
    private int periodType = 1;
    /**
     * Null until the face-auth query returns. While it is null the face-law checks are skipped and
     * the law row stays hidden.
     */
    private FaceAuthDTO faceAuthDTO;
    /**
     * Holds the previous face record for the typed phone. An empty instance, not null, means there
     * is none, so the getPicUrl calls on it need no null check.
     */
    private VistorRecordDetailDTO visitorInfo = new VistorRecordDetailDTO();
    //人脸规定弹框
    private ConfirmDialog confirmDialog;
    /**
     * Subscription for the Base64 conversion of the verified photo; disposed in onDestroy.
     */
    private Disposable disposableBase64;
    /**
     * Plate passed in by the caller; it is written into the plate field once the lot list has
     * arrived.
     */
    private String visitorPlateNumber;
    /**
     * Repeat rule of the record being re-applied; initReapplyCronData parses it for types 4 and 5
     * only.
     */
    private String cronExpression;
    /**
     * Start and end strings of the record being re-applied; reApplyPeriodVisitorTime splits them
     * on a space into a date part and a clock part.
     */
    private String reapplyStartTime;
    private String reapplyEndTime;
    /**
     * Remembers the frequency button of each periodic type, so switching between types 4 and 5
     * restores each type's own daily, weekly or monthly choice.
     */
    private RadioButton housekeeperPeriod;
    private RadioButton renovationPeriod;
    /**
     * Last date dialog shown. The year and month scroll listeners reach its wheels through this
     * field, so it must be assigned before those wheels scroll.
     */
    private VisitorSelectTimeDialog selectDateAndTimeDialog;
    private Disposable disposable;
    /**
     * Adapter for the single-column bottom dialogs; onBottomSelectAdapter rebuilds it each time
     * one opens and onBottomSelectDialog reads it.
     */
    private ScrollPickerAdapter<SelectEntity> scrollPickerAdapter;

    //表单初始数据
    private VistorRegisterDTO defaultFormInfo = new VistorRegisterDTO();
    /**
     * 访客类型：1亲戚朋友，4家政人员，5装修人员，6其他工作人员；传入2或3时按6处理
     */
    private int visitorType;

    @Override
    protected int layoutResId() {
        return R.layout.activity_visitor_register;
    }

    /**
     * The order of calls matters. onBindView reads the Intent flags that the house observer needs,
     * initData sets curVisitorData before the parking observer reads it, onObserveListener creates
     * mViewModel before queryFaceAuthInfo uses it, and registerPermission runs while registering
     * launchers is still allowed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBindView();
        initData();
        onObserveListener();
        registerPermission();
        onClickListener();
        mViewModel.queryFaceAuthInfo();
    }

    /**
     * Copies the launch extras into fields and views; a missing visitorType extra defaults to 1.
     */
    private void onBindView() {
        visitorType = getIntent().getIntExtra("visitorType", 1);
        visitHouseId = getIntent().getStringExtra("visitorHouseId");
        visitPersonId = getIntent().getStringExtra("visitorPersonId");
        String userName = getIntent().getStringExtra("visitorName");
        String visitorPhone = getIntent().getStringExtra("visitorPhone");
        visitorPlateNumber = getIntent().getStringExtra("visitorPlateNumber");
        // A plate of "-" is treated as no plate.
        if ("-".equals(visitorPlateNumber))
            visitorPlateNumber = "";
        // A plate longer than eight characters is cut to its first seven.
        if (visitorPlateNumber != null && visitorPlateNumber.length() > 8)
            visitorPlateNumber = visitorPlateNumber.substring(0, 7);
        // A supplied plate turns the vehicle pass on and skips the later city-prefix prefill. It
        // also sizes the field: eight cells with the new-energy box ticked for a plate of eight or
        // more characters, otherwise seven.
        if (!TextUtils.isEmpty(visitorPlateNumber)) {
            firstFillPlate = false;
            isOpenVehiclePass = true;
            mBinding.clVehiclePassage.setVisibility(View.VISIBLE);
            mBinding.clVehiclePass.setVisibility(View.VISIBLE);
            mBinding.rbVehicleSelectYes.setChecked(true);
            mBinding.cbNewPower.setChecked(visitorPlateNumber.length() >= 8);
            mBinding.etPlateNumber.setTextCount(visitorPlateNumber.length() >= 8 ? 8 : 7);
        }
        // With isFace set, the face-pass switch starts on yes and the capture block is shown.
        boolean isFace = getIntent().getBooleanExtra("isFace", false);
        mBinding.setVisitorType(visitorType);
        mBinding.etName.setText(userName);
        mBinding.etPhoto.setText(visitorPhone);
        if (isFace) {
            mBinding.rbSelectYes.setChecked(true);
            mBinding.clFacePass.setVisibility(View.VISIBLE);
        }
        // Re-apply extras. isDuplicateClaim makes the house observer pick the room matching
        // visitHouseId instead of the first room.
        isDuplicateClaim = getIntent().getBooleanExtra("isDuplicateClaim", false);
        cronExpression = getIntent().getStringExtra("cronExpression");
        reapplyStartTime = getIntent().getStringExtra("startTime");
        reapplyEndTime = getIntent().getStringExtra("endTime");
        String visitorRoom = getIntent().getStringExtra("visitorRoom");
        if (!TextUtils.isEmpty(visitorRoom)) {
            mBinding.tvSelectRoom.setText(visitorRoom);
        }
        // Default remembered frequencies are daily for type 4 and weekly for type 5;
        // initReapplyCronData may replace them.
        housekeeperPeriod = mBinding.rbSelectEveryDay;
        renovationPeriod = mBinding.rbSelectEveryWeek;
        //邀请原因字数
        mBinding.setInputCount(0);
        //显示邀请理由字数
        mBinding.etVisitorReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length of the whole text after each change, not the size
                // of the change.
                mBinding.setInputCount(s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // While a finger is on the reason box, the parent is told not to intercept the gesture, so
        // the box can scroll its own text. The request is released on ACTION_UP, and returning
        // false leaves the box's normal touch handling in place.
        mBinding.etVisitorReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_visitor_reason) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        initFaceLawInfo();
    }

    /**
     * Turns the law title inside the law notice into a tappable link that opens FaceLawActivity
     * through jumpFaceLawAuthLauncher.
     */
    private void initFaceLawInfo() {
        String faceLaw = getString(R.string.open_door_face_law);
        String faceLawHint = getString(R.string.open_door_face_law_title);
        final int linkColor = ContextCompat.getColor(mActivity, R.color.colorAccent);
        SpannableString spannableString = new SpannableStringBuilder(faceLaw)
                .setClickSpan(faceLawHint, new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The link is drawn in the accent colour with no underline.
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = FaceLawActivity.newIntent(mActivity);
                        jumpFaceLawAuthLauncher.launch(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .build();
        mBinding.tvFaceLaw.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight stops a coloured box from flashing on press.
        mBinding.tvFaceLaw.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvFaceLaw.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Creates both view models, subscribes to each result stream, then starts the house and
     * parking-lot requests. Each observer receives either an ExceptionAction carrying a throwable
     * or a ChangedAction carrying the response.
     */
    private void onObserveListener() {
        mViewModel = getViewModel(VisitorRegisterViewModel.class);
        carViewModel = getViewModel(AddCarViewModel.class);
        //查询人脸授权信息
        mViewModel.getQueryFaceAuthLiveData().observe(mActivity, result -> {
            dismissDialog();
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<FaceAuthDTO> data = ((ChangedAction<Response<FaceAuthDTO>>) result).getData();
                // Stores the face authorization state that gates the law checkbox and the law
                // dialog, then refreshes the law row.
                faceAuthDTO = data.getData();
                setFaceLawView();
            }
        });
        //设置人脸授权信息
        mViewModel.getSetFaceAuthLiveData().observe(mActivity, result -> {
            if (result instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Result data = ((ChangedAction<Result>) result).getData();
                // The invitation is sent only after authorization succeeds. The loading dialog
                // stays up and the register observer dismisses it.
                if (data.isSuccess()) {
                    registerVisitorRecord();
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                    dismissDialog();
                }
            }
        });
        // City plate prefix, used to prefill the plate field the first time a plate input is
        // shown.
        carViewModel.getCityPlateNumberLiveData().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                cityPlateNumber = ((ChangedAction<String>) result).getData();
            }
        });
        //注册该访客成功返回
        mViewModel.getRegisterResult().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Result data = ((ChangedAction<Result>) result).getData();
                // Code 0 closes the screen with RESULT_OK. Any other code shows the server message
                // and leaves the form as it was.
                if (data.getCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            dismissDialog();
        });
        //验证人脸返回结果
        mViewModel.getVerifyFaceResult().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Result data = ((ChangedAction<Response<Result>>) result).getData();
                if (data.isSuccess()) {
                    // When verification passes, the compressed file is converted to Base64 off the
                    // main thread. The result then replaces any earlier photo entry, and the photo
                    // view replaces the capture block.
                    disposableBase64 = Flowable.just(verifyFaceFile)
                            .subscribeOn(Schedulers.io())
                            .map(ImageUtils::file2Base64)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(base64 -> {
                                isOpenFacePass = true;
                                // The list is cleared first so it holds at most this one photo,
                                // which setSelectFormData reads as index 0.
                                mPictureList.clear();
                                mPictureList.add(new UploadImageBean(verifyFaceFile, base64));
                                mBinding.clFacePass.setVisibility(View.GONE);
                                mBinding.clPhoto.setVisibility(View.VISIBLE);
                                Glide.with(this).load(verifyFaceFile).centerCrop().into(mBinding.ivPhoto);
                            }, throwable -> {
                                // A failed conversion is only logged, and the capture block stays
                                // visible.
                                LogUtils.d("图片转base64失败---> msg={}", throwable.getMessage());
                            });
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            dismissDialog();
        });
        //房间号数据
        mViewModel.getHouseData().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<Page<HouseDTO>> data = ((ChangedAction<Response<Page<HouseDTO>>>) result).getData();
                //添加房间数据
                if (data.getCode() == 0) {
                    // Turns each house into a room option, skipping type-3 households whose rent
                    // stop time has passed. With isDuplicateClaim the room matching visitHouseId
                    // is chosen, otherwise the first kept room. The choice is also written into
                    // defaultFormInfo, so the auto-picked room is part of the baseline that
                    // checkFormValid compares against.
                    HouseDTO[] houseList = data.getData().getRecords();
                    for (HouseDTO houseDTO : houseList) {
                        if ((houseDTO.getHouseholdType() == 3)
                                && DateUtils.dateToStamp(houseDTO.getRentStopTime()) < System.currentTimeMillis()) {//过滤租赁到期
                            continue;
                        }
                        // The option type holds the house ID that is sent as visitHouseId. The
                        // label is the building, unit and house names joined with no separator.
                        SelectEntity roomEntity = new SelectEntity(houseDTO.getHouseId(), houseDTO.getBuildingName() + houseDTO.getUnitName() + houseDTO.getHouseName());
                        selectRoomList.add(roomEntity);
                        if (isDuplicateClaim) {
                            if (visitHouseId.equals(houseDTO.getHouseId())) {
                                selectRoomData = roomEntity;
                                curRoomData = roomEntity;
                                mBinding.tvSelectRoom.setText(curRoomData.getName());
                                defaultFormInfo.setVisitHouseId(curRoomData.getType());
                            }
                        }
                    }
                    if (!isDuplicateClaim) {
                        if (selectRoomList != null && selectRoomList.size() > 0) {
                            selectRoomData = selectRoomList.get(0);
                            curRoomData = selectRoomList.get(0);
                            mBinding.tvSelectRoom.setText(curRoomData.getName());
                            defaultFormInfo.setVisitHouseId(curRoomData.getType());
                        }
                    }
                    // The arrow is hidden when the raw response has at most one house, counting
                    // houses that the filter above skipped.
                    if (houseList.length <= 1) {
                        mBinding.ivSelectRoom.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            // This observer closes the loading dialog that was opened before the two initial
            // requests.
            dismissDialog();
        });
        //停车场列表
        mViewModel.getCarParkingList().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<List<CarParkingDTO>> listResponse = ((ChangedAction<Response<List<CarParkingDTO>>>) result).getData();
                // Each lot becomes an option whose type is the park ID and whose form is 1 when
                // the lot has public spaces, or 0 otherwise. The first lot becomes both the
                // pending and the committed choice.
                if (listResponse.isSuccess()) {
                    if (listResponse.getData() != null) {
                        for (int i = 0; i < listResponse.getData().size(); i++) {
                            CarParkingDTO carParkingDTO = listResponse.getData().get(i);
                            SelectEntity selectEntity = new SelectEntity(carParkingDTO.getParkId(), carParkingDTO.getParkName());
                            selectEntity.setForm(carParkingDTO.isHasPublic() ? 1 : 0);
                            carParkingDTOList.add(selectEntity);
                        }
                        if (carParkingDTOList.size() > 0) {
                            selectCarParkingData = carParkingDTOList.get(0);
                            curCarParkingData = carParkingDTOList.get(0);
                        }
                        if (null != curCarParkingData) {
                            mBinding.rbVehicleSelectYes.setEnabled(true);
                            mBinding.rbVehicleSelectNo.setEnabled(true);
                            // With public spaces (form 1) the plate keyboard field and the
                            // new-energy box are usable. Without them (form 0) a plain plate text
                            // is shown and the plate input is hidden.
                            mBinding.cbNewPower.setEnabled(curCarParkingData.getForm() == 1);
                            mBinding.tvPlateNumber.setVisibility(curCarParkingData.getForm() == 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvLicensePlateNumberHint.setVisibility(curCarParkingData.getForm() == 0 ? View.GONE : View.VISIBLE);
                            mBinding.clLicensePlateNumber.setVisibility(curCarParkingData.getForm() == 0 ? View.GONE : View.VISIBLE);
                            mBinding.tvSelectParking.setText(curCarParkingData.getName());
                        }
                        // 亲戚朋友和其他人员有停车场时显示车辆通行
                        if (curVisitorData.getForm() == 1 || curVisitorData.getForm() == 6) {
                            mBinding.clVehiclePassage.setVisibility(carParkingDTOList.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                        // Requests the plate prefix only when the current project and its city
                        // code are both known.
                        if (ICloudSdk.getProjectClient().getCurrentProject() != null && ICloudSdk.getProjectClient().getCurrentProject().getCityCode() != null) {
                            carViewModel.queryCityPlateNumber(ICloudSdk.getProjectClient().getCurrentProject().getCityCode());
                        }
                        // With one lot there is nothing to pick, so the lot row is hidden. If that
                        // lot has no public spaces, the pass section is shown and the yes button
                        // is disabled.
                        if (carParkingDTOList.size() == 1) {
                            mBinding.view7.setVisibility(View.GONE);
                            mBinding.clSelectParking.setVisibility(View.GONE);
                            if (curCarParkingData.getForm() == 0) {//无公共车位，默认开启通行
                                mBinding.clVehiclePass.setVisibility(View.VISIBLE);
                                mBinding.rbVehicleSelectYes.setEnabled(false);
                            }
                        }
                        // 设置车牌号
                        if (!TextUtils.isEmpty(visitorPlateNumber)) {
                            new Handler().postDelayed(() -> {
                                mBinding.etPlateNumber.setEditContent(visitorPlateNumber);
                            }, 100);
                        }
                    }
                } else {
                    ToastUtils.showBottomLong(listResponse.getMsg());
                }
            }
        });
        //根据手机号码获取人脸返回
        mViewModel.getVisitorPicLiveData().observe(this, result -> {
            dismissDialog();
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<VistorRecordDetailDTO> data = ((ChangedAction<Response<VistorRecordDetailDTO>>) result).getData();
                // A record that has a picture URL fills visitorInfo and the photo view, and when
                // the face switch is on the photo replaces the capture block. Any other outcome,
                // errors included, falls through and resets visitorInfo to an empty record.
                if (data.isSuccess() && data.getData() != null
                        && !TextUtils.isEmpty(data.getData().getPicUrl())) {
                    if (mBinding.rbSelectYes.isChecked()) {
                        isOpenFacePass = true;
                        mBinding.clFacePass.setVisibility(View.GONE);
                        mBinding.clPhoto.setVisibility(View.VISIBLE);
                    }
                    setFaceLawView();
                    visitorInfo = data.getData();
                    Glide.with(this).load(visitorInfo.getFullPathPicUrl()).centerCrop().into(mBinding.ivPhoto);
                    // Returning here keeps the found record from being reset below.
                    return;
                }
            }
            visitorInfo = new VistorRecordDetailDTO();
            setFaceLawView();
        });
        // Both requests run at the same time, and only the house observer dismisses this loading
        // dialog.
        showLoadingDialog();
        mViewModel.queryHouseList();//房间列表
        mViewModel.requestCarParkList();
    }

    /**
     * Seeds the option lists and the time limits. getVisitorType sets the type that the re-apply
     * step reads. initReapplyCronData fills any re-applied window before setDefaultVisitorTime,
     * which fills only windows still at 0. The baseline form is captured last, from the seeded
     * state.
     */
    private void initData() {
        // Latest selectable moment: 31 December at 23:59 of the year ten years from now. End times
        // are capped at this value.
        maxDateStamp = DateUtils.dateToStamp((DateUtils.getCurrentYear() + 10) + "-12-31 23:59", TIME_FORMAT);
        // Scratch folder for camera shots and compressed copies; onDestroy deletes its files.
        temFile = new File(getExternalFilesDir("repairs"), "");
        //访问时长选项
        selectVisitorTimeList.add(new SelectEntity("0", getString(R.string.one_days)));
        selectVisitorTimeList.add(new SelectEntity("1", getString(R.string.two_days)));
        selectVisitorTimeList.add(new SelectEntity("2", getString(R.string.three_days)));
        selectVisitorTimeList.add(new SelectEntity("3", getString(R.string.four_days)));
        selectVisitorTimeList.add(new SelectEntity("4", getString(R.string.five_days)));
        selectVisitorTimeList.add(new SelectEntity("5", getString(R.string.six_days)));
        selectVisitorTimeList.add(new SelectEntity("6", getString(R.string.seven_days)));
        selectVisitorTimeData = selectVisitorTimeList.get(0);
        curVisitorTimeData = selectVisitorTimeList.get(0);
        mBinding.tvSelectVisitTime.setText(selectVisitorTimeData.getName());
        // The second duration label, shown for types other than 1, starts at one hour, which
        // matches the one-hour default window of type 6.
        mBinding.tvSelectVisitTime2.setText("1小时");
        // The option form values are the visitor type codes that are submitted as visitorType.
        selectVisitorList.add(new SelectEntity(1, getString(R.string.household_and_friends)));//亲戚朋友
        selectVisitorList.add(new SelectEntity(4, getString(R.string.domestic_workers)));//家政人员
        selectVisitorList.add(new SelectEntity(5, getString(R.string.decorate_personnel)));//装修人员
        selectVisitorList.add(new SelectEntity(6, getString(R.string.other_staffs)));//其他人员
        //星期数据
        housekeeperWeekList.add(new VisitorPeriodBean(1, getString(R.string.visitor_monday), true));
        housekeeperWeekList.add(new VisitorPeriodBean(2, getString(R.string.visitor_tuesday), true));
        housekeeperWeekList.add(new VisitorPeriodBean(3, getString(R.string.visitor_wednesday), true));
        housekeeperWeekList.add(new VisitorPeriodBean(4, getString(R.string.visitor_thursday), true));
        housekeeperWeekList.add(new VisitorPeriodBean(5, getString(R.string.visitor_friday), true));
        housekeeperWeekList.add(new VisitorPeriodBean(6, getString(R.string.visitor_saturday), false));
        housekeeperWeekList.add(new VisitorPeriodBean(7, getString(R.string.visitor_weekday), false));
        getVisitorType();
        initReapplyCronData();
        setDefaultVisitorTime();
        // Snapshot of the initial form; checkFormValid compares the live form against it.
        defaultFormInfo = setSelectFormData();
        setReasonAdapter();
    }

    /**
     * Quick-reason chips laid out in a two-row horizontal staggered grid.
     */
    private void setReasonAdapter() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.vistor_reason_hint1));
        list.add(getString(R.string.vistor_reason_hint2));
        list.add(getString(R.string.vistor_reason_hint3));
        VisitorRegisterReasonAdapter visitorRegisterReasonAdapter = new VisitorRegisterReasonAdapter(list);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        mBinding.rvVistorReason.setLayoutManager(manager);
        mBinding.rvVistorReason.setAdapter(visitorRegisterReasonAdapter);
        visitorRegisterReasonAdapter.setOnItemClickListener(data -> {
            String text = mBinding.etVisitorReason.getText().toString();
            // Tapping a chip appends its text, separated by "、" when the box already has text, so
            // "A" plus chip "B" becomes "A、B". Nothing is added once the box holds 100 or more
            // characters.
            if (text.length() >= 100) {
                return;
            }
            String reason = text + (TextUtils.isEmpty(text) ? "" : "、") + data;
            mBinding.etVisitorReason.setText(reason);
        });
    }

    /**
     * Maps the Intent type onto an option, with codes 2 and 3 becoming 6. When no option matches,
     * only the pending choice falls back to the first option, and curVisitorData stays null.
     */
    private void getVisitorType() {
        if (visitorType == 2 || visitorType == 3) {
            //转换成其他人员
            visitorType = 6;
        }
        for (int i = 0; i < selectVisitorList.size(); i++) {
            if (selectVisitorList.get(i).getForm() == visitorType) {
                selectVisitorData = selectVisitorList.get(i);
                curVisitorData = selectVisitorList.get(i);
                return;
            }
        }
        selectVisitorData = selectVisitorList.get(0);
    }

    /**
     * 重新申请带入的周期
     */
    private void initReapplyCronData() {
        // Builds 31 month-day entries for each periodic type, with today's day checked. It also
        // builds a new weekday bean for type 5 from each type 4 entry, so the two types' weekdays
        // are separate objects.
        int day = DateUtils.getCurrentDayOfMonth();
        String text = getString(R.string.visitor_date);
        for (int i = 1; i <= 31; i++) {
            housekeeperMonthList.add(new VisitorPeriodBean(i, i + text, day == i));
            renovationMonthList.add(new VisitorPeriodBean(i, i + text, day == i));
        }
        for (int i = 0; i < housekeeperWeekList.size(); i++) {
            renovationWeekList.add(new VisitorPeriodBean(housekeeperWeekList.get(i)));
        }
        // When re-applying, types 1 and 6 reuse the old window length starting from now, and types
        // 4 and 5 reuse the old clock times starting from today.
        if (isDuplicateClaim) {
            int visitorType = (curVisitorData == null ? selectVisitorData : curVisitorData).getForm();
            switch (visitorType) {
                case 1:
                    reApplyTempVisitorTime();
                    break;
                case 4:
                case 5:
                    reApplyPeriodVisitorTime();
                    break;
                case 6:
                    reApplyTempVisitorTime();
                    break;
            }
            // Without a cron string, the defaults built above stay.
            if (TextUtils.isEmpty(cronExpression)) {
                return;
            }
            // Month days are tried first. If the rule lists any, those days are checked, the
            // type's remembered frequency becomes monthly, and the weekdays are left alone;
            // otherwise the listed weekdays are checked and the frequency becomes weekly. Entry i
            // is checked when the parsed list contains the string of i, so "15" checks day 15.
            if (curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5) {
                String[] dayOfMonthCornExpression = CronUtils.paraDayOfMonthCornExpression(cronExpression);
                if (dayOfMonthCornExpression.length > 0) {
                    List<String> dayOfMonthList = Arrays.asList(dayOfMonthCornExpression);
                    for (int i = 1; i <= 31; i++) {
                        switch (curVisitorData.getForm()) {
                            case 4:
                                housekeeperMonthList.get(i - 1).setChecked(dayOfMonthList.contains(String.valueOf(i)));
                                break;
                            case 5:
                                renovationMonthList.get(i - 1).setChecked(dayOfMonthList.contains(String.valueOf(i)));
                                break;
                        }
                    }
                    switch (curVisitorData.getForm()) {
                        case 4:
                            housekeeperPeriod = mBinding.rbSelectEveryMonth;
                            break;
                        case 5:
                            renovationPeriod = mBinding.rbSelectEveryMonth;
                            break;
                    }
                    return;
                }
                String[] dayOfWeek = CronUtils.paraDayOfWeekCornExpression(cronExpression);
                if (dayOfWeek.length > 0) {
                    List<String> dayOfWeekList = Arrays.asList(dayOfWeek);
                    // Weekday position i - 1 is checked when the parsed list contains the string
                    // of i.
                    for (int i = 1; i <= housekeeperWeekList.size(); i++) {
                        switch (curVisitorData.getForm()) {
                            case 4:
                                housekeeperWeekList.get(i - 1).setChecked(dayOfWeekList.contains(String.valueOf(i)));
                                break;
                            case 5:
                                renovationWeekList.get(i - 1).setChecked(dayOfWeekList.contains(String.valueOf(i)));
                                break;
                        }
                    }
                    switch (curVisitorData.getForm()) {
                        case 4:
                            housekeeperPeriod = mBinding.rbSelectEveryWeek;
                            break;
                        case 5:
                            renovationPeriod = mBinding.rbSelectEveryWeek;
                            break;
                    }
                }
            }
        }
    }

    /**
     * 默认设置某访客时效，切换访客类型时
     */
    private void setDefaultVisitorTime() {
        // Nothing happens before a type is known. Each branch fills its type's window only while
        // it is still 0, so switching types and back keeps earlier picks; it then shows that
        // window and the vehicle row that fits the type.
        if (selectVisitorData == null && curVisitorData == null) {
            return;
        }
        int visitorType = curVisitorData != null ? curVisitorData.getForm() : selectVisitorData.getForm();
        switch (visitorType) {
            case 1:
                //亲戚朋友
                if (relativesStartTime <= 0) {
                    // Type 1 default: from now for 24 hours.
                    relativesStartTime = System.currentTimeMillis();
                    relativesEndTime = System.currentTimeMillis() + DAY_STAMP;
                }
                mBinding.tvStartTime.setText(DateUtils.stampToDate(relativesStartTime, TIME_FORMAT));//邀请开始时间
                mBinding.tvEndTime.setText(DateUtils.stampToDate(relativesEndTime, TIME_FORMAT));//邀请结束时间
                setVisitingTime(relativesStartTime, relativesEndTime);
                mBinding.clVehiclePassage.setVisibility(carParkingDTOList.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            case 4:
                if (housekeeperStartTime <= 0) {
                    // Type 4 default: starts at the current hour, with minutes dropped by
                    // formatting and parsing through an hour-only pattern, and ends 4 hours later
                    // minus one minute (24 / 6 = 4), for example 09:00 to 12:59 on the same day.
                    housekeeperStartTime = DateUtils.dateToStamp(DateUtils.getCurrentYMD(0, "yyyy-MM-dd: HH"), "yyyy-MM-dd: HH");
                    housekeeperEndTime = housekeeperStartTime + 24 * HOUR_STAMP / 6 - 1000 * 60;
                }
                // Checking the remembered button may fire the frequency group's listener. The
                // direct call applies the choice even when the button was already checked and no
                // change event fires.
                housekeeperPeriod.setChecked(true);
                selectFrequencyRadioButton(housekeeperPeriod.getId());
                mBinding.tvVisitFrequencyStartDate.setText(DateUtils.stampToDate(housekeeperStartTime, "yyyy-MM-dd"));//邀请开始日期
                mBinding.tvVisitFrequencyEndDate.setText(DateUtils.stampToDate(housekeeperEndTime, "yyyy-MM-dd"));//邀请结束日期
                mBinding.tvVisitFrequencyStartTime.setText(DateUtils.stampToDate(housekeeperStartTime, "HH:mm"));//邀请开始时间
                mBinding.tvVisitFrequencyEndTime.setText(DateUtils.stampToDate(housekeeperEndTime, "HH:mm"));//邀请结束时间
                mBinding.clVehiclePassage.setVisibility(View.GONE);
                break;
            case 5:
                if (renovationStartTime <= 0) {
                    // Type 5 default: from 07:00 today until 17:59 on the date seven days ahead,
                    // so a window starting on day 1 ends on day 8 at 17:59.
                    renovationStartTime = DateUtils.dateToStamp(DateUtils.getCurrentYMD(0, "yyyy-MM-dd") + " 07:00", TIME_FORMAT);
                    renovationEndTime = DateUtils.dateToStamp(DateUtils.stampToDate(System.currentTimeMillis() + DAY_STAMP * 7, "yyyy-MM-dd") + " 17:59", TIME_FORMAT);
                }
                renovationPeriod.setChecked(true);
                selectFrequencyRadioButton(renovationPeriod.getId());
                mBinding.tvVisitFrequencyStartDate.setText(DateUtils.stampToDate(renovationStartTime, "yyyy-MM-dd"));//邀请开始日期
                mBinding.tvVisitFrequencyEndDate.setText(DateUtils.stampToDate(renovationEndTime, "yyyy-MM-dd"));//邀请结束日期
                mBinding.tvVisitFrequencyStartTime.setText(DateUtils.stampToDate(renovationStartTime, "HH:mm"));//邀请开始时间
                mBinding.tvVisitFrequencyEndTime.setText(DateUtils.stampToDate(renovationEndTime, "HH:mm"));//邀请结束时间
                mBinding.clVehiclePassage.setVisibility(View.GONE);
                break;
            case 6:
                //其他工作人员
                if (othersStartTime <= 0) {
                    // Type 6 default: from now for one hour.
                    othersStartTime = System.currentTimeMillis();
                    othersEndTime = System.currentTimeMillis() + HOUR_STAMP;
                }
                mBinding.clVehiclePassage.setVisibility(carParkingDTOList.size() > 0 ? View.VISIBLE : View.GONE);
                mBinding.tvStartTime.setText(DateUtils.stampToDate(othersStartTime, TIME_FORMAT));//邀请开始时间
                mBinding.tvEndTime.setText(DateUtils.stampToDate(othersEndTime, TIME_FORMAT));//邀请结束时间
                setVisitingTime(othersStartTime, othersEndTime);
                break;
        }
    }

    /**
     * 根据起止时间显示访问时长
     */
    private void setVisitingTime(long startTime, long endTime) {
        String curVisitTime = (curVisitorData == null ? selectVisitorData : curVisitorData).getForm() == 1 ? mBinding.tvSelectVisitTime.getText().toString() : mBinding.tvSelectVisitTime2.getText().toString();
        // Writes the same duration label into both duration views.
        long duration = endTime - startTime;
        //向上取整的小时数
        long hour = (Math.abs(duration) + HOUR_STAMP - 1) / HOUR_STAMP;
        // Under 24 hours the label is in hours. A gap under one minute shows 0, where for example
        // 30 seconds would otherwise round up to 1.
        if (hour < 24) {
            if (Math.abs(duration) < 60000) {
                hour = 0;
            }
            mBinding.tvSelectVisitTime.setText(hour + "小时");
            mBinding.tvSelectVisitTime2.setText(hour + "小时");
            return;
        }
        Integer.parseInt(curVisitTime.substring(0, 1));
        // Day count: exactly 24 hours is 1 day, otherwise whole days plus one. For example, a
        // window of 2 days minus 1 second gives 1 + 1 = 2, the count the duration dialog started
        // from.
        int day = (endTime - DAY_STAMP == startTime) ? 1 : (int) (duration / DAY_STAMP + 1);
        // For 1 to 7 days, the duration choice is replaced by a new option whose index is the day
        // count minus one. Longer windows leave the choice as it was and change only the labels.
        if (day <= 7) {
            selectVisitorTimeData = new SelectEntity(day - 1 + "", day + "天");
            curVisitorTimeData = selectVisitorTimeData;
        }
        mBinding.tvSelectVisitTime.setText(day + "天");//访问时长
        mBinding.tvSelectVisitTime2.setText(day + "天");//访问时长
    }

    // 重新申请的,时效类数据赋值
    private void reApplyTempVisitorTime() {
        // Re-apply for types 1 and 6: the old window length in days, rounded up, is laid out from
        // now. The end falls one second before the last full day and is capped at maxDateStamp.
        if (TextUtils.isEmpty(reapplyStartTime) || TextUtils.isEmpty(reapplyEndTime))
            return;
        int visitorType = (curVisitorData == null ? selectVisitorData : curVisitorData).getForm();
        long startTime = DateUtils.dateToStamp(reapplyStartTime);
        long endTime = DateUtils.dateToStamp(reapplyEndTime);
        int num;
        // For example, an old window of 10:00 to 09:59:59 two days later gives (2 days - 1 s) / 1
        // day = 1 with a remainder, so 2 days. A window of exactly 24 hours counts as 1.
        if (endTime - DAY_STAMP != startTime) {
            num = (int) ((endTime - startTime) / DAY_STAMP);
            if ((endTime - startTime) % DAY_STAMP != 0) {
                num++;
            }
        } else {
            num = 1;
        }
        switch (visitorType) {
            case 1:
                relativesStartTime = System.currentTimeMillis();
                // Subtracting 1000 ms keeps the end one second inside the last day, which matches
                // what the duration dialog produces.
                relativesEndTime = relativesStartTime + DAY_STAMP * num - 1000;
                if (relativesEndTime > maxDateStamp) {
                    relativesEndTime = maxDateStamp;
                }
                break;
            case 6:
                othersStartTime = System.currentTimeMillis();
                othersEndTime = othersStartTime + DAY_STAMP * num - 1000;
                if (othersEndTime > maxDateStamp) {
                    othersEndTime = maxDateStamp;
                }
                break;
        }
    }

    // 重新申请的,周期数据赋值
    private void reApplyPeriodVisitorTime() {
        // Re-apply for types 4 and 5: keeps the old start and end clock times and the number of
        // whole days between them, but starts today. Strings without a space-separated clock part
        // are ignored.
        if (TextUtils.isEmpty(reapplyStartTime) || TextUtils.isEmpty(reapplyEndTime))
            return;
        String[] reapplyStartTimeArray = reapplyStartTime.split(" ");
        String[] reapplyTEndTimeArray = reapplyEndTime.split(" ");
        if (reapplyStartTimeArray.length < 2 || reapplyTEndTimeArray.length < 2)
            return;
        String currentReapplyStartTimeTime = DateUtils.getCurrentYMD(0) + " " + reapplyStartTimeArray[1];
        int visitorType = (curVisitorData == null ? selectVisitorData : curVisitorData).getForm();
        long startTimeStamp = DateUtils.dateToStamp(reapplyStartTime);
        long endTimeStamp = DateUtils.dateToStamp(reapplyEndTime);
        // Whole days, rounded down. For example, an old 08:00 start with a 17:59 end six days
        // later gives 6; exactly 24 hours counts as 1.
        int num = (endTimeStamp - DAY_STAMP != startTimeStamp) ? (int) ((endTimeStamp - startTimeStamp) / DAY_STAMP) : 1;
        long currentStartTimeStamp = DateUtils.dateToStamp(currentReapplyStartTimeTime);
        // The new end date is today's start plus num days minus one second. With 08:00 and num 6
        // that lands six days ahead, and the old end clock time is appended to it.
        String currentReapplyEndTimeTime = DateUtils.stampToDate(currentStartTimeStamp + num * DAY_STAMP - 1000, "yyyy-MM-dd") + " " + reapplyTEndTimeArray[1];
        switch (visitorType) {
            case 4:
                housekeeperStartTime = DateUtils.dateToStamp(currentReapplyStartTimeTime);
                housekeeperEndTime = DateUtils.dateToStamp(currentReapplyEndTimeTime);
                break;
            case 5:
                renovationStartTime = DateUtils.dateToStamp(currentReapplyStartTimeTime);
                renovationEndTime = DateUtils.dateToStamp(currentReapplyEndTimeTime);
                break;

        }
    }

    /**
     * 切换访问频率
     *
     * @param id 点击对应ID
     */
    private void selectFrequencyRadioButton(int id) {
        // Shows the repeat row only for weekly and monthly, sets periodType (1 daily, 3 weekly, 2
        // monthly) and refreshes the summary. It then stores the button as the remembered choice,
        // in housekeeperPeriod for type 4 and in renovationPeriod for any other type. An ID that
        // matches none of the three changes nothing except storing the daily button.
        RadioButton radioButton = mBinding.rbSelectEveryDay;
        if (id == R.id.rb_select_every_day) {
            mBinding.clFrequencyRepeat.setVisibility(View.GONE);
            periodType = 1;
            radioButton = mBinding.rbSelectEveryDay;
        } else if (id == R.id.rb_select_every_week) {
            mBinding.clFrequencyRepeat.setVisibility(View.VISIBLE);
            radioButton = mBinding.rbSelectEveryWeek;
            periodType = 3;
            setVisitorRepeatData();
        } else if (id == R.id.rb_select_every_month) {
            mBinding.clFrequencyRepeat.setVisibility(View.VISIBLE);
            radioButton = mBinding.rbSelectEveryMonth;
            periodType = 2;
            setVisitorRepeatData();
        }
        if (curVisitorData.getForm() == 4) {
            housekeeperPeriod = radioButton;
        } else {
            renovationPeriod = radioButton;
        }
    }

    /**
     * 注册权限
     */
    private void registerPermission() {
        // Every requested permission must be granted; a single denial is logged and nothing opens.
        // After approval only the camera path continues: a new JPEG path named after the current
        // time in the scratch folder becomes mUri, and the camera writes there.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            // The explanation dialog shown before the system prompt is closed whatever the
            // outcome.
            dismissPermissionDialog();
            for (boolean value : map.values()) {
                if (!value) {
                    LogUtils.d("权限请求失败");
                    return;
                }
            }
            if (mPermission == TAKE_PICTURE) {
                String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                mUri = PictureUtils.getUriForFile(this, new File(temFile.getAbsolutePath() + "/" + fileName));
                selectTakePictureLauncher.launch(mUri);
            }
        });
        // Gallery result: only RESULT_OK with returned data goes on to compression and
        // verification.
        selectPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                showLoadingDialog();
                onLoadPicture(result.getData().getData());
            }
        });
        // TakePicture returns only a success flag, so the saved file is reached through mUri.
        selectTakePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result) {
                showLoadingDialog();
                onLoadPicture(mUri);
            } else {
                LogUtils.d("通过拍照获取图片失败");
            }
        });
        // Once the law page returns RESULT_OK, closes the face-law dialog if it is open and ticks
        // acceptance.
        jumpFaceLawAuthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                }
                mBinding.cbAcceptLaw.setChecked(true);
            }
        });
    }

    /**
     * Attaches the view handlers. Most of them first close the plate keyboard and report the click
     * to SensorsDataAutoTrackHelper before each return.
     */
    private void onClickListener() {
        mBinding.clSelectRoom.setOnClickListener(v -> {
            dismissKeyboardDialog();
            // The room wheel opens only when there is more than one room to choose from.
            if (null != selectRoomList && selectRoomList.size() > 1) {
                onBottomSelectAdapter(DIALOG_ROOM, selectRoomList, curRoomData);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clSelectVisitorType.setOnClickListener(v -> {
            dismissKeyboardDialog();
            // The visitor type wheel starts on the pending choice rather than the committed one.
            onBottomSelectAdapter(DIALOG_TYPE, selectVisitorList, selectVisitorData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.etPhoto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reaching 11 characters while there is no photo yet triggers a lookup of a photo
                // saved for that phone number.
                if (s.length() == 11 && noFacePic()) {
                    showLoadingDialog();
                    mViewModel.requestVisitorPic(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.clSelectVisitTime.setOnClickListener(v -> {
            dismissKeyboardDialog();
            onBottomSelectAdapter(DIALOG_TIME, selectVisitorTimeList, selectVisitorTimeData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnShoot.setOnClickListener(v -> {
            dismissKeyboardDialog();
            //已有人脸照片时无需确认人脸规定
            if (visitorInfo != null && !TextUtils.isEmpty(visitorInfo.getPicUrl())) {
                mPermission = TAKE_PICTURE;
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // When authorization is in state "0" and the box is unticked, the law dialog is shown
            // instead of the camera.
            if (null != faceAuthDTO && "0".equals(faceAuthDTO.getAuthorizedFaceYz()) && !mBinding.cbAcceptLaw.isChecked()) {
                showFaceLawDialog();
            } else {
                //弹出系统权限框
                mPermission = TAKE_PICTURE;
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnOpenPhotoAlbum.setOnClickListener(v -> {
            dismissKeyboardDialog();
            //已有人脸照片时无需确认人脸规定
            if (visitorInfo != null && !TextUtils.isEmpty(visitorInfo.getPicUrl())) {
                mPermission = SELECT_PHOTO;
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                selectPhotoLauncher.launch(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (null != faceAuthDTO && "0".equals(faceAuthDTO.getAuthorizedFaceYz()) && !mBinding.cbAcceptLaw.isChecked()) {
                showFaceLawDialog();
            } else {
                mPermission = SELECT_PHOTO;
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                selectPhotoLauncher.launch(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivPhoto.setOnClickListener(v -> {
            dismissKeyboardDialog();
            ArrayList<String> imageBeans = new ArrayList<>();
            // The preview shows the local photo files when no saved photo URL exists, and the
            // saved photo otherwise.
            if (TextUtils.isEmpty(visitorInfo.getFullPathPicUrl())) {
                for (int i = 0; i < mPictureList.size(); i++) {
                    imageBeans.add(mPictureList.get(i).getFile().getAbsolutePath());
                }
            } else {
                imageBeans.add(visitorInfo.getFullPathPicUrl());
            }
            PhotoPreViewActivity.gotoPhotoPreViewActivity(this, imageBeans, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvAgainPhoto.setOnClickListener(v -> {
            dismissKeyboardDialog();
            // Retake clears both photo sources and returns to the capture block; the face switch
            // stays as it was.
            mPictureList.clear();
            visitorInfo = new VistorRecordDetailDTO();
            isOpenFacePass = false;
            mBinding.clFacePass.setVisibility(View.VISIBLE);
            mBinding.clPhoto.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.rbSelectYes.setOnClickListener(v -> {
            dismissKeyboardDialog();
            // On first opening with no saved photo, the capture block is shown and a lookup runs
            // if the phone number is complete. With a saved photo, the photo is shown at once.
            // Once a photo is in place, selecting yes only reveals it.
            if (!isOpenFacePass) {
                if (TextUtils.isEmpty(visitorInfo.getFullPathPicUrl())) {
                    mBinding.clFacePass.setVisibility(View.VISIBLE);
                    if (mBinding.etPhoto.getText().toString().length() == 11 && noFacePic()) {
                        showLoadingDialog();
                        mViewModel.requestVisitorPic(mBinding.etPhoto.getText().toString());
                    }
                } else {
                    isOpenFacePass = true;
                    mBinding.clFacePass.setVisibility(View.GONE);
                    mBinding.clPhoto.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.clPhoto.setVisibility(View.VISIBLE);
            }
            setFaceLawView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.rbSelectNo.setOnClickListener(v -> {
            dismissKeyboardDialog();
            // Hides whichever block is showing but keeps the photo and flags, so switching back to
            // yes restores it.
            if (!isOpenFacePass) {
                mBinding.clFacePass.setVisibility(View.GONE);
            } else {
                mBinding.clPhoto.setVisibility(View.GONE);
            }
            setFaceLawView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checks run in order and the first failure shows its hint and stops. The order is room,
        // type, name, phone present, phone format, phone differs from the signed-in user's, photo
        // when face is on, plate when the vehicle pass is on, no emoji in the name, start not
        // before today, and end after start.
        mBinding.btnComplete.setOnClickListener(v -> {
            String userPhone = UserCache.getUserPhone();
            if (TextUtils.isEmpty(mBinding.tvSelectRoom.getText().toString())) {
                ToastUtils.showBottomShort(R.string.interviewee_room_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvVisitorType.getText().toString())) {
                ToastUtils.showBottomShort(R.string.visitor_register_type_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
                ToastUtils.showBottomShort(R.string.visitor_name_null_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etPhoto.getText().toString().trim())) {
                ToastUtils.showBottomShort(R.string.visitor_photo_null_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!FormatUtils.isMobileNO(mBinding.etPhoto.getText().toString().trim())) {
                ToastUtils.showBottomShort(R.string.visitor_photo_invalid_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mBinding.etPhoto.getText().toString().trim().equals(userPhone)) {
                ToastUtils.showBottomShort(R.string.visitor_photo_different);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mBinding.rbSelectYes.isChecked() && noFacePic()) {
                ToastUtils.showBottomShort(R.string.visitor_face_pass_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mBinding.clVehiclePassage.getVisibility() == View.VISIBLE && mBinding.rbVehicleSelectYes.isChecked()) {
                // "#" marks empty plate cells and is removed before counting. A new-energy plate
                // needs 8 characters and other plates need 7.
                String plateNumber = mBinding.etPlateNumber.getEditContent().trim();
                if (!TextUtils.isEmpty(plateNumber)) {
                    plateNumber = plateNumber.replace("#", "");
                }
                if (plateNumber.length() == 0) {
                    ToastUtils.showBottomLong(getString(R.string.plate_number_error_hint));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int min = mBinding.cbNewPower.isChecked() ? 8 : 7;
                if (plateNumber.length() < min) {
                    ToastUtils.showBottomLong(getString(R.string.plate_number_error_hint));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            if (CharacterUtils.containsEmoji(mBinding.etName.getText().toString())) {
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isStartTimeGreaterThanCurTime()) {
                ToastUtils.showBottomLong(R.string.visitor_validity_time_hint2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isTimeCorrect()) {
                ToastUtils.showBottomLong(R.string.visitor_validity_time_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //已有人脸照片时直接提交
            if (visitorInfo != null && !TextUtils.isEmpty(visitorInfo.getPicUrl())) {
                showLoadingDialog();
                registerVisitorRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Face on with authorization state "0": an accepted law first calls
            // requestSetFaceAuth, whose observer then sends the invitation, while an unaccepted
            // law shows the dialog and sends nothing. In the remaining cases the invitation is
            // sent directly.
            if (mBinding.rbSelectYes.isChecked()) {
                if (faceAuthDTO != null && "0".equals(faceAuthDTO.getAuthorizedFaceYz())) {
                    if (mBinding.cbAcceptLaw.isChecked()) {
                        showLoadingDialog();
                        mViewModel.requestSetFaceAuth();
                    } else {
                        showFaceLawDialog();
                    }
                } else {
                    showLoadingDialog();
                    registerVisitorRecord();
                }
            } else {
                showLoadingDialog();
                registerVisitorRecord();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the name or phone field only closes the plate keyboard.
        mBinding.etName.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.etPhoto.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //选择开启车辆通行
        mBinding.rbVehicleSelectYes.setOnClickListener(v -> {
            // With a single lot that has no public spaces, the yes button is already on and
            // disabled, so taps are ignored.
            if (carParkingDTOList.size() == 1 && carParkingDTOList.get(0).getForm() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isOpenVehiclePass) {
                isOpenVehiclePass = true;
                mBinding.clVehiclePass.setVisibility(View.VISIBLE);
            }
            // The city prefix is written into the plate only once, and only while the plate input
            // is visible.
            if (firstFillPlate) {
                if (mBinding.clLicensePlateNumber.getVisibility() == View.VISIBLE) {
                    mBinding.etPlateNumber.setEditContent(cityPlateNumber);
                    firstFillPlate = false;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //选择不开启车辆通行
        mBinding.rbVehicleSelectNo.setOnClickListener(v -> {
            dismissKeyboardDialog();
            if (isOpenVehiclePass) {
                isOpenVehiclePass = false;
                mBinding.clVehiclePass.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clSelectParking.setOnClickListener(v -> {
            dismissKeyboardDialog();
            onBottomSelectAdapter(DIALOG_CAR, carParkingDTOList, curCarParkingData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Any touch-down or drag on the scroll view closes the plate keyboard; returning false
        // lets the scroll continue.
        mBinding.scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                dismissKeyboardDialog();
            }
            return false;
        });
        mBinding.etPlateNumber.setTextViewListener((v, hasFocus) -> {
            // The plate keyboard appears only for a lot with public spaces.
            if (curCarParkingData == null || curCarParkingData.getForm() == 0) {
                return;
            }
            showKeyboardDialog();
        });
        mBinding.cbNewPower.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (curCarParkingData == null || curCarParkingData.getForm() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            // Switches the plate field between 8 and 7 cells; the box is ignored for lots without
            // public spaces.
            mBinding.etPlateNumber.setTextCount(isChecked ? 8 : 7);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // The start and end rows open the combined date-and-time picker used by types 1 and 6.
        mBinding.clStartTime.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showDateAndTimeDialog(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clEndTime.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showDateAndTimeDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Fires both for user taps and for setChecked calls made in code, such as those in
        // setDefaultVisitorTime.
        mBinding.rgFrequency.setOnCheckedChangeListener((group, checkedId) -> {
            selectFrequencyRadioButton(checkedId);
            SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId);
        });
        // The date and time rows of the periodic window open separate date-only and hour-only
        // pickers.
        mBinding.tvVisitFrequencyStartDate.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showDateDialog(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvVisitFrequencyEndDate.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showDateDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvVisitFrequencyStartTime.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showTimeDialog(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvVisitFrequencyEndTime.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showTimeDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clFrequencyRepeat.setOnClickListener(v -> {
            dismissKeyboardDialog();
            showFrequencyRepeatDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 人脸规定弹框
    private void showFaceLawDialog() {
        // Builds a law dialog with the same tappable title link. Confirm ticks acceptance and
        // cancel leaves it unticked. The dialog is kept in confirmDialog so that a RESULT_OK from
        // the law page can close it.
        String faceLaw = getString(R.string.open_door_face_law1);
        String faceLawHint = getString(R.string.open_door_face_law1_title);
        final int linkColor = ContextCompat.getColor(mActivity, R.color.colorAccent);
        SpannableString spannableString = new SpannableStringBuilder(faceLaw)
                .setClickSpan(faceLawHint, new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = FaceLawActivity.newIntent(mActivity);
                        jumpFaceLawAuthLauncher.launch(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .build();
        confirmDialog = new ConfirmDialog.Builder(this).setTitleMsg(R.string.user_agreement).setTitleSize(15)
                .setMessage(spannableString).setMessageSize(15)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    mBinding.cbAcceptLaw.setChecked(true);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }

    // 设置人脸规定布局
    private void setFaceLawView() {
        // The law row hides when authorization is unknown, is in state "1", or a saved photo
        // exists; otherwise it follows the face switch.
        if (faceAuthDTO == null || "1".equals(faceAuthDTO.getAuthorizedFaceYz()) || (visitorInfo != null && !TextUtils.isEmpty(visitorInfo.getPicUrl()))) {
            mBinding.llFaceLaw.setVisibility(View.GONE);
        } else {
            mBinding.llFaceLaw.setVisibility(mBinding.rbSelectYes.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    //判断是否有图片
    private boolean noFacePic() {
        // True only when there is neither a verified local photo nor a saved photo URL.
        return mPictureList.size() == 0 && TextUtils.isEmpty(visitorInfo.getFullPathPicUrl());
    }

    // 设置提交数据
    private VistorRegisterDTO setSelectFormData() {
        // Builds the submission from the current views and state. Face on with a local photo sends
        // its Base64 as faceUrl, and face on with a saved photo sends picUrl and clears faceUrl,
        // so the saved photo wins when both exist.
        VistorRegisterDTO form = new VistorRegisterDTO();
        form.setIsFace(mBinding.rbSelectYes.isChecked());
        if (mBinding.rbSelectYes.isChecked()) {
            if (mPictureList != null && mPictureList.size() > 0) {
                form.setPicUrl(null);
                form.setFaceUrl(mPictureList.get(0).getBase64());
            }
        }
        if (mBinding.rbSelectYes.isChecked() && !TextUtils.isEmpty(visitorInfo.getPicUrl())) {
            form.setPicUrl(visitorInfo.getPicUrl());
            form.setFaceUrl(null);
        }
        form.setMobileNo(mBinding.etPhoto.getText().toString().trim());
        form.setPersonName(mBinding.etName.getText().toString().trim());
        // The time range comes from the committed type's own start and end fields.
        form.setTimeRange(getVisitorTimeRang());
        if (curRoomData != null) {
            form.setVisitHouseId(curRoomData.getType());
        }
        if (!TextUtils.isEmpty(visitPersonId)) {
            form.setVisitPersonId(visitPersonId);
        }
        form.setVisitorType(curVisitorData.getForm());
        // The plate and park ID are sent only when the vehicle row is visible, yes is ticked and a
        // lot is committed.
        if ((mBinding.clVehiclePassage.getVisibility() == View.VISIBLE) && mBinding.rbVehicleSelectYes.isChecked() && curCarParkingData != null) {
            //去掉车牌号中的占位符#
            String editContent = mBinding.etPlateNumber.getEditContent().trim();
            form.setPlateNumber(!TextUtils.isEmpty(editContent) ? editContent.replace("#", "") : editContent);
            form.setParkId(curCarParkingData.getType());
        }
        // Only types 4 and 5 carry a repeat rule.
        if (curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5) {
            form.setPeriod(getCronExpression());
        }
        form.setReason(mBinding.etVisitorReason.getText().toString());
        return form;
    }

    /**
     * 注册访客数据
     */
    private void registerVisitorRecord() {
        // The form is built at send time, so edits made while face authorization was pending are
        // included.
        VistorRegisterDTO form = setSelectFormData();
        mViewModel.requestInviteVisitor(form);
    }

    /**
     * 提交访客时间区间
     */
    private String[] getVisitorTimeRang() {
        // Returns the start and end formatted with TIME_FORMAT for the committed type. For a type
        // outside 1, 4, 5 and 6, both slots stay null.
        String[] visitorTime = new String[2];
        switch (curVisitorData.getForm()) {
            case 1:
                //亲戚朋友
                visitorTime[0] = DateUtils.stampToDate(relativesStartTime, TIME_FORMAT);
                visitorTime[1] = DateUtils.stampToDate(relativesEndTime, TIME_FORMAT);
                break;
            case 4:
                //家政人员
                visitorTime[0] = DateUtils.stampToDate(housekeeperStartTime, TIME_FORMAT);
                visitorTime[1] = DateUtils.stampToDate(housekeeperEndTime, TIME_FORMAT);
                break;
            case 5:
                //装修
                visitorTime[0] = DateUtils.stampToDate(renovationStartTime, TIME_FORMAT);
                visitorTime[1] = DateUtils.stampToDate(renovationEndTime, TIME_FORMAT);
                break;
            case 6:
                //其他人员
                visitorTime[0] = DateUtils.stampToDate(othersStartTime, TIME_FORMAT);
                visitorTime[1] = DateUtils.stampToDate(othersEndTime, TIME_FORMAT);
                break;
        }
        return visitorTime;
    }

    /**
     * 结束时间是否晚于开始时间
     */
    private boolean isTimeCorrect() {
        // The end must be strictly later than the start, and an unknown type fails.
        switch (curVisitorData.getForm()) {
            case 1:
                //亲戚朋友
                return relativesEndTime > relativesStartTime;
            case 4:
                //家政人员
                return housekeeperEndTime > housekeeperStartTime;
            case 5:
                //装修
                return renovationEndTime > renovationStartTime;
            case 6:
                return othersEndTime > othersStartTime;
            default:
                return false;
        }
    }

    /**
     * 邀请开始时间是否不早于今天
     */
    private boolean isStartTimeGreaterThanCurTime() {
        // Start of today. Type 1 may start exactly at that moment, while the other types must
        // start after it.
        long currentStampDate = DateUtils.dateToStamp(DateUtils.getCurrentYMD(0), "yyyy-MM-dd");
        switch (curVisitorData.getForm()) {
            case 1:
                //亲戚朋友
                return relativesStartTime >= currentStampDate;
            case 4:
                //家政人员
                return housekeeperStartTime > currentStampDate;
            case 5:
                //装修
                return renovationStartTime > currentStampDate;
            case 6:
                return othersStartTime > currentStampDate;
            default:
                return false;
        }
    }

    /**
     * 压缩所选图片并验证人脸
     */
    private void onLoadPicture(Uri uri) {
        // Compresses the picked image into the scratch folder, then sends the result for face
        // verification by the server, and the verify observer turns it into the upload entry. Only
        // a path ending in jpg or jpeg is accepted.
        disposable = PictureUtils.pictureCompress(this, uri, temFile.getAbsolutePath(), verifyFaceFile -> {
            if (verifyFaceFile != null) {
                String filePath = verifyFaceFile.getAbsolutePath();
                if (TextUtils.isEmpty(filePath) || !(filePath.endsWith("jpg") || filePath.endsWith("jpeg"))) {
                    ToastUtils.showBottomLong(R.string.picture_format_illegal_hint);
                    dismissDialog();
                    return;
                }
                showLoadingDialog();
                // Kept in the field because the verify observer reads it after the server replies.
                this.verifyFaceFile = verifyFaceFile;
                mViewModel.verifyFace(verifyFaceFile);
            } else {
                dismissDialog();
                LogUtils.d("选取图片失败");
            }
        });
    }

    /**
     * Builds the shared single-column wheel, starting at the index of the given entry, and routes
     * scroll updates into the pending choice for that dialog code.
     */
    private void onBottomSelectAdapter(int dialogType, List<SelectEntity> resultList, SelectEntity curResultData) {
        scrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(resultList)
                .setDefaultSelectItem(resultList.indexOf(curResultData))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    switch (dialogType) {
                        case DIALOG_ROOM:
                            selectRoomData = (SelectEntity) mView.getTag();
                            break;
                        case DIALOG_TIME:
                            selectVisitorTimeData = (SelectEntity) mView.getTag();
                            break;
                        case DIALOG_CAR:
                            selectCarParkingData = (SelectEntity) mView.getTag();
                            break;
                        case DIALOG_TYPE:
                            selectVisitorData = (SelectEntity) mView.getTag();
                            break;
                    }
                })
                .build();
        onBottomSelectDialog(dialogType);
    }

    /**
     * On confirm, copies the pending choice into the committed one and applies its effects. Cancel
     * leaves the committed value unchanged, although the pending one keeps wherever the wheel
     * stopped.
     */
    private void onBottomSelectDialog(int dialogType) {
        new ScrollSelectDialog.Builder(this)
                .setAdapter(scrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    switch (dialogType) {
                        case DIALOG_ROOM:
                            if (selectRoomData != null) {
                                curRoomData = selectRoomData;
                                mBinding.tvSelectRoom.setText(curRoomData.getName());
                            }
                            break;
                        case DIALOG_TYPE:
                            // A type change redraws the type-specific layout and shows that type's
                            // window, filling in the defaults on first use.
                            curVisitorData = selectVisitorData;
                            mBinding.setVisitorType(curVisitorData.getForm());
                            setDefaultVisitorTime();
                            break;
                        case DIALOG_TIME:
                            curVisitorTimeData = selectVisitorTimeData;
                            // Option index plus one is the day count, and the new end is the start
                            // plus that many days minus one second, capped. For example, option
                            // "2" gives 3 days and an end of start + 259,199,000 ms.
                            int day = Integer.parseInt(curVisitorTimeData.getType()) + 1;//选项序号+1为天数
                            if (curVisitorData.getForm() == 1) {//亲戚朋友
                                relativesEndTime = Math.min(relativesStartTime + day * DAY_STAMP - 1000, maxDateStamp);
                                setVisitingTime(relativesStartTime, relativesEndTime);
                                mBinding.tvEndTime.setText(DateUtils.stampToDate(relativesEndTime, TIME_FORMAT));//邀请结束时间
                            } else if (curVisitorData.getForm() == 6) {//其他人员
                                othersEndTime = Math.min(othersStartTime + day * DAY_STAMP - 1000, maxDateStamp);
                                setVisitingTime(othersStartTime, othersEndTime);
                                mBinding.tvEndTime.setText(DateUtils.stampToDate(othersEndTime, TIME_FORMAT));//邀请结束时间
                            }
                            break;
                        case DIALOG_CAR:
                            // Applies the same lot-dependent layout as the initial lot load, and
                            // prefills the city prefix the first time a plate input appears.
                            curCarParkingData = selectCarParkingData;
                            if (curCarParkingData != null) {
                                mBinding.cbNewPower.setEnabled(curCarParkingData.getForm() == 1 ? true : false);//是否新能源
                                mBinding.tvPlateNumber.setVisibility(curCarParkingData.getForm() == 0 ? View.VISIBLE : View.GONE);
                                mBinding.tvLicensePlateNumberHint.setVisibility(curCarParkingData.getForm() == 0 ? View.GONE : View.VISIBLE);
                                mBinding.tvSelectParking.setText(curCarParkingData.getName());
                                mBinding.clLicensePlateNumber.setVisibility(curCarParkingData.getForm() == 0 ? View.GONE : View.VISIBLE);
                                if (firstFillPlate && mBinding.clLicensePlateNumber.getVisibility() == View.VISIBLE) {
                                    mBinding.etPlateNumber.setEditContent(cityPlateNumber);
                                    firstFillPlate = false;
                                }
                            }
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * 显示软键盘
     */
    private void showKeyboardDialog() {
        // Marks the current cell of the plate field, creates the keyboard dialog if none exists,
        // then chooses the province or character keyboard for the cursor position.
        mBinding.etPlateNumber.setShowSelectBox(true);
        if (keyboardDialog == null) {
            keyboardDialog = new KeyboardDialog.Builder(mActivity)
                    .setCancelable(true)
                    .setOnDismissListener(dialog -> {
                        // Resetting the field lets the next focus build a fresh dialog, and the
                        // cell marker is hidden.
                        keyboardDialog = null;
                        mBinding.etPlateNumber.setShowSelectBox(false);
                        if (isCanScroll) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.scrollView.getLayoutParams();
                            layoutParams.bottomMargin = (int) AppHolder.getDimension(R.dimen.button_bottom_margin_bottom);
                            mBinding.scrollView.setLayoutParams(layoutParams);
                        }
                    })
                    .setKeyListener((unicodeChar, isCapsLock) -> {
                        // Key code -5 deletes a character; any other code is entered as one
                        // character. The keyboard layout is chosen again after every key.
                        if (-5 == unicodeChar) {
                            mBinding.etPlateNumber.keyDelete();
                        } else {
                            mBinding.etPlateNumber.setEditContent(Character.toString((char) unicodeChar));
                        }
                        switchKeyboard();
                    })
                    .setDialogHeightListener(dialogHeightPixels -> {
                        // Measures the space below the scroll view. When the keyboard is taller
                        // than that space, the scroll view's bottom margin grows to the keyboard
                        // height minus twice the button margin and the view scrolls to the bottom;
                        // the dismiss listener undoes the margin.
                        int keyboardHeight = ScreenUtil.getScreenHeight(this) - mBinding.scrollView.getBottom();
                        isCanScroll = false;
                        if ((dialogHeightPixels - keyboardHeight) > 0.0f) {
                            isCanScroll = true;
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.scrollView.getLayoutParams();
                            layoutParams.bottomMargin = (int) (dialogHeightPixels - AppHolder.getDimension(R.dimen.button_bottom_margin_bottom) * 2);
                            mBinding.scrollView.setLayoutParams(layoutParams);
                            mBinding.scrollView.post(() -> mBinding.scrollView.fullScroll(View.FOCUS_DOWN));
                        }
                    })
                    .show();
        }
        switchKeyboard();
    }

    private void dismissKeyboardDialog() {
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
    }

    /**
     * 切换软键盘
     */
    private void switchKeyboard() {
        // An empty plate or a cursor at the first cell shows the province keyboard; any other
        // state shows the number keyboard.
        if (mBinding.etPlateNumber.getEditContent().length() < 1 || mBinding.etPlateNumber.getCurCursorPosition() < 1) {
            keyboardDialog.switchProvinceKeyboard();
        } else if (mBinding.etPlateNumber.getEditContent().length() > 1 || mBinding.etPlateNumber.getCurCursorPosition() > 1) {
            keyboardDialog.switchNumKeyboard();
        } else {
            keyboardDialog.switchNumKeyboard();
        }
    }

    /**
     * 时间日期时间条选择器
     *
     * @param isStartTime 是否是开始时间
     */
    private void showDateAndTimeDialog(boolean isStartTime) {
        // Combined date-and-time wheels for types 1 and 6, seeded from whichever end of the window
        // is being edited. Each wheel narrows the next: a new year reloads months, a new month
        // reloads days and a new hour reloads minutes, so no moment before the allowed start can
        // be picked.
        isFirstSelectResidentTime = false;
        isSelectCurrentTime = true;
        initYearMonthDay(isStartTime);
        initHourMinute(isStartTime);
        ScrollPickerAdapter<SelectEntity> minuteAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(minuteList)
                .setDefaultSelectItem(minuteList.indexOf(selectMinute))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    // Right after switching to the time page, the first minute scroll report is
                    // ignored and resets the flag; until then the hour reports are ignored too.
                    if (isFirstSelectResidentTime)
                        isFirstSelectResidentTime = false;
                    else
                        selectMinute = (SelectEntity) mView.getTag();
                })
                .build();
        ScrollPickerAdapter<SelectEntity> hourAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(hourList)
                .setDefaultSelectItem(hourList.indexOf(selectHour))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    if (isFirstSelectResidentTime)
                        return;
                    selectHour = (SelectEntity) mView.getTag();
                    minuteList = refreshMinute(isStartTime);
                    minuteAdapter.updateDataList(minuteList);
                })
                .build();
        ScrollPickerAdapter<SelectEntity> dayAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(dayList)
                .setDefaultSelectItem(dayList.indexOf(selectDay))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> selectDay = (SelectEntity) mView.getTag())
                .build();
        ScrollPickerAdapter<SelectEntity> monthAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(monthList)
                .setDefaultSelectItem(monthList.indexOf(selectMonth))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    selectMonth = (SelectEntity) mView.getTag();
                    dayList = refreshDay(selectYear.getForm(), selectMonth.getForm(), isStartTime);
                    dayAdapter.updateDataList(dayList);
                    // Scrolls the reloaded wheel one pixel and back, so that it moves after its
                    // list has changed.
                    selectDateAndTimeDialog.getDateDayAdapter().smoothScrollBy(0, 1);
                    selectDateAndTimeDialog.getDateDayAdapter().smoothScrollBy(0, -1);
                })
                .build();
        ScrollPickerAdapter<SelectEntity> yearAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(yearList)
                .setDefaultSelectItem(yearList.indexOf(selectYear))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    selectYear = (SelectEntity) mView.getTag();
                    monthList = refreshMonth(selectYear.getForm(), isStartTime);
                    monthAdapter.updateDataList(monthList);
                    selectDateAndTimeDialog.getDateMonthAdapter().smoothScrollBy(0, 1);
                    selectDateAndTimeDialog.getDateMonthAdapter().smoothScrollBy(0, -1);
                })
                .build();
        selectDateAndTimeDialog = new VisitorSelectTimeDialog.Builder(this)
                .setDateTitle(R.string.visitor_select_dialog_title)
                .setTimeTitle(R.string.visitor_select_dialog_title)
                .isCheckDateDialog(true)
                .isShowSwitchTitle(true)
                .setNegativeButton(null)
                .setDateYearAdapter(yearAdapter)
                .setDateMonthAdapter(monthAdapter)
                .setDateDayAdapter(dayAdapter)
                .setTimeHourAdapter(hourAdapter)
                .setTimeMinuteAdapter(minuteAdapter)
                .setPositiveButton((dialog, which) -> {
                    //切换到时分页，更新时分
                    if (which == DialogInterface.BUTTON_NEUTRAL) {
                        // Rebuilds the hour and minute lists for the chosen date, falling back to
                        // the first entry when the old value is no longer offered. The first
                        // switch after opening uses the found index and scrolls two rows further;
                        // later switches use the index plus two and scroll four rows further.
                        isFirstSelectResidentTime = true;
                        hourList = refreshHour(isStartTime);
                        int hourIndex = hourList.indexOf(selectHour);
                        if (hourIndex < 0) {
                            selectHour = hourList.get(0);
                        }
                        hourAdapter.setDefaultSelectItem(isSelectCurrentTime ? hourIndex : hourIndex + 2);
                        hourAdapter.updateDataList(hourList);
                        if (isSelectCurrentTime) {
                            selectDateAndTimeDialog.getTimeHourAdapter().scrollToPosition(hourIndex + 2);
                        } else {
                            selectDateAndTimeDialog.getTimeHourAdapter().scrollToPosition(hourIndex + 4);
                        }
                        minuteList = refreshMinute(isStartTime);
                        int minuteIndex = minuteList.indexOf(selectMinute);
                        if (minuteIndex < 0) {
                            selectMinute = minuteList.get(0);
                        }
                        minuteAdapter.setDefaultSelectItem(isSelectCurrentTime ? minuteIndex : minuteIndex + 2);
                        minuteAdapter.updateDataList(minuteList);
                        if (isSelectCurrentTime) {
                            selectDateAndTimeDialog.getTimeMinuteAdapter().scrollToPosition(minuteIndex + 2);
                        } else {
                            selectDateAndTimeDialog.getTimeMinuteAdapter().scrollToPosition(minuteIndex + 4);
                        }
                        isSelectCurrentTime = false;
                    } else if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Reads the duration label of the active type, so the window length is
                        // kept when the start moves.
                        String curVisitTime = (curVisitorData == null ? selectVisitorData : curVisitorData).getForm() == 1 ? mBinding.tvSelectVisitTime.getText().toString() : mBinding.tvSelectVisitTime2.getText().toString();
                        // This reads the whole number of the displayed duration, skipping a
                        // leading minus sign. A "小时" suffix means hours, otherwise days, so "3天"
                        // becomes 72 hours.
                        int visitHour = Integer.parseInt(curVisitTime.replaceAll("[^0-9]", ""));
                        visitHour = curVisitTime.contains("小时") ? visitHour : visitHour * 24;
                        // Builds the picked moment from the chosen year, month, day, hour and
                        // minute.
                        long visitTimeInfo = DateUtils.dateToStamp(selectYear.getForm() + "-" + selectMonth.getForm() + "-" + selectDay.getForm() + " " + selectHour.getForm() + ":" + selectMinute.getForm(), TIME_FORMAT);
                        long startTime = 0, endTime = 0;
                        switch (curVisitorData.getForm()) {
                            case 1:
                                // Moving the start keeps the duration: the end becomes the start
                                // plus the hours minus one second, capped. For example, "2天" gives
                                // 48 hours and an end of start + 172,799,000 ms, which
                                // setVisitingTime shows as 2天 again. Moving the end leaves the
                                // start as it is.
                                if (isStartTime) {
                                    relativesStartTime = visitTimeInfo;
                                    relativesEndTime = relativesStartTime + visitHour * HOUR_STAMP - 1000;
                                    if (relativesEndTime > maxDateStamp) {
                                        relativesEndTime = maxDateStamp;
                                    }
                                    startTime = relativesStartTime;
                                    endTime = relativesEndTime;
                                } else {
                                    relativesEndTime = visitTimeInfo;
                                    endTime = relativesEndTime;
                                    startTime = relativesStartTime;
                                }
                                break;
                            case 6:
                                if (isStartTime) {
                                    othersStartTime = visitTimeInfo;
                                    othersEndTime = othersStartTime + visitHour * HOUR_STAMP - 1000;
                                    if (othersEndTime > maxDateStamp) {
                                        othersEndTime = maxDateStamp;
                                    }
                                    startTime = othersStartTime;
                                    endTime = othersEndTime;
                                } else {
                                    othersEndTime = visitTimeInfo;
                                    endTime = othersEndTime;
                                    startTime = othersStartTime;
                                }
                                break;
                        }
                        // For a type other than 1 and 6, both shown values stay at 0.
                        mBinding.tvStartTime.setText(DateUtils.stampToDate(startTime, TIME_FORMAT));//邀请开始时间
                        mBinding.tvEndTime.setText(DateUtils.stampToDate(endTime, TIME_FORMAT));//邀请结束时间
                        setVisitingTime(startTime, endTime);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * date选择器
     *
     * @param isStartTime 是否是开始时间
     */
    private void showDateDialog(boolean isStartTime) {
        // Date-only wheels for the type 4 and 5 window. The hour is taken from the current value,
        // so confirming rewrites only the date.
        initYearMonthDay(isStartTime);
        initHourMinute(isStartTime);
        ScrollPickerAdapter<SelectEntity> dayAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(dayList)
                .setDefaultSelectItem(dayList.indexOf(selectDay))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> selectDay = (SelectEntity) mView.getTag())
                .build();
        ScrollPickerAdapter<SelectEntity> monthAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(monthList)
                .setDefaultSelectItem(monthList.indexOf(selectMonth))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    selectMonth = (SelectEntity) mView.getTag();
                    dayList = refreshDay(selectYear.getForm(), selectMonth.getForm(), isStartTime);
                    dayAdapter.updateDataList(dayList);
                    selectDateAndTimeDialog.getDateDayAdapter().smoothScrollBy(0, 1);
                    selectDateAndTimeDialog.getDateDayAdapter().smoothScrollBy(0, -1);
                })
                .build();
        ScrollPickerAdapter<SelectEntity> yearAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(yearList)
                .setDefaultSelectItem(yearList.indexOf(selectYear))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> {
                    selectYear = (SelectEntity) mView.getTag();
                    monthList = refreshMonth(selectYear.getForm(), isStartTime);
                    monthAdapter.updateDataList(monthList);
                    selectDateAndTimeDialog.getDateMonthAdapter().smoothScrollBy(0, 1);
                    selectDateAndTimeDialog.getDateMonthAdapter().smoothScrollBy(0, -1);
                })
                .build();
        selectDateAndTimeDialog = new VisitorSelectTimeDialog.Builder(this)
                .setDateTitle(isStartTime ? R.string.visitor_start_date : R.string.visitor_end_date)
                .isCheckDateDialog(true)
                .isShowSwitchTitle(false)
                .setNegativeButton(null)
                .setDateYearAdapter(yearAdapter)
                .setDateMonthAdapter(monthAdapter)
                .setDateDayAdapter(dayAdapter)
                .setPositiveButton((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setHousekeeperAndRenovationTime(isStartTime);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * time选择器
     *
     * @param isStartTime 是否是开始时间
     */
    private void showTimeDialog(boolean isStartTime) {
        // Hour-only wheel for the daily hours of types 4 and 5. The date is taken from the current
        // value, and setHousekeeperAndRenovationTime fixes the minute.
        initYearMonthDay(isStartTime);
        initHourMinute(isStartTime);
        ScrollPickerAdapter<SelectEntity> hourAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(hourList)
                .setDefaultSelectItem(hourList.indexOf(selectHour))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(mView -> selectHour = (SelectEntity) mView.getTag())
                .build();
        new VisitorSelectTimeDialog.Builder(this)
                .setTimeTitle(isStartTime ? R.string.visitor_start_time : R.string.visitor_end_time)
                .isCheckDateDialog(false)
                .isShowSwitchTitle(false)
                .setNegativeButton(null)
                .setTimeHourAdapter(hourAdapter)
                .isShowMinuteAdapter(false)
                .setPositiveButton((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setHousekeeperAndRenovationTime(isStartTime);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    private void setHousekeeperAndRenovationTime(boolean isStartTime) {
        // A start lands on minute 00 and an end on minute 59, so hour 17 chosen for the end gives
        // 17:59.
        String time = isStartTime ? ":00" : ":59";
        long chooseTime = DateUtils.dateToStamp(selectYear.getForm() + "-" + selectMonth.getForm() + "-" + selectDay.getForm() + " " + selectHour.getForm() + time, TIME_FORMAT);
        switch (curVisitorData.getForm()) {
            case 4:
                //家政人员
                if (isStartTime) {
                    housekeeperStartTime = chooseTime;
                    int startHour = Integer.parseInt(DateUtils.stampToDate(chooseTime, "HH"));
                    int endHour = Integer.parseInt(DateUtils.stampToDate(housekeeperEndTime, "HH"));
                    // If the new start hour is later than the end hour, the end moves to that
                    // hour's :59 on its own date, so a 20:00 start against a 17:59 end makes the
                    // end 20:59. Only the hours are compared, not the full dates.
                    if (startHour > endHour) {
                        housekeeperEndTime = DateUtils.dateToStamp(DateUtils.stampToDate(housekeeperEndTime, "yyyy-MM-dd") + " " + startHour + ":59:00");
                        mBinding.tvVisitFrequencyEndDate.setText(DateUtils.stampToDate(housekeeperEndTime, "yyyy-MM-dd"));//邀请结束日期
                        mBinding.tvVisitFrequencyEndTime.setText(DateUtils.stampToDate(housekeeperEndTime, "HH:mm"));//邀请结束时间
                    }
                    mBinding.tvVisitFrequencyStartDate.setText(DateUtils.stampToDate(housekeeperStartTime, "yyyy-MM-dd"));//邀请开始日期
                    mBinding.tvVisitFrequencyStartTime.setText(DateUtils.stampToDate(housekeeperStartTime, "HH:mm"));//邀请开始时间
                } else {
                    housekeeperEndTime = chooseTime;
                    mBinding.tvVisitFrequencyEndDate.setText(DateUtils.stampToDate(housekeeperEndTime, "yyyy-MM-dd"));//邀请结束日期
                    mBinding.tvVisitFrequencyEndTime.setText(DateUtils.stampToDate(housekeeperEndTime, "HH:mm"));//邀请结束时间
                }
                break;
            case 5:
                //装修
                if (isStartTime) {
                    renovationStartTime = chooseTime;
                    int startHour = Integer.parseInt(DateUtils.stampToDate(chooseTime, "HH"));
                    int endHour = Integer.parseInt(DateUtils.stampToDate(renovationEndTime, "HH"));
                    if (startHour > endHour) {
                        renovationEndTime = DateUtils.dateToStamp(DateUtils.stampToDate(renovationEndTime, "yyyy-MM-dd") + " " + startHour + ":59:00");
                        mBinding.tvVisitFrequencyEndDate.setText(DateUtils.stampToDate(renovationEndTime, "yyyy-MM-dd"));//邀请结束日期
                        mBinding.tvVisitFrequencyEndTime.setText(DateUtils.stampToDate(renovationEndTime, "HH:mm"));//邀请结束时间
                    }
                    mBinding.tvVisitFrequencyStartDate.setText(DateUtils.stampToDate(renovationStartTime, "yyyy-MM-dd"));//邀请开始日期
                    mBinding.tvVisitFrequencyStartTime.setText(DateUtils.stampToDate(renovationStartTime, "HH:mm"));//邀请开始时间
                } else {
                    renovationEndTime = chooseTime;
                    mBinding.tvVisitFrequencyEndDate.setText(DateUtils.stampToDate(renovationEndTime, "yyyy-MM-dd"));//邀请结束日期
                    mBinding.tvVisitFrequencyEndTime.setText(DateUtils.stampToDate(renovationEndTime, "HH:mm"));//邀请结束时间
                }
                break;
        }
    }

    private void setVisitorRepeatData() {
        // Rebuilds the repeat summary from the active type's week or month list. For weekly, a
        // non-empty description from CronUtils is used; otherwise the checked labels are joined
        // with "、", so checked labels A and B give "A、B".
        hintText = "";
        List<VisitorPeriodBean> periodList;
        if (mBinding.rbSelectEveryWeek.isChecked()) {
            periodList = curVisitorData.getForm() == 4 ? housekeeperWeekList : renovationWeekList;
            String weekDesc = CronUtils.getWeekDescByList(periodList);
            if (!TextUtils.isEmpty(weekDesc)) {
                mBinding.tvFrequencyRepeat.setText(weekDesc);
                return;
            }
        } else {
            periodList = curVisitorData.getForm() == 4 ? housekeeperMonthList : renovationMonthList;
        }
        periodList.stream().forEach(item -> {
            if (item.isChecked()) {
                hintText += item.getTimeDesc() + "、";
            }
        });
        // Drops the trailing separator that the loop leaves behind.
        if (hintText.endsWith("、")) {
            hintText = hintText.substring(0, hintText.length() - 1);
        }
        mBinding.tvFrequencyRepeat.setText(hintText);
    }

    /**
     * 循环周期选择框
     */
    private void showFrequencyRepeatDialog() {
        // Opens the week or month picker for the active type, stores the returned entries in a new
        // list and refreshes the summary. With daily selected, nothing opens.
        if (mBinding.rbSelectEveryWeek.isChecked()) {
            //每周
            new VisitorSelectWeekDialog.Builder(this)
                    .setWeekList(curVisitorData.getForm() == 5 ? renovationWeekList : housekeeperWeekList)
                    .setSelectWeekListener(list -> {
                        if (curVisitorData.getForm() == 5) {
                            renovationWeekList = new ArrayList<>(list);
                        } else {
                            housekeeperWeekList = new ArrayList<>(list);
                        }
                        setVisitorRepeatData();
                    })
                    .showInBottom();
        } else if (mBinding.rbSelectEveryMonth.isChecked()) {
            //每月
            new VisitorSelectMonthDialog.Builder(this)
                    .setMonthList(curVisitorData.getForm() == 5 ? renovationMonthList : housekeeperMonthList)
                    .setSelectMonthListener(list -> {
                        if (curVisitorData.getForm() == 5) {
                            renovationMonthList = new ArrayList<>(list);
                        } else {
                            housekeeperMonthList = new ArrayList<>(list);
                        }
                        setVisitorRepeatData();
                    })
                    .showInBottom();
        }
    }

    /**
     * 根据访客类型，获取访客的开始时间
     *
     * @return 开始时间的时间戳
     */
    private long getCurrVisitorTypeStartTime() {
        // Returns 0 before any type is known; any type other than 1, 4 or 5 reads the type 6
        // window.
        if (selectVisitorData == null && curVisitorData == null) {
            return 0;
        }
        int visitorType = curVisitorData != null ? curVisitorData.getForm() : selectVisitorData.getForm();
        switch (visitorType) {
            case 1:
                return relativesStartTime;
            case 4:
                return housekeeperStartTime;
            case 5:
                return renovationStartTime;
        }
        return othersStartTime;
    }

    /**
     * 根据访客类型，获取访客的结束时间
     *
     * @return 结束时间的时间戳
     */
    private long getCurrVisitorTypeEndTime() {
        // Same lookup as the start time, but for end times.
        if (selectVisitorData == null && curVisitorData == null) {
            return 0;
        }
        int visitorType = curVisitorData != null ? curVisitorData.getForm() : selectVisitorData.getForm();
        switch (visitorType) {
            case 1:
                return relativesEndTime;
            case 4:
                return housekeeperEndTime;
            case 5:
                return renovationEndTime;
        }
        return othersEndTime;
    }

    /**
     * Seeds the year, month and day wheels from the window start or end. refreshYear, refreshMonth
     * and refreshDay trim the lists so that nothing before the allowed start is shown.
     */
    private void initYearMonthDay(boolean isStartTime) {
        long time;
        if (isStartTime) {
            time = getCurrVisitorTypeStartTime();
        } else {
            time = getCurrVisitorTypeEndTime();
        }
        String year = DateUtils.stampToDate(time, "yyyy");
        selectYear = new SelectEntity(Integer.parseInt(year), year + "天");
        yearList = refreshYear(Integer.parseInt(year));
        String month = DateUtils.stampToDate(time, "M");
        selectMonth = new SelectEntity(Integer.parseInt(month), month + "月");
        monthList = refreshMonth(Integer.parseInt(year), isStartTime);
        String day = DateUtils.stampToDate(time, "d");
        selectDay = new SelectEntity(Integer.parseInt(day), day + "日");
        dayList = refreshDay(Integer.parseInt(year), Integer.parseInt(month), isStartTime);
    }

    /**
     * Seeds the hour wheel. Types 4 and 5 label hours with :00 or :59 and stop without minutes,
     * while the other types use 时 labels and also seed the minutes.
     */
    private void initHourMinute(boolean isStartTime) {
        long time;
        if (isStartTime) {
            time = getCurrVisitorTypeStartTime();
        } else {
            time = getCurrVisitorTypeEndTime();
        }
        String hour = DateUtils.stampToDate(time, "HH");
        String minutesConnect = (curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5) ? isStartTime ? ":00" : ":59" : "时";
        selectHour = new SelectEntity(Integer.parseInt(hour), formatTime(Integer.parseInt(hour)) + minutesConnect);
        hourList = refreshHour(isStartTime);
        if (curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5) {
            return;
        }
        String minute = DateUtils.stampToDate(time, "mm");
        selectMinute = new SelectEntity(Integer.parseInt(minute), formatTime(Integer.parseInt(minute)) + "分");
        minuteList = refreshMinute(isStartTime);
    }

    /**
     * Years from the given year up to ten years after the current year; seeded from the current
     * year, that gives 11 entries.
     */
    private List<SelectEntity> refreshYear(int startYear) {
        int curYear = DateUtils.getCurrentYear();
        int endYear = curYear + 10;
        List<SelectEntity> list = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            list.add(new SelectEntity(i, i + "年"));
        }
        return list;
    }

    /**
     * Months 1 to 12, starting later in the first allowed year. For a start time the list begins
     * at the current month in the current year; for an end time it begins at the window start's
     * month in the start's year.
     */
    private List<SelectEntity> refreshMonth(int yearSelectForm, boolean isStartTime) {
        int curYear = DateUtils.getCurrentYear();
        int startMonth = 1, endMonth = 12;
        List<SelectEntity> list = new ArrayList<>();
        if (isStartTime) {
            if (yearSelectForm == curYear) {
                startMonth = DateUtils.getCurrentMonth();
            }
        } else {
            long time = getCurrVisitorTypeStartTime();
            int startYear = Integer.parseInt(DateUtils.stampToDate(time, "yyyy"));
            if (yearSelectForm == startYear) {
                startMonth = Integer.parseInt(DateUtils.stampToDate(time, "MM"));
            }
        }
        for (int i = startMonth; i <= endMonth; i++) {
            list.add(new SelectEntity(i, i + "月"));
        }
        return list;
    }

    private List<SelectEntity> refreshDay(int yearSelectForm, int monthSelectForm, boolean isStartTime) {
        int curYear = DateUtils.getCurrentYear();
        int curMonth = DateUtils.getCurrentMonth();
        int startDay = 1;
        // The last day comes from DateUtils, which is passed the month minus one.
        int endDay = DateUtils.getCurrentDayByYearMonth(yearSelectForm, monthSelectForm - 1);
        List<SelectEntity> list = new ArrayList<>();
        // First day: today's day when a start time is picked in the current month, or the window
        // start's day when an end time is picked in the start's month.
        if (isStartTime) {
            if (yearSelectForm == curYear && monthSelectForm == curMonth) {
                startDay = DateUtils.getCurrentDayOfMonth();
            }
        } else {
            long time = getCurrVisitorTypeStartTime();
            int startYear = Integer.parseInt(DateUtils.stampToDate(time, "yyyy"));
            int startMonth = Integer.parseInt(DateUtils.stampToDate(time, "MM"));
            if (startYear == yearSelectForm && startMonth == monthSelectForm) {
                startDay = Integer.parseInt(DateUtils.stampToDate(time, "dd"));
            }
        }
        for (int i = startDay; i <= endDay; i++) {
            list.add(new SelectEntity(i, i + "日"));
        }
        return list;
    }

    private List<SelectEntity> refreshHour(boolean isStartTime) {
        int curYear = DateUtils.getCurrentYear();
        int curMonth = DateUtils.getCurrentMonth();
        int curDay = DateUtils.getCurrentDayOfMonth();
        int startHour = 0;
        int endHour = 23;
        List<SelectEntity> list = new ArrayList<>();
        // First hour for types 1 and 6: the current hour when a start on today is picked, or the
        // start's hour when an end on the start's day is picked. For types 4 and 5, a start offers
        // every hour and an end begins at the start's hour on any date.
        if (isStartTime) {
            if (!(curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5)) {
                if (selectYear.getForm() == curYear && selectMonth.getForm() == curMonth && selectDay.getForm() == curDay) {
                    startHour = DateUtils.getCurrentHour();
                }
            }
        } else {
            long time = getCurrVisitorTypeStartTime();
            if (curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5) {
                startHour = Integer.parseInt(DateUtils.stampToDate(time, "HH"));
            } else {
                int startYear = Integer.parseInt(DateUtils.stampToDate(time, "yyyy"));
                int startMonth = Integer.parseInt(DateUtils.stampToDate(time, "MM"));
                int startDay = Integer.parseInt(DateUtils.stampToDate(time, "dd"));
                if (selectYear.getForm() == startYear && selectMonth.getForm() == startMonth && selectDay.getForm() == startDay) {
                    startHour = Integer.parseInt(DateUtils.stampToDate(time, "HH"));
                }
            }
        }
        String minutesConnect = (curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5) ? isStartTime ? ":00" : ":59" : "时";
        for (int i = startHour; i <= endHour; i++) {
            list.add(new SelectEntity(i, formatTime(i) + minutesConnect));
        }
        return list;
    }

    /**
     * Minutes 0 to 59. The list begins at the current minute when a type 1 or 6 start falls in the
     * current hour today, or at the start's minute when an end falls in the start's hour.
     */
    private List<SelectEntity> refreshMinute(boolean isStartTime) {
        int curYear = DateUtils.getCurrentYear();
        int curMonth = DateUtils.getCurrentMonth();
        int curDay = DateUtils.getCurrentDayOfMonth();
        int curHour = DateUtils.getCurrentHour();
        int startMinute = 0;
        int endMinute = 59;
        List<SelectEntity> list = new ArrayList<>();
        if (isStartTime) {
            if (!(curVisitorData.getForm() == 4 || curVisitorData.getForm() == 5)) {
                if (selectYear.getForm() == curYear && selectMonth.getForm() == curMonth && selectDay.getForm() == curDay && selectHour.getForm() == curHour) {
                    startMinute = DateUtils.getCurrentMinute();
                }
            }
        } else {
            long time = getCurrVisitorTypeStartTime();
            int startYear = Integer.parseInt(DateUtils.stampToDate(time, "yyyy"));
            int startMonth = Integer.parseInt(DateUtils.stampToDate(time, "MM"));
            int startDay = Integer.parseInt(DateUtils.stampToDate(time, "dd"));
            int startHour = Integer.parseInt(DateUtils.stampToDate(time, "HH"));
            if (selectYear.getForm() == startYear && selectMonth.getForm() == startMonth && selectDay.getForm() == startDay && selectHour.getForm() == startHour) {
                startMinute = Integer.parseInt(DateUtils.stampToDate(time, "mm"));
            }
        }
        for (int i = startMinute; i <= endMinute; i++) {
            list.add(new SelectEntity(i, formatTime(i) + "分"));
        }
        return list;
    }

    /**
     * Pads values up to 9 with a leading zero, so 7 becomes "07".
     */
    private String formatTime(int time) {
        if (time <= 9) {
            return "0" + time;
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * 周期的cron表达式
     *
     * @return cron
     */
    private String getCronExpression() {
        // Returns an empty string for types other than 4 and 5.
        if (curVisitorData.getForm() != 5 && curVisitorData.getForm() != 4) {
            return "";
        }
        List<Integer> weekList = new ArrayList<>();
        List<Integer> monthList = new ArrayList<>();
        String startDate;
        String endDate;
        List<VisitorPeriodBean> visitorWeekList;
        List<VisitorPeriodBean> visitorMonthList;
        if (curVisitorData.getForm() == 4) {
            startDate = DateUtils.stampToDate(housekeeperStartTime, "yyyy-MM-dd HH:mm:ss");
            endDate = DateUtils.stampToDate(housekeeperEndTime, "yyyy-MM-dd HH:mm:ss");
            visitorWeekList = housekeeperWeekList;
            visitorMonthList = housekeeperMonthList;
        } else {
            startDate = DateUtils.stampToDate(renovationStartTime, "yyyy-MM-dd HH:mm:ss");
            endDate = DateUtils.stampToDate(renovationEndTime, "yyyy-MM-dd HH:mm:ss");
            visitorWeekList = renovationWeekList;
            visitorMonthList = renovationMonthList;
        }
        // Passes the start and end to CronBean with seconds. Weekly adds the checked weekday
        // numbers 1 to 7, monthly adds the checked month days 1 to 31, and daily adds neither.
        // periodType becomes the job type, so weekly with entries 1 and 3 checked passes [1, 3]
        // and job type 3.
        CronBean cronBean = new CronBean().setCronDate(startDate, endDate, false);
        if (periodType == 3) {
            for (int i = 0; i < visitorWeekList.size(); i++) {
                if (visitorWeekList.get(i).isChecked()) {
                    weekList.add(visitorWeekList.get(i).getTime());
                }
            }
            cronBean.setDayOfWeeks(weekList.stream().mapToInt(Integer::valueOf).toArray());
        } else if (periodType == 2) {
            for (int i = 0; i < visitorMonthList.size(); i++) {
                if (visitorMonthList.get(i).isChecked()) {
                    monthList.add(visitorMonthList.get(i).getTime());
                }
            }
            cronBean.setDayOfMonths(monthList.stream().mapToInt(Integer::valueOf).toArray());
        }
        cronBean.setJobType(periodType);
        return CronUtils.createCronExpression(cronBean);
    }

    @Override
    protected void onStop() {
        // Clears focus from the name and phone fields when the screen stops.
        super.onStop();
        mBinding.etName.clearFocus();
        mBinding.etPhoto.clearFocus();
    }

    @Override
    protected void onDestroy() {
        // Stops any compression work, queues deletion of the scratch folder's files on the disk
        // executor instead of the main thread, and drops the list references.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, temFile));
        if (mPictureList != null) {
            mPictureList.clear();
            mPictureList = null;
        }
        if (selectVisitorList != null) {
            selectVisitorList.clear();
            selectVisitorList = null;
        }
        if (selectVisitorTimeList != null) {
            selectVisitorTimeList.clear();
            selectVisitorTimeList = null;
        }
        if (disposableBase64 != null) {
            disposableBase64.dispose();
            disposableBase64 = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (housekeeperWeekList != null) {
            housekeeperWeekList.clear();
            housekeeperWeekList = null;
        }
        if (housekeeperMonthList != null) {
            housekeeperMonthList.clear();
            housekeeperMonthList = null;
        }
        if (renovationWeekList != null) {
            renovationWeekList.clear();
            renovationWeekList = null;
        }
        if (renovationMonthList != null) {
            renovationMonthList.clear();
            renovationMonthList = null;
        }
    }

    /**
     * Compares the baseline captured in initData with a freshly built form using
     * SensorUtils.compareObject.
     */
    private boolean checkFormValid() {
        return SensorUtils.compareObject(defaultFormInfo, setSelectFormData());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$valid", checkFormValid());
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
