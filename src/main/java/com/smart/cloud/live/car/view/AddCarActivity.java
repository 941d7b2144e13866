/*
 * Drives a form for registering a vehicle: the user types a plate on a custom keyboard dialog,
 * then picks a car park, a parking type, a parking area and, for some types, a parking space, plus
 * an optional linked house and a validity date range. onCreate first seeds the dates and a
 * baseline form snapshot, then registers one LiveData observer per view-model request and fires
 * the first requests, then wires the click listeners. Each pick fills the next list through the
 * view model. A list that comes back with exactly one entry is picked automatically, which starts
 * the next request, and its arrow is hidden so the row can no longer be tapped. Picking a new
 * value at one level clears every level below it, and on submit the current form is validated and
 * sent as a CarRegisterQuery.
 */
package com.smart.cloud.live.car.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.car.AddCarViewModel;
import com.smart.cloud.live.car.adapter.SelectCarParkingAdapter;
import com.smart.cloud.live.car.adapter.SelectParkingAddressAdapter;
import com.smart.cloud.live.car.adapter.SelectParkingNumberAdapter;
import com.smart.cloud.live.car.adapter.SelectParkingTypeAdapter;
import com.smart.cloud.live.car.util.CarHelper;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityAddCarBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.KeyboardDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.timepicker.DatePicker;
import com.smart.cloud.live.timepicker.entity.DateEntity;
import com.smart.cloud.live.timepicker.widget.DateWheelLayout;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarParkingDTO;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ParkingAreaListDTO;
import com.smart.sdk.iowner.entity.ParkingListDTO;
import com.smart.sdk.iowner.entity.CarInfoDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ScreenAutoTracker so that getTrackProperties can attach a "$valid" flag, which
 * compares the baseline form with the current one, to the analytics screen event.
 */
