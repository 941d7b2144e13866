/*
 * Lets the user extend a registered car's parking term. On create it reads the register id from
 * the intent, wires the view model observers and click handlers, then shows a loading dialog and
 * asks the view model for the car's delay info. That response is stored in the binding and fills
 * the plate, type and rent fields. Picking a duration recomputes the new expiry date, the overdue
 * flag and, for rule type "2", the payable amount. Submit sends the plate and new expiry date; its
 * observer shows a success dialog, a toast or a failure dialog. initData and onBindViewModel must
 * run before the request, because they set registerId and mViewModel.
 */
package com.smart.cloud.live.car.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.car.CarDelayVideModel;
import com.smart.cloud.live.car.dialog.PassageTimeSelectDialog;
import com.smart.cloud.live.car.util.CarHelper;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityCarDelayBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.pay.view.CarPayCostRecordActivity;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.DelayCarDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CarDelayActivity extends DataBindingActivity<ActivityCarDelayBinding> {
    /**
     * Intent extra key: newIntent writes the register id under it and initData reads it back.
     */
    private static final String EXTRA_REGISTER_ID = "extra_register_id";

    private CarDelayVideModel mViewModel;

    private String registerId;
    /**
     * Duration choices whose type holds the month count as a string; the code later parses that
     * string as an int.
     */
    private final List<SelectEntity> mSelectTimeList = new ArrayList<>();
    /**
     * Starts at the first entry (1 month); indexOf on this same object gives the dialog its
     * preselected row.
     */
    private SelectEntity curSelectTime;

    /**
     * Two fixed decimals, e.g. 150 is shown as "150.00".
     */
    private final DecimalFormat df = new DecimalFormat("0.00");

    public static Intent newIntent(Context context, String registerId) {
        Intent intent = new Intent(context, CarDelayActivity.class);
        intent.putExtra(EXTRA_REGISTER_ID, registerId);
        return intent;
    }


    @Override
    protected int layoutResId() {
        return R.layout.activity_car_delay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewModel();
        setOnClickListener();
        showLoadingDialog();
        // Sent last so the observers already exist; the info observer dismisses the loading dialog
        // shown just above.
        mViewModel.requestCarInfoByPlateNumber(registerId);
    }

    private void initData() {
        registerId = getIntent().getStringExtra(EXTRA_REGISTER_ID);
        mSelectTimeList.add(new SelectEntity("1", "1个月"));
        mSelectTimeList.add(new SelectEntity("3", "3个月"));
        curSelectTime = mSelectTimeList.get(0);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(CarDelayVideModel.class);
        mViewModel.getQueryDelayCarInfoLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                // Unchecked cast that relies on the view model posting a Response<DelayCarDTO> on
                // this LiveData.
                Response<DelayCarDTO> result = (Response<DelayCarDTO>) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    DelayCarDTO resultData = result.getData();
                    mBinding.setCarInfo(resultData);
                    setViewByData(resultData);
                }
            }
            // Dismissed on every outcome, including an unsuccessful response, which otherwise
            // shows nothing.
            dismissDialog();
        });

        // An unsuccessful Result only toasts the server message; any action that is not a
        // ChangedAction, such as an ExceptionAction, shows the failure dialog instead.
        mViewModel.getDelayCarLiveData().observe(this, action -> {
            if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    showSubmitSuccessDialog();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
                dismissDialog();
            } else {
                showSubmitFailDialog();
                dismissDialog();
            }
        });
    }

    /**
     * 提示申请失败窗口
     */
    private void showSubmitFailDialog() {
        new ConfirmDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage(R.string.car_delay_request_fail_hint)
                .isMessageBlob(true)
                .setPositiveButton(getString(R.string.confirm), null)
                .show();
    }

    /**
     * 申请成功窗口
     */
    private void showSubmitSuccessDialog() {
        // Rule type "2" selects the monthly-rent text and any other value the free-car text; this
        // reads car info bound by the info observer.
        String submitHint = getString(
                "2".equals(mBinding.getCarInfo().getRuleType())
                        ? R.string.car_delay_request_success_monthly_rent_hint
                        : R.string.car_delay_request_success_free_car_hint);

        new ConfirmDialog.Builder(mActivity)
                .setCancelable(false)
                .setTitleMsg(R.string.submit_success)
                .setMessage(submitHint)
                .setPositiveButton(getString(R.string.confirm),
                        (dialog, which) -> {
                            // The dialog is not cancelable, so this confirm is the only way out;
                            // it reports RESULT_OK to the caller before closing.
                            setResult(RESULT_OK);
                            finish();
                        }).show();
    }

    private void setOnClickListener() {
        mBinding.tvPaymentRecord.setOnClickListener(v -> {
            // Navigation happens only after car info with a non-empty plate has loaded.
            if (mBinding.getCarInfo() != null && !TextUtils.isEmpty(mBinding.getCarInfo().getPlateNumber())) {
                CarPayCostRecordActivity.gotoCarPayCostRecordActivity(this, mBinding.getCarInfo().getPlateNumber());
            }
        });

        mBinding.clDelayDuration.setOnClickListener(v -> {
            new PassageTimeSelectDialog.Builder(this)
                    .setTitleMsg(R.string.passage_time)
                    .setNegativeButton(R.string.cancel, null)
                    .setDefaultSelectItem(mSelectTimeList.indexOf(curSelectTime), curSelectTime.getType())
                    .setDataList(mSelectTimeList)
                    .setPositiveButton(R.string.confirm,
                            (dialog, selectEntity) -> {
                                // Accepts only month counts from 1 to 12; anything else leaves the
                                // current choice unchanged and keeps the dialog open.
                                if (TextUtils.isEmpty(selectEntity.getType()) ||
                                        Integer.parseInt(selectEntity.getType()) < 1 ||
                                        Integer.parseInt(selectEntity.getType()) > 12) {
                                    ToastUtils.showBottomLong(R.string.input_passage_time_hint);
                                } else {
                                    curSelectTime = selectEntity;
                                    // The month count plus a suffix string, e.g. "3" followed by
                                    // the resource text.
                                    String time = curSelectTime.getType() + getString(R.string.input_passage_time_hint1);
                                    mBinding.tvDelayDuration.setText(time);

                                    // 设置新的到期时间
                                    setEndTimeByData();
                                    // The amount is recomputed from the same month count that
                                    // setEndTimeByData just used for the expiry date.
                                    setMoneyByDelayMonth(Integer.parseInt(curSelectTime.getType()));
                                    dialog.dismiss();
                                }
                            }).show();
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            // The new expiry text doubles as the "duration chosen" check, since only
            // setEndTimeByData fills it.
            String endTime = mBinding.tvNewExpiryDate.getText().toString();
            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showBottomLong(getString(R.string.please_select_delay_duration));
                return;
            }

            // Submit does nothing until car info has arrived; the overdue flag on the next line
            // also blocks it.
            if (mBinding.getCarInfo() == null) return;

            // 续期过期校验
            if (mBinding.getOverdue()) return;

            // 申请续期
            showLoadingDialog();
            // The query carries the plate and the new expiry text exactly as CarHelper formatted
            // it.
            CarRegisterQuery query = new CarRegisterQuery();
            query.setPlateNumber(mBinding.getCarInfo().getPlateNumber());
            query.setExpTime(endTime);
            mViewModel.requestCarDelay(query);
        });
    }

    private void setViewByData(DelayCarDTO resultData) {
        if (resultData == null) {
            return;
        }

        // Inserts a space after the first two characters, e.g. "AB12345" splits on "AB" into ""
        // and "12345" and becomes "AB 12345".
        String preFix = resultData.getPlateNumber().substring(0, 2);
        String plateNumber = preFix + " " + resultData.getPlateNumber().split(preFix)[1];
        mBinding.tvPlateNumber.setText(plateNumber);

        mBinding.tvCarType.setText(CarHelper.getParkingType(resultData.getRelType()));

        // Rule type "2" shows the monthly rent. Other types hide the rent row and put the free
        // text in the payable amount, which setMoneyByDelayMonth then leaves untouched.
        if ("2".equals(resultData.getRuleType())) {
            if (resultData.getMonthlyRent() != null) {
                mBinding.tvMonthlyRent.setText(df.format(resultData.getMonthlyRent()));
            }
        } else {
            mBinding.clMonthlyRent.setVisibility(View.GONE);
            mBinding.tvPayableAmount.setText(R.string.car_delay_free);
        }
    }

    /**
     * 根据选择续期月份设置金额
     *
     * @param selectMonth 续费月份
     */
    private void setMoneyByDelayMonth(int selectMonth) {
        // Without car info there is nothing to price, so the method returns early.
        DelayCarDTO carInfo = mBinding.getCarInfo();
        if (carInfo == null) {
            return;
        }

        // 月租车，设置金额
        if ("2".equals(carInfo.getRuleType()) && carInfo.getMonthlyRent() != null) {
            // Rent times months, e.g. 150.5 × 3 = 451.5, shown as "451.50".
            mBinding.tvPayableAmount.setText(df.format(carInfo.getMonthlyRent().doubleValue() * selectMonth));
        }
    }

    /**
     * 根据原到期时间和续期月份设置新的到期时间
     */
    private void setEndTimeByData() {
        // The new date is derived from the original expiry text shown on screen; an empty field
        // skips the whole update, including the overdue flag.
        String orginTime = mBinding.tvOriginExpiryDate.getText().toString();

        if (TextUtils.isEmpty(orginTime)) return;

        // DateUtils shifts the original date using interval arguments 0 and 1 in yyyy-MM-dd form;
        // the result is the start date that CarHelper extends by the chosen month count.
        String startTime = DateUtils.getTargetYMDByInterval(orginTime, 0, 1, "yyyy-MM-dd");

        mBinding.tvNewExpiryDate.setText(CarHelper.getTimeByStartTimeAndDuration(startTime, Integer.parseInt(curSelectTime.getType())));

        // relType 为 2 时，校验新的到期时间是否超出车辆有效期
        if (2 == Integer.parseInt(
                mBinding.getCarInfo().getRelType())) {
            // Only the date part before the first space of expTime is compared.
            if (!TextUtils.isEmpty(mBinding.getCarInfo().getExpTime())) {
                String originEndTime = mBinding.getCarInfo().getExpTime().split(" ")[0];

                // When compareTimeSize returns true for (vehicle end date, new expiry), the
                // overdue flag is set, the hint is shown and the method returns. Otherwise the
                // flag is cleared below, so each new selection re-evaluates it.
                if (DateUtils.compareTimeSize(originEndTime,
                        mBinding.tvNewExpiryDate.getText().toString())) {
                    mBinding.setOverdue(true);
                    // 显示已到期提示
                    String overdueHint = String.format(getString(R.string.car_overdue_hint), originEndTime);
                    mBinding.tvCarOverdueHint.setText(overdueHint);
                    return;
                }
            }
        }
        mBinding.setOverdue(false);
    }


}
