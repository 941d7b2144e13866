/*
 * Lets the user pay a house or car bill through WeChat Pay. A static factory builds the launch
 * Intent, which stores the bill query and its type. onCreate reads them back, registers the WeChat
 * API, wires the two method rows and subscribes to the view model. Choosing WeChat starts a chain:
 * check the pay code, fetch the payment parameters, hand them to WeChat, then react to the result
 * posted on the "app_wx_pay" bus. The isCancelPayment flag decides whether a closed order is paid
 * again or left closed.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityPaymentMethodBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.pay.utils.AliPayResult;
import com.smart.cloud.live.pay.viewmodel.PaymentMethodViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CarBillCheckCodeQuery;
import com.smart.sdk.iowner.entity.PaymentRecordQuery;
import com.smart.sdk.iowner.entity.Response;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PaymentMethodActivity extends DataBindingActivity<ActivityPaymentMethodBinding> {

    /**
     * The same key carries either a PaymentRecordQuery or a CarBillCheckCodeQuery, and
     * PAYMENT_TYPE tells which one, so the factories always write the two extras together.
     */
    private static final String PAYMENT_RECORD = "payment_record";
    public static final String PAYMENT_TYPE = "payment_type";

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Values stored under PAYMENT_TYPE. initData, the click handler and the close handler treat
     * any value other than PAYMENT_HOUSE_TYPE as the car flow.
     */
    public static final int PAYMENT_HOUSE_TYPE = 0, PAYMENT_CAR_TYPE = 1;

    private int paymentType = PAYMENT_HOUSE_TYPE;

    /**
     * Returns null when context is null, so callers must check before starting the activity.
     * Otherwise the Intent carries the house query tagged PAYMENT_HOUSE_TYPE.
     */
    public static Intent gotoOwnerPaymentMethodActivity(Context context, PaymentRecordQuery paymentRecordQuery) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, PaymentMethodActivity.class);
        intent.putExtra(PAYMENT_RECORD, paymentRecordQuery);
        intent.putExtra(PAYMENT_TYPE, PAYMENT_HOUSE_TYPE);
        return intent;
    }


    /**
     * Works like the house factory but tags the Intent with PAYMENT_CAR_TYPE, so initData casts
     * the extra to CarBillCheckCodeQuery.
     */
    public static Intent gotoCarPaymentMethodActivity(Context context, CarBillCheckCodeQuery carBillCheckCodeQuery) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, PaymentMethodActivity.class);
        intent.putExtra(PAYMENT_RECORD, carBillCheckCodeQuery);
        intent.putExtra(PAYMENT_TYPE, PAYMENT_CAR_TYPE);
        return intent;
    }

    /**
     * Only one of this field and mCarBillCheckCodeQuery is assigned, matching paymentType; the
     * other stays null.
     */
    private PaymentRecordQuery paymentRecordQuery;
    private CarBillCheckCodeQuery mCarBillCheckCodeQuery;
    private PaymentMethodViewModel paymentMethodViewModel;
    /**
     * Set true when the user cancels inside WeChat, so the close-order result that follows does
     * not start another payment. Tapping either method row resets it to false.
     */
    private boolean isCancelPayment;
    private IWXAPI iwxApi;

    // 微信支付
    private Observer<BaseResp> wxPayObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first so that paymentType, the bill query and iwxApi are set before any
        // handler can use them. The click handlers use paymentMethodViewModel only once tapped,
        // and by then onBindViewModel has assigned it.
        initData();
        initClickListener();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_payment_method;
    }

    private void initData() {
        // If the extra is missing, the screen falls back to the house flow.
        paymentType = getIntent().getIntExtra(PAYMENT_TYPE, PAYMENT_HOUSE_TYPE);
        if (paymentType == PAYMENT_HOUSE_TYPE) {
            paymentRecordQuery = (PaymentRecordQuery) getIntent().getSerializableExtra(PAYMENT_RECORD);
        } else {
            mCarBillCheckCodeQuery = (CarBillCheckCodeQuery) getIntent().getSerializableExtra(PAYMENT_RECORD);
        }

        // Registers the app id with the WeChat client so that wxPay can later launch payments
        // through this API object.
        iwxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        iwxApi.registerApp(WX_APP_ID);
    }

    private void initClickListener() {
        // Tapping WeChat marks it selected and starts the pay-code check. The loading dialog stays
        // up until one of the later observers dismisses it.
        mBinding.llWx.setOnClickListener(v -> {
            mBinding.setWxCheck(true);
            mBinding.setZfbCheck(false);
            isCancelPayment = false;

            showLoadingDialog();
            if (paymentType == PAYMENT_HOUSE_TYPE) {
                paymentMethodViewModel.queryCheckPayCode(paymentRecordQuery);
            } else {
                paymentMethodViewModel.queryCarBillCheckPayCode(mCarBillCheckCodeQuery);
            }
        });

        // The Alipay row only changes the selection; it sends no request.
        mBinding.llZfb.setOnClickListener(v -> {
            mBinding.setWxCheck(false);
            mBinding.setZfbCheck(true);
            isCancelPayment = false;
        });
    }

    private void onBindViewModel() {
        paymentMethodViewModel = getViewModel(PaymentMethodViewModel.class);
        paymentMethodViewModel.getAliPayLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Map<String, String> result = ((ChangedAction<Map<String, String>>) action).getData();
                // A null result map is reported to the user as a failed payment.
                if (result == null) {
                    ToastUtils.showBottomLong("支付失败");
                    return;
                }
                new AliPayResult(result);
            }
        });

        // Handles step one for house bills. A successful check goes straight on to fetching the
        // payment parameters and keeps the loading dialog open.
        paymentMethodViewModel.getQueryCheckPayCodeLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                Response<String> response = ((ChangedAction<Response<String>>) action).getData();
                if (response.isSuccess()) {
                    paymentMethodViewModel.queryPayPropertyFees(paymentRecordQuery);
                } else {
                    dismissDialog();
                    String tips = response.getMsg();
                    if (TextUtils.isEmpty(tips)) return;
                    // Error codes are matched as substrings of the message. A002 or A003 offers to
                    // close the pending order, and once the close succeeds, the close-order
                    // observer runs the check again.
                    if (tips.contains("A003") || tips.contains("A002")) {//重复支付
                        new ConfirmDialog.Builder(mActivity)
                                .setTitleMsg(R.string.hsh_hint)
                                .setMessage(R.string.payment_repetition_hint)
                                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                    showLoadingDialog();
                                    paymentMethodViewModel.queryCloseOrder(paymentRecordQuery);
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    } else if (tips.contains("A001")) {
                        // A001 is treated as already paid: the caller receives RESULT_OK and this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                        ToastUtils.showBottomLong(R.string.payment_repetition_hint2);
                    } else {
                        ToastUtils.showBottomLong(response.getMsg());
                    }
                }
            }
        });
        // Handles step two. A non-null parameter map is passed to wxPay with iwxApi, and the
        // dialog is dismissed right after the launch; the outcome arrives later through
        // wxPayObserver.
        paymentMethodViewModel.getQueryPayPropertyFeesData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                Response<Map<String, String>> response = ((ChangedAction<Response<Map<String, String>>>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        paymentMethodViewModel.wxPay(iwxApi, response.getData());
                        dismissDialog();
                    } else {
                        dismissDialog();
                        ToastUtils.showBottomLong(R.string.payment_failed);
                    }
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });

        // 微信支付
        wxPayObserver = baseResp -> {
            LogUtils.d("获取到支付结果---》baseResp.getType= {}, errCode={}", baseResp.getType(), baseResp.errCode);
            // 5: WeChat pay response
            if (baseResp.getType() == 5) {
                // Only success, user cancel and a general error are acted on; any other code is
                // dropped without feedback.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK://操作成功
                        ToastUtils.showBottomLong(R.string.payment_succeed);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    // On cancel the order is closed and isCancelPayment is set, so the close-order
                    // observer does not restart the payment.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        LogUtils.d("用户取消支付");
                        isCancelPayment = true;
                        showLoadingDialog();
                        if (paymentType == PAYMENT_HOUSE_TYPE) {
                            paymentMethodViewModel.queryCloseOrder(paymentRecordQuery);
                        } else {
                            paymentMethodViewModel.queryCloseCarOrder(mCarBillCheckCodeQuery);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        ToastUtils.showBottomLong(R.string.payment_failed);
                        break;
                    default:
                        break;
                }
            }
        };
        // The activity is the lifecycle owner, so, as with the view model observers, results are
        // delivered only while the activity is alive.
        LiveDataBus.getInstance().with("app_wx_pay", BaseResp.class).observe(this, wxPayObserver);

        // Serves both bill types by branching on paymentType. After a close started from the
        // duplicate-payment dialog, isCancelPayment is false and the pay-code check restarts.
        // After a WeChat cancel it is true and nothing more happens.
        paymentMethodViewModel.getQueryCloseOrderLiveData().observe(this, action -> {
            // Dismissed first because every path either stops here or shows a fresh dialog.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<String> response = ((ChangedAction<Response<String>>) action).getData();
                if (response.isSuccess()) {
                    if (!isCancelPayment) {
                        showLoadingDialog();
                        if (paymentType == PAYMENT_HOUSE_TYPE) {
                            paymentMethodViewModel.queryCheckPayCode(paymentRecordQuery);
                        } else {
                            paymentMethodViewModel.queryCarBillCheckPayCode(mCarBillCheckCodeQuery);
                        }
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });

        //----------------- 车辆交费 ---------------------
        paymentMethodViewModel.getQueryCarBillCheckPayCodeLiveData().observe(this, action -> {
            // Mirrors the house check observer. It uses the car query, moves on with
            // queryCarPayPropertyFees and closes duplicates with queryCloseCarOrder.
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                Response<String> response = ((ChangedAction<Response<String>>) action).getData();
                if (response.isSuccess()) {
                    paymentMethodViewModel.queryCarPayPropertyFees(mCarBillCheckCodeQuery);
                } else {
                    dismissDialog();
                    String tips = response.getMsg();
                    if (TextUtils.isEmpty(tips)) return;
                    if (tips.contains("A003") || tips.contains("A002")) {//重复支付
                        new ConfirmDialog.Builder(mActivity)
                                .setTitleMsg(R.string.hsh_hint)
                                .setMessage(R.string.payment_repetition_hint)
                                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                    showLoadingDialog();
                                    paymentMethodViewModel.queryCloseCarOrder(mCarBillCheckCodeQuery);
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    } else if (tips.contains("A001")) {
                        setResult(RESULT_OK);
                        finish();
                        ToastUtils.showBottomLong(R.string.payment_repetition_hint2);
                    } else {
                        ToastUtils.showBottomLong(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