public class AddCarActivity extends DataBindingActivity<ActivityAddCarBinding> implements ScreenAutoTracker {
    private AddCarViewModel mViewModel;
    /**
     * Read once from UserCache in initData and passed to every parking query and to the register
     * query; it stays null when no current project user is cached.
     */
    private String personId;
    /**
     * Baseline form built in initData after the default dates are set, then patched with the city
     * plate prefix and with values that were picked automatically, so that checkFormValid compares
     * the live form against what the user got without touching anything.
     */
    private CarRegisterQuery defaultFormInfo;
    /**
     * 是否已注册(车牌是否已注册)
     */
    private boolean isRegister;
    /**
     * 停车场列表
     */
    private List<CarParkingDTO> carParkingDTOList;
    /**
     * 选中的停车场
     */
    private CarParkingDTO selectCarParkingDTO;
    /**
     * 停车类型
     */
    private List<SelectEntity> parkingTypeList = new ArrayList<>();
    /**
     * 是否已成功请求过停车类型数据
     */
    private boolean isSucceedParkingType;
    /**
     * 选中的停车类型
     */
    private SelectEntity selectParkingTypeDTO;
    /**
     * 停车场地list
     */
    private List<ParkingAreaListDTO> parkingAddressListDTOList;
    /**
     * 是否已成功请求过停车场地Address数据
     */
    private boolean isSucceedParkingAddress;
    /**
     * 选中的停车场地
     */
    private ParkingAreaListDTO selectParkingAddressDTO;
    /**
     * 车位列表
     */
    private List<ParkingListDTO> parkingListDTOList;
    /**
     * 是否已成功请求过车位列表数据
     */
    private boolean isSucceedParkingList;
    /**
     * 选中的停车位
     */
    private ParkingListDTO selectParkingListDTO;
    /**
     * 房号list
     */
    private final List<SelectEntity> roomTypeList = new ArrayList<>();
    /**
     * 选中的房号
     */
    private SelectEntity selectRoomData;
    /**
     * House the user has confirmed; selectRoomData is only the row under the picker while it
     * scrolls, and it is copied here when the user confirms.
     */
    private SelectEntity curRoomData;
    /**
     * 时间选择弹窗是否用于开始时间
     */
    private boolean showStartTimeDialog;
    /**
     * Kept so that a row click inside the car park list can dismiss the dialog that holds it; each
     * show call replaces the reference.
     */
    private SelectDialog selectDialog;
    private SelectDialog selectParkingTypeDialog;
    private SelectDialog selectParkingAddressDialog;
    private SelectDialog selectParkingListDialog;
    /**
     * Non-null only while the plate keyboard is open, because its dismiss listener sets it back to
     * null, so showKeyboardDialog builds a new one each time it reopens.
     */
    private KeyboardDialog keyboardDialog;

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before onBindViewModel, because the observers and
        // dealWithSelectCarPark write into defaultFormInfo and would fail if it were still null.
        initData();
        onBindViewModel();
        onClickListener();
    }

    private void initData() {
        // personId stays null if no project user is cached, and every later query then receives
        // null.
        if (UserCache.getCurProjectUserInfo() != null) {
            personId = UserCache.getCurProjectUserInfo().getPersonId();
        }
        // Starts with the overdue hint off; only checkCarOverdue turns it on once a space is
        // chosen.
        mBinding.setOverdue(false);
        // The end date is derived from the start date text, so the start date must be set first;
        // the snapshot is taken last so it already holds both dates.
        setStartTimeByData();
        setDefaultEndTime();
        defaultFormInfo = setSelectFormData();
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(AddCarViewModel.class);
        // The city plate prefix is written to both the field and the baseline, so a form holding
        // only the prefilled prefix still matches defaultFormInfo.
        mViewModel.getCityPlateNumberLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                mBinding.etPlateNumber.setEditContent(((ChangedAction<String>) action).getData());
                defaultFormInfo.setPlateNumber(((ChangedAction<String>) action).getData());
            }
        });

        // Plate lookup started when plate entry completes: a successful response with non-null
        // data means the plate is already registered, and isRegister then blocks submit. A failed
        // response only shows its message and leaves isRegister as it was.
        mViewModel.getRequestCarInfoDTOlLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<?> response = ((ChangedAction<Response<CarInfoDTO>>) action).getData();
                if (response.isSuccess()) {
                    isRegister = response.getData() != null;
                    if (isRegister) {
                        ToastUtils.showBottomLong(R.string.plate_number_already_exist);
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });

        // When the car park list has one entry it is picked automatically and the handler returns
        // without dismissing the loading dialog, because dealWithSelectCarPark starts the parking
        // type request and that chain dismisses it. Every other outcome, exceptions included,
        // reaches dismissDialog.
        mViewModel.getRequestCarParkingLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<CarParkingDTO>> response = ((ChangedAction<Response<List<CarParkingDTO>>>) action).getData();
                if (response.isSuccess()) {
                    carParkingDTOList = response.getData();
                    if (carParkingDTOList != null && carParkingDTOList.size() == 1) {
                        dealWithSelectCarPark(carParkingDTOList.get(0), true);
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }

            dismissDialog();
        });

        // Rebuilds parkingTypeList on each successful response and marks it loaded, so the car
        // type row can show the cached list without querying again; empty strings are skipped and
        // each type keeps its raw value as the entity type and CarHelper's label as its name.
        mViewModel.getQueryParkTypeLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<String[]> response = ((ChangedAction<Response<String[]>>) action).getData();
                if (response.isSuccess()) {
                    isSucceedParkingType = true;
                    if (parkingTypeList != null) {
                        parkingTypeList.clear();
                    } else {
                        parkingTypeList = new ArrayList<>();
                    }
                    if (response.getData().length > 0) {
                        for (int i = 0; i < response.getData().length; i++) {
                            String item = response.getData()[i];
                            if (!TextUtils.isEmpty(item)) {
                                SelectEntity selectParkingType = new SelectEntity(item, CarHelper.getParkingType(item));
                                parkingTypeList.add(selectParkingType);
                            }
                        }
                    }
                    // One type means it is picked automatically; dealWithSelectParkingType then
                    // queries the areas, so the loading dialog stays up for that request.
                    if (parkingTypeList != null && parkingTypeList.size() == 1) {
                        dealWithSelectParkingType(parkingTypeList.get(0), true);
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }

            dismissDialog();
        });

        // Same pattern for parking areas: the result is cached with its loaded flag, and a single
        // area is picked automatically, which goes on to query spaces when the space row is
        // visible.
        mViewModel.getQueryParkingAreaListLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<ParkingAreaListDTO>> response = ((ChangedAction<Response<List<ParkingAreaListDTO>>>) action).getData();
                if (response.isSuccess()) {
                    isSucceedParkingAddress = true;
                    parkingAddressListDTOList = response.getData();
                    if (parkingAddressListDTOList != null && parkingAddressListDTOList.size() == 1) {
                        dealWithSelectParkingAddress(parkingAddressListDTOList.get(0), true);
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }

            dismissDialog();
        });

        // A single space is picked automatically, but since that is the last level and nothing
        // else is requested, the loading dialog is dismissed here before returning.
        mViewModel.getQueryParkingListLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<ParkingListDTO>> response = ((ChangedAction<Response<List<ParkingListDTO>>>) action).getData();
                if (response.isSuccess()) {
                    isSucceedParkingList = true;
                    parkingListDTOList = response.getData();
                    if (parkingListDTOList != null && parkingListDTOList.size() == 1) {
                        dealWithSelectParkingNumber(parkingListDTOList.get(0), true);
                        dismissDialog();
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }

            dismissDialog();
        });

        // On success the activity returns RESULT_OK to its caller and finishes; on failure it
        // shows the server message and stays open. The loading dialog is dismissed in both cases.
        mViewModel.getRegisterCarLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(getString(R.string.submit_success));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        // Turns each house record into an entity whose type is the relation id and whose name
        // joins building, unit and house names. A final "no relation" entry with an empty type is
        // always appended, so the list is never empty after success and its first entry is
        // preselected: the first house, or the "no relation" entry when there are no records.
        mViewModel.getHouseLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = ((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    Arrays.stream(Optional.ofNullable(response.getData().getRecords()).orElse(new HouseDTO[0]))
                            .forEach(item -> roomTypeList.add(new SelectEntity(item.getRelaId(), item.getBuildingName() + item.getUnitName() + item.getHouseName())));
                    roomTypeList.add(new SelectEntity("", getString(R.string.no_relation_house)));
                    if (roomTypeList.size() > 0) {
                        selectHouseByIndex(roomTypeList.get(0));
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        // One loading dialog covers the car park and house requests, which are sent together;
        // whichever observer finishes its chain first dismisses it.
        showLoadingDialog();
        mViewModel.requestAllCarParking();
        mViewModel.queryHouseList();
        // The plate prefix is requested only when a current project with a city code exists;
        // otherwise the plate field starts empty.
        if (ICloudSdk.getProjectClient().getCurrentProject() != null && ICloudSdk.getProjectClient().getCurrentProject().getCityCode() != null) {
            mViewModel.queryCityPlateNumber(ICloudSdk.getProjectClient().getCurrentProject().getCityCode());
        }
    }


    private void onClickListener() {

        // Any touch-down or drag on the scroll view closes the custom keyboard; returning false
        // lets the scroll view still handle the touch.
        mBinding.nsvMain.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                dismissKeyboardDialog();
            }
            return false;
        });

        mBinding.etPlateNumber.setTextViewListener(((v, editContent) -> showKeyboardDialog()));

        // Fires when the plate widget reports a complete plate, so the "already registered" check
        // runs before the user reaches submit.
        mBinding.etPlateNumber.setCompleteListener(plate -> {
            mViewModel.requestCarInfoByPlateNumber(plate);
        });
        // A checked box allows 8 plate characters and an unchecked one 7; submit applies the same
        // lengths as its minimum.
        mBinding.cbNewPower.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etPlateNumber.setTextCount(isChecked ? 8 : 7);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mBinding.clSelectParking.setOnClickListener(view -> {
            dismissKeyboardDialog();
            // A hidden arrow means the only car park was picked automatically, so tapping the row
            // does nothing.
            if (mBinding.ivSelectParking.getVisibility() == View.GONE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showSelectCarParkingDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // The car type row needs a car park first. If types were already loaded it opens the
        // picker; otherwise it queries them, and because the observer does not open the picker
        // itself, the list appears on the next tap unless a single type is picked automatically.
        mBinding.clCarType.setOnClickListener(view -> {
            dismissKeyboardDialog();
            if (selectCarParkingDTO == null) {
                ToastUtils.showBottomLong(R.string.please_select_parking_hint2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mBinding.ivCarType.getVisibility() == View.GONE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (isSucceedParkingType) {
                showSelectParkTypeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showLoadingDialog();
            mViewModel.queryParkType(selectCarParkingDTO.getParkId(), personId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.clParkingAddress.setOnClickListener(view -> {
            dismissKeyboardDialog();
            if (selectCarParkingDTO == null) {
                ToastUtils.showBottomLong(R.string.please_select_parking_hint2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The area row checks the car type label rather than selectParkingTypeDTO, so it
            // relies on the label being cleared whenever the type is reset, which
            // dealWithSelectCarPark does.
            String carType = mBinding.tvCarType.getText().toString().trim();
            if (TextUtils.isEmpty(carType)) {
                ToastUtils.showBottomLong(R.string.car_type_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mBinding.ivParkingAddress.getVisibility() == View.GONE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (isSucceedParkingAddress) {
                showSelectParkingAddressDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showLoadingDialog();
            mViewModel.queryParkingAreaList(selectCarParkingDTO.getParkId(), personId, selectParkingTypeDTO.getType());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The space row needs a car park and an area label; the query uses the chosen area's
        // region id and the chosen type, so both must already be set when the label is non-empty.
        mBinding.clParkingNumber.setOnClickListener(view -> {
            dismissKeyboardDialog();
            if (selectCarParkingDTO == null) {
                ToastUtils.showBottomLong(R.string.please_select_parking_hint2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String addressTypeStr = mBinding.tvParkingAddress.getText().toString().trim();
            if (TextUtils.isEmpty(addressTypeStr)) {
                ToastUtils.showBottomLong(R.string.parking_address_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mBinding.ivParkingNumber.getVisibility() == View.GONE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (isSucceedParkingList) {
                showSelectParkingNumberDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mViewModel.queryParkingList(selectParkingAddressDTO.getParkRegionId(), personId, selectParkingTypeDTO.getType());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The picker opens only with more than one entry, meaning at least one real house besides
        // the appended "no relation" entry.
        mBinding.clRelationHouse.setOnClickListener(view -> {
            dismissKeyboardDialog();
            if (roomTypeList != null && roomTypeList.size() > 1) {
                onBottomSelectAdapter(roomTypeList, curRoomData);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.clStartTime.setOnClickListener(view -> {
            // The flag is set before the picker opens so the date callback writes into the start
            // field; the end row below sets it to false.
            showStartTimeDialog = true;
            dismissKeyboardDialog();
            showTimePickerDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.clEndTime.setOnClickListener(view -> {
            showStartTimeDialog = false;
            dismissKeyboardDialog();
            showTimePickerDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.btnSubmit.setOnClickListener(view -> {
            // '#' characters are removed before the length checks, so only the remaining
            // characters count toward the 7 or 8 minimum.
            String plateNumber = mBinding.etPlateNumber.getEditContent().trim();
            if (!TextUtils.isEmpty(plateNumber)) {
                plateNumber = plateNumber.replace("#", "");
            }

            if (plateNumber.length() == 0) {
                ToastUtils.showBottomLong(getString(R.string.plate_number_error_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Example: with the box unchecked a 7-character plate passes and 6 fails; with it
            // checked 7 fails and 8 passes.
            if ((!mBinding.cbNewPower.isChecked() && plateNumber.length() < 7) || (mBinding.cbNewPower.isChecked() && plateNumber.length() < 8)) {
                ToastUtils.showBottomLong(getString(R.string.plate_number_error_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Blocks a plate that the lookup found registered; the flag is updated only by that
            // lookup's response.
            if (isRegister) {
                ToastUtils.showBottomLong(R.string.plate_number_already_exist);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvSelectParking.getText().toString().trim())) {
                ToastUtils.showBottomLong(R.string.please_select_parking_hint1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (TextUtils.isEmpty(mBinding.tvCarType.getText().toString().trim())) {
                ToastUtils.showBottomLong(R.string.please_input_car_type_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (TextUtils.isEmpty(mBinding.tvParkingAddress.getText().toString().trim())) {
                ToastUtils.showBottomLong(R.string.please_input_parking_address_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Space checks apply only when the space row is visible, i.e. for types other than
            // "0". An overdue space stops submit without a toast, since the overdue hint is
            // already shown.
            if (mBinding.clParkingNumber.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mBinding.tvParkingNumber.getText().toString().trim())) {
                    ToastUtils.showBottomLong(R.string.please_input_parking_number_hint);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Overdue is set only by checkCarOverdue, so it reflects the space and end date as
                // they were at that check.
                if (mBinding.getOverdue()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }

            // Dates are compared only while editable; when a space locks them, its own dates are
            // sent as they are. Equal start and end dates give a difference of 0 and pass.
            if (mBinding.clStartTime.isEnabled()) {
                long stampStart = DateUtils.dateToStamp(mBinding.tvStartTime.getText().toString(), "yyyy-MM-dd");
                long stampEnd = DateUtils.dateToStamp(mBinding.tvEndTime.getText().toString(), "yyyy-MM-dd");
                long stampDifference = stampEnd - stampStart;
                if (stampDifference < 0) {
                    ToastUtils.showBottomLong(R.string.period_of_validity_time_hint);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
            // Built only after every check passes, so the query reflects validated UI values.
            CarRegisterQuery carRegisterQuery = setSelectFormData();
            // If the chosen space already carries a plate, the user must confirm in a dialog
            // before the same query is sent; cancelling only dismisses the loading dialog.
            if (mBinding.clParkingNumber.getVisibility() == View.VISIBLE && selectParkingListDTO != null && !TextUtils.isEmpty(selectParkingListDTO.getPlateNumber())) {
                ConfirmDialog.newBuilder(this).setMessage(String.format(getString(R.string.registration_of_expired_vehicles), selectParkingListDTO.getPlateNumber()))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dismissDialog();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).setPositiveButton(R.string.confirm, (dialog, which) -> {
                    showLoadingDialog();
                    mViewModel.registerCar(carRegisterQuery);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showLoadingDialog();
            mViewModel.registerCar(carRegisterQuery);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

    }

    /**
     * 显示停车场列表选择弹窗
     */
    private void showSelectCarParkingDialog() {
        // The adapter's binder wires a click on each row that closes the dialog and applies the
        // pick as a manual choice, which keeps the arrow visible.
        SelectCarParkingAdapter adapter = new SelectCarParkingAdapter(carParkingDTOList, (binding, dto) -> binding.tvCarParking.setOnClickListener(v -> {
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
            dealWithSelectCarPark(dto, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        selectDialog = new SelectDialog.Builder(this)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Applies a car park pick. When it differs from the previous park, every lower level is
     * cleared, the dates are made editable again, and all arrows are shown. The type query is then
     * sent in every case. An automatic pick hides the park arrow and copies the park id into the
     * baseline. Finally the overdue hint is rechecked.
     */
    private void dealWithSelectCarPark(CarParkingDTO carParkingDTO, boolean defaultSelect) {
        if (selectCarParkingDTO != null && !selectCarParkingDTO.getParkId().equals(carParkingDTO.getParkId())) {
            isSucceedParkingType = false;
            mBinding.tvCarType.setText("");
            selectParkingTypeDTO = null;
            isSucceedParkingAddress = false;
            mBinding.tvParkingAddress.setText("");
            mBinding.clParkingNumber.setVisibility(View.GONE);
            isSucceedParkingList = false;
            selectParkingListDTO = null;
            mBinding.tvParkingNumber.setText("");
            isEditPayUI(true);

            mBinding.ivCarType.setVisibility(View.VISIBLE);
            mBinding.ivParkingAddress.setVisibility(View.VISIBLE);
            mBinding.ivParkingNumber.setVisibility(View.VISIBLE);
        }
        selectCarParkingDTO = carParkingDTO;
        mBinding.tvSelectParking.setText(selectCarParkingDTO.getParkName());
        showLoadingDialog();
        mViewModel.queryParkType(selectCarParkingDTO.getParkId(), personId);
        if (defaultSelect) {
            mBinding.ivSelectParking.setVisibility(View.GONE);
            // Reads index 0 of the list, which matches the passed park only because automatic
            // picks happen just when the list has one entry.
            defaultFormInfo.setParkId(carParkingDTOList.get(0).getParkId());
        } else {
            mBinding.ivSelectParking.setVisibility(View.VISIBLE);
        }
        checkCarOverdue();
    }

    /**
     * 显示停车类型选择弹窗
     */
    private void showSelectParkTypeDialog() {
        SelectParkingTypeAdapter adapter = new SelectParkingTypeAdapter(parkingTypeList, (binding, dto) -> binding.tvCarParking.setOnClickListener(v -> {
            if (selectParkingTypeDialog != null) {
                selectParkingTypeDialog.dismiss();
            }
            dealWithSelectParkingType(dto, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        selectParkingTypeDialog = new SelectDialog.Builder(this)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Picking the same type again changes nothing; during an automatic pick it still dismisses the
     * loading dialog, since no area request follows to close it.
     */
    private void dealWithSelectParkingType(SelectEntity selectEntity, boolean defaultSelect) {
        if (selectParkingTypeDTO != null && selectParkingTypeDTO.getType().equals(selectEntity.getType())) {
            if (defaultSelect) {
                dismissDialog();
            }
            return;
        }
        selectParkingTypeDTO = selectEntity;
        mBinding.tvCarType.setText(selectParkingTypeDTO.getName());

        isSucceedParkingAddress = false;
        selectParkingAddressDTO = null;
        mBinding.tvParkingAddress.setText("");
        isSucceedParkingList = false;
        selectParkingListDTO = null;
        mBinding.tvParkingNumber.setText("");
        isEditPayUI(true);

        mBinding.ivParkingAddress.setVisibility(View.VISIBLE);
        mBinding.ivParkingNumber.setVisibility(View.VISIBLE);

        // Type "0" hides the space row, so submit and setSelectFormData then skip the space
        // entirely; any other type shows it.
        if (selectParkingTypeDTO.getType().equals(String.valueOf(0))) {
            mBinding.clParkingNumber.setVisibility(View.GONE);
        } else {
            mBinding.clParkingNumber.setVisibility(View.VISIBLE);
        }
        showLoadingDialog();
        mViewModel.queryParkingAreaList(selectCarParkingDTO.getParkId(), personId, selectParkingTypeDTO.getType());

        // The type enters the baseline only when the car park was also the single one, so the
        // baseline matches the form only when every level above it was chosen automatically.
        if (defaultSelect) {
            mBinding.ivCarType.setVisibility(View.GONE);
            if (carParkingDTOList.size() == 1) {
                defaultFormInfo.setPlaceType(selectParkingTypeDTO.getType());
            }
        } else {
            mBinding.ivCarType.setVisibility(View.VISIBLE);
        }
        checkCarOverdue();
    }


    /**
     * 显示停车场Address选择弹窗
     */
    private void showSelectParkingAddressDialog() {
        SelectParkingAddressAdapter adapter = new SelectParkingAddressAdapter(parkingAddressListDTOList, (binding, dto) -> binding.tvCarParking.setOnClickListener(v -> {
            if (selectParkingAddressDialog != null) {
                selectParkingAddressDialog.dismiss();
            }
            dealWithSelectParkingAddress(dto, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        selectParkingAddressDialog = new SelectDialog.Builder(this)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Applies an area pick: the same region id again is ignored. Otherwise the space selection is
     * cleared and the dates made editable again. Spaces are queried only when the space row is
     * visible; otherwise the loading dialog is closed here.
     */
    private void dealWithSelectParkingAddress(ParkingAreaListDTO selectAddressDTO, boolean defaultSelect) {
        if (selectParkingAddressDTO != null && selectParkingAddressDTO.getParkRegionId().equals(selectAddressDTO.getParkRegionId())) {
            return;
        }
        selectParkingAddressDTO = selectAddressDTO;
        mBinding.tvParkingAddress.setText(selectParkingAddressDTO.getParkRegionName());
        isSucceedParkingList = false;
        selectParkingListDTO = null;
        mBinding.tvParkingNumber.setText("");
        isEditPayUI(true);

        mBinding.ivParkingNumber.setVisibility(View.VISIBLE);

        if (mBinding.clParkingNumber.getVisibility() == View.VISIBLE) {
            showLoadingDialog();
            mViewModel.queryParkingList(selectParkingAddressDTO.getParkRegionId(), personId, selectParkingTypeDTO.getType());
        } else {
            dismissDialog();
        }
        if (defaultSelect) {
            mBinding.ivParkingAddress.setVisibility(View.GONE);
        } else {
            mBinding.ivParkingAddress.setVisibility(View.VISIBLE);
        }
        checkCarOverdue();
    }

    /**
     * 显示车位选择弹窗
     */
    private void showSelectParkingNumberDialog() {
        SelectParkingNumberAdapter adapter = new SelectParkingNumberAdapter(parkingListDTOList, (binding, dto) -> binding.tvCarParking.setOnClickListener(v -> {
            if (selectParkingListDialog != null) {
                selectParkingListDialog.dismiss();
            }
            dealWithSelectParkingNumber(dto, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        selectParkingListDialog = new SelectDialog.Builder(this)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Applies a space pick: the same place id is ignored. A space with neither rule id nor start
     * time leaves the dates editable; otherwise the dates are locked and filled from the space's
     * start and end times.
     */
    private void dealWithSelectParkingNumber(ParkingListDTO selectNumberDTO, boolean defaultSelect) {
        if (selectParkingListDTO != null && selectParkingListDTO.getPlaceId().equals(selectNumberDTO.getPlaceId())) {
            return;
        }
        selectParkingListDTO = selectNumberDTO;
        mBinding.tvParkingNumber.setText(selectParkingListDTO.getPlaceName());
        if (TextUtils.isEmpty(selectParkingListDTO.getRuleId()) && TextUtils.isEmpty(selectParkingListDTO.getStartTime())) {
            isEditPayUI(true);
        } else {
            isEditPayUI(false);
            mBinding.tvStartTime.setText(selectParkingListDTO.getStartTime());
            mBinding.tvEndTime.setText(selectParkingListDTO.getEndTime());
        }

        if (defaultSelect) {
            mBinding.ivParkingNumber.setVisibility(View.GONE);
            // The space enters the baseline only when car park, type and area lists each held one
            // entry, with the same label format that setSelectFormData builds.
            if (carParkingDTOList.size() == 1 && parkingTypeList.size() == 1 && parkingAddressListDTOList.size() == 1) {
                String parkingName = mBinding.tvSelectParking.getText().toString() + "-" + mBinding.tvParkingAddress.getText().toString() + "-" + mBinding.tvParkingNumber.getText().toString();
                defaultFormInfo.setPlaceId(selectParkingListDTO.getPlaceId());
                defaultFormInfo.setParkPlaceName(parkingName);
            }
        } else {
            mBinding.ivParkingNumber.setVisibility(View.VISIBLE);
        }
        checkCarOverdue();
    }

    /**
     * 是否可编辑
     */
    private void isEditPayUI(boolean edit) {
        boolean isEdit = !edit;
        mBinding.clStartTime.setEnabled(edit);
        mBinding.clEndTime.setEnabled(edit);
        mBinding.ivStartTime.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.ivEndTime.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.setOnPlaceMoreCar(isEdit);
    }


    /**
     * Sets both the pending and the confirmed house to the same entity, so the picker starts on it
     * next time.
     */
    private void selectHouseByIndex(SelectEntity selectEntity) {
        selectRoomData = selectEntity;
        curRoomData = selectRoomData;
        mBinding.tvRelationHouse.setText(curRoomData.getName());
    }

    /**
     * 房号选择弹窗
     */
    private void onBottomSelectAdapter(List<SelectEntity> data, SelectEntity defaultEntity) {
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(data)
                .setDefaultSelectItem(data.indexOf(defaultEntity))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> selectRoomData = (SelectEntity) view.getTag())
                .build();

        new ScrollSelectDialog.Builder(this)
                .setAdapter(adapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (selectRoomData != null) {
                        selectHouseByIndex(selectRoomData);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).showInBottom();

    }

    /**
     * Shows the selection box on the plate field and creates the keyboard if none is open. Key
     * code -5 deletes; any other code is treated as a character and passed to the field. After
     * each key the layout is re-chosen for the new cursor position.
     */
    private void showKeyboardDialog() {
        mBinding.etPlateNumber.setShowSelectBox(true);
        if (keyboardDialog == null) {
            keyboardDialog = new KeyboardDialog.Builder(mActivity)
                    .setCancelable(true)
                    .setOnDismissListener(dialog -> {
                        keyboardDialog = null;
                        mBinding.etPlateNumber.setShowSelectBox(false);
                    })
                    .setKeyListener((position, xy) -> {
                        //删除
                        if (-5 == position) {
                            mBinding.etPlateNumber.keyDelete();
                        } else {
                            mBinding.etPlateNumber.setEditContent(Character.toString((char) position));
                        }
                        switchKeyboard();
                    }).show();
        }
        switchKeyboard();
    }

    /**
     * 切换键盘
     */
    private void switchKeyboard() {
        if (mBinding.etPlateNumber.getEditContent().length() < 1 || mBinding.etPlateNumber.getCurCursorPosition() < 1) {
            keyboardDialog.switchProvinceKeyboard();
        } else if (mBinding.etPlateNumber.getEditContent().length() == 1 || mBinding.etPlateNumber.getCurCursorPosition() == 1) {
            keyboardDialog.switchNumKeyboard();
        } else {
            keyboardDialog.switchNumKeyboard();
        }
    }

    private void dismissKeyboardDialog() {
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
    }

    /**
     * Today's date is written as year-month-day joined by "-", each part formatted with the
     * format_02d string resource; showTimePickerDialog and DateUtils read this text back, so the
     * layout must stay in that order.
     */
    private void setStartTimeByData() {
        int currEntryYear = DateUtils.getCurrentYear();
        int currEntryMonth = DateUtils.getCurrentMonth();
        int currEntryDay = DateUtils.getCurrentDayOfMonth();
        String beginTimeStr = String.format(getString(R.string.format_02d), currEntryYear) + "-" + String.format(getString(R.string.format_02d), currEntryMonth) + "-" + String.format(getString(R.string.format_02d), currEntryDay);
        mBinding.tvStartTime.setText(beginTimeStr);
    }

    /**
     * The end date is computed by CarHelper from the start text with a duration of 1; if the start
     * text is empty the end field is left as it is.
     */
    private void setDefaultEndTime() {
        String startTime = mBinding.tvStartTime.getText().toString();
        if (!TextUtils.isEmpty(startTime)) {
            String endTime = CarHelper.getTimeByStartTimeAndDuration(startTime, 1);
            mBinding.tvEndTime.setText(endTime);
        }
    }

    /**
     * 校验车辆是否过期
     */
    private void checkCarOverdue() {
        if (selectParkingListDTO != null && String.valueOf(2).equals(selectParkingListDTO.getRelType()) && !TextUtils.isEmpty(selectParkingListDTO.getExpTime())) {
            long stampStart = DateUtils.dateToStamp(selectParkingListDTO.getExpTime(), "yyyy-MM-dd HH:mm:ss");
            long stampEnd = DateUtils.dateToStamp(mBinding.tvEndTime.getText().toString() + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
            if (stampEnd - stampStart > 0) {
                mBinding.tvCarOverdueHint.setText(String.format(getString(R.string.car_overdue_hint), selectParkingListDTO.getExpTime().split(" ")[0]));
                mBinding.setOverdue(true);
                return;
            }
        }
        mBinding.setOverdue(false);
    }

    /**
     * The wheel opens on the date already in the field, split on "-" into year, month and day; the
     * allowed range is from today to ten years ahead.
     */
    private void showTimePickerDialog() {
        String[] timeStrArray;
        if (showStartTimeDialog) {
            timeStrArray = mBinding.tvStartTime.getText().toString().split("-");
        } else {
            timeStrArray = mBinding.tvEndTime.getText().toString().split("-");
        }
        DateEntity defaultValue = DateEntity.target(Integer.parseInt(timeStrArray[0]), Integer.parseInt(timeStrArray[1]), Integer.parseInt(timeStrArray[2]));
        DatePicker picker = new DatePicker(this);
        DateWheelLayout dateWheelLayout = picker.getWheelLayout();
        dateWheelLayout.setDateMode(0);
        dateWheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(10));
        dateWheelLayout.setDefaultValue(defaultValue);
        picker.setOnDatePickedListener((year, month, day) -> {
            LogUtils.d("DatePicker year={}, month={}, day={}", year, month, day);
            String time = String.format(getString(R.string.format_02d), year) + "-" + String.format(getString(R.string.format_02d), month) + "-" + String.format(getString(R.string.format_02d), day);
            // Only a change to the end date rechecks overdue, because checkCarOverdue compares
            // against the end date alone.
            if (showStartTimeDialog) {
                mBinding.tvStartTime.setText(time);
            } else {
                mBinding.tvEndTime.setText(time);
                checkCarOverdue();
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    /**
     * Builds the query from the current UI. Space id and a park-area-space label are added only
     * when the space row is visible and a space is chosen; the relation id is added only for a
     * house with a non-empty type, so the "no relation" entry sends none.
     */
    private CarRegisterQuery setSelectFormData() {
        CarRegisterQuery carRegisterQuery = new CarRegisterQuery();
        carRegisterQuery.setPersonId(personId);
        carRegisterQuery.setEffTime(mBinding.tvStartTime.getText().toString().trim());
        carRegisterQuery.setExpTime(mBinding.tvEndTime.getText().toString().trim());

        String plateNumber = mBinding.etPlateNumber.getEditContent().trim();
        if (!TextUtils.isEmpty(plateNumber)) {
            plateNumber = plateNumber.replace("#", "");
        }
        carRegisterQuery.setPlateNumber(plateNumber);

        if (selectCarParkingDTO != null) {
            carRegisterQuery.setParkId(selectCarParkingDTO.getParkId());
        }
        if (selectParkingTypeDTO != null) {
            carRegisterQuery.setPlaceType(selectParkingTypeDTO.getType());
        }
        if (mBinding.clParkingNumber.getVisibility() == View.VISIBLE && selectParkingListDTO != null) {
            String parkingName = mBinding.tvSelectParking.getText().toString() + "-" + mBinding.tvParkingAddress.getText().toString() + "-" + mBinding.tvParkingNumber.getText().toString();
            carRegisterQuery.setPlaceId(selectParkingListDTO.getPlaceId());
            carRegisterQuery.setParkPlaceName(parkingName);
        }
        if (curRoomData != null && !TextUtils.isEmpty(curRoomData.getType())) {
            carRegisterQuery.setRelaId(curRoomData.getType());
        }
        return carRegisterQuery;
    }

    /**
     * Passes the baseline and a fresh snapshot to SensorUtils.compareObject and returns its
     * result, which getTrackProperties reports as "$valid".
     */
    private boolean checkFormValid() {
        return SensorUtils.compareObject(defaultFormInfo, setSelectFormData());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("$valid", checkFormValid());
        return jsonObject;
    }

    /**
     * Returns null, so no screen URL is supplied to the auto tracker.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

}
