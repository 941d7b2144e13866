/*
 * Shows the detail of one paid car bill. A caller starts it through the static launcher with an
 * order id and a plate number. onCreate reads both back from the intent, subscribes to the view
 * model's bill-detail live data, shows a loading dialog and asks the view model for the bill. A
 * successful response reveals the scroll view, fills the summary from the first bill detail and
 * feeds the whole detail list to a recycler. A failed response shows its message as a toast, and
 * an exception is passed to the base class's handler.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityCarPayCostDetailBinding;
import com.smart.cloud.live.pay.adapter.CarPayCostRecordDetailAdapter;
import com.smart.cloud.live.pay.viewmodel.PayCostRecordViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CarBillDTO;
import com.smart.sdk.iowner.entity.CarBillDetailDTO;
import com.smart.sdk.iowner.entity.Response;

public class CarPayCostDetailActivity extends DataBindingActivity<ActivityCarPayCostDetailBinding> {

    /**
     * Intent extra keys. The launcher and initData must use the same strings, or the screen
     * queries with null values.
     */
    private static final String ORDER_ID = "order_id";

    private static final String PLATE_NUMBER = "plate_number";

    private String orderId;
    private String plateNumber;

    public static void gotoCarPayCostDetailActivity(Context mContext, String orderId, String plateNumber) {
        // A null context makes the call do nothing instead of throwing.
        if (mContext != null) {
            Intent intent = new Intent(mContext, CarPayCostDetailActivity.class);
            intent.putExtra(ORDER_ID, orderId);
            intent.putExtra(PLATE_NUMBER, plateNumber);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onBindViewModel, because the query there sends the order id and plate
        // number read here.
        initData();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_car_pay_cost_detail;
    }

    private void initData() {
        orderId = getIntent().getStringExtra(ORDER_ID);
        plateNumber = getIntent().getStringExtra(PLATE_NUMBER);
    }

    private void onBindViewModel() {
        PayCostRecordViewModel mPayCostViewModel = getViewModel(PayCostRecordViewModel.class);
        // 查询账单详情
        mPayCostViewModel.getQueryCarBillInfoDetailLiveData().observe(this, result -> {
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                // This cast relies on the view model posting a Response that wraps a CarBillDTO on
                // this live data.
                Response<CarBillDTO> response = ((ChangedAction<Response<CarBillDTO>>) result).getData();
                if (response.isSuccess()) {
                    mBinding.nsvMain.setVisibility(View.VISIBLE);
                    initView(response.getData());
                } else
                    ToastUtils.showBottomLong(response.getMsg());
            }
            // Runs for any result that arrives, success or not, so the loading dialog shown below
            // is closed once a result comes back.
            dismissDialog();
        });
        showLoadingDialog();
        mPayCostViewModel.queryCarBillInfoDetail(orderId, plateNumber);
    }

    private void initView(CarBillDTO carBillDTO) {
        // Converts the HTML yen entity to text and uses it as the prefix for the amount fields.
        String symbol = Html.fromHtml("&yen") + "";
        // Only the first detail feeds the summary. With a null or empty list the summary fields
        // are left as they are, but the recycler below is still set up.
        if (carBillDTO.getCarBillDetailList() != null && carBillDTO.getCarBillDetailList().size() > 0) {
            CarBillDetailDTO carBillDetailDTO = carBillDTO.getCarBillDetailList().get(0);
            String start = "-";
            String end = "-";
            // Keeps only the text before the first space, so a value holding a day and a time
            // shows just the day. An empty or null value shows "-".
            if (!TextUtils.isEmpty(carBillDetailDTO.getDelayStartTime()))
                start = carBillDetailDTO.getDelayStartTime().split(" ")[0];
            if (!TextUtils.isEmpty(carBillDetailDTO.getDelayEndTime()))
                end = carBillDetailDTO.getDelayEndTime().split(" ")[0];
            // The summary fields after this are set only when their values are non-empty, apart
            // from the use-level text, which is set directly.
            mBinding.tvDate.setText(String.format(getString(R.string.date_until_hint), start, end));
            // 收费标准
            if (!TextUtils.isEmpty(carBillDetailDTO.getMonthlyRent()))
                mBinding.tvChargingStandard.setText(carBillDetailDTO.getMonthlyRent() + "元/月");
            // 使用档次
            mBinding.tvUseLevel.setText(carBillDetailDTO.getIntervalPeriod());
            // 应收
            if (!TextUtils.isEmpty(carBillDetailDTO.getPayableAmount()))
                mBinding.tvAmountReceivable.setText(symbol + carBillDetailDTO.getPayableAmount());
            // 优惠
            if (!TextUtils.isEmpty(carBillDetailDTO.getPromotionAmount()))
                mBinding.tvDiscountAmount.setText(symbol + carBillDetailDTO.getPromotionAmount());
        }
        // Every successful response creates a new adapter and layout manager from the full detail
        // list.
        CarPayCostRecordDetailAdapter carPayCostRecordDetailAdapter = new CarPayCostRecordDetailAdapter(carBillDTO.getCarBillDetailList());
        mBinding.rvBillDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBillDetail.setAdapter(carPayCostRecordDetailAdapter);
    }
}
