/*
 * Shows one order's detail: a house or car icon, the house name or plate number from the launch
 * intent, the amounts, status, pay time, method and order number, and a list of payment lines.
 * onCreate reads the order id and type from the intent and fills the header. It then registers an
 * observer on the view model's detail result and sends the query while a loading dialog shows. On
 * success the fields and list are filled; on failure the server message appears in a toast.
 */
package com.smart.cloud.live.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityOrderDetailBinding;
import com.smart.cloud.live.order.adapter.OrderDetailAdapter;
import com.smart.cloud.live.order.utils.OrderUtil;
import com.smart.cloud.live.order.viewmodel.OrderViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.OrderDTO;
import com.smart.sdk.iowner.entity.OrderDetailDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.List;

/**
 * <pre>
 *     desc   : 订单详情页面
 * </pre>
 */
public class OrderDetailActivity extends DataBindingActivity<ActivityOrderDetailBinding> {
    /**
     * 订单id
     */
    private static final String ORDER_ID = "order_id";
    /**
     * Intent key for the order type. The value is compared with ORDER_HOUSE, so anything other
     * than 0 is treated as a car order.
     */
    private static final String ORDER_TYPE = "order_type";
    /**
     * 房屋地址／车牌号
     */
    private static final String ORDER_TYPE_NAME = "order_type_name";
    /**
     * Type values for the launcher: ORDER_HOUSE selects the house icon and query type "0", and any
     * other value gets the car icon and type "1".
     */
    public static final int ORDER_HOUSE = 0;
    public static final int ORDER_CAR = 1;

    /**
     * Currency prefix set in initData, which runs before the request that feeds showOrderData is
     * sent.
     */
    private String yuan;
    private String mOrderId = "";
    private int mOrderType = 0;

    /**
     * @param context       上下文
     * @param orderId       订单ID
     * @param orderType     订单类型
     * @param orderTypeName 房屋地址／车牌号
     */
    public static void gotoOrderDetailActivity(Context context, String orderId, int orderType, String orderTypeName) {
        if (context != null) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra(ORDER_ID, orderId);
            intent.putExtra(ORDER_TYPE, orderType);
            intent.putExtra(ORDER_TYPE_NAME, orderTypeName);
            context.startActivity(intent);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取订单id
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        // 获取订单类型
        mOrderType = getIntent().getIntExtra(ORDER_TYPE, ORDER_HOUSE);
        // initData must come before onBindViewModel so the currency prefix and header are ready
        // when data arrives.
        initData();
        onBindViewModel();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        yuan = "" + Html.fromHtml("&yen");
        // 判断订单类型设置顶部的图片
        if (mOrderType == ORDER_HOUSE) {
            // 设置类型图标
            mBinding.ivPaymentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_owner_pay_select_house));
        } else {
            // 设置类型图标
            mBinding.ivPaymentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_car_payment_black));
        }
        mBinding.tvName.setText(getIntent().getStringExtra(ORDER_TYPE_NAME));
    }

    private void onBindViewModel() {
        OrderViewModel mOrderViewModel = getViewModel(OrderViewModel.class);
        // The observer is registered before the request is sent, and dismissDialog runs after
        // every action. This way the dialog opened below closes on success, server failure or
        // exception.
        mOrderViewModel.getQueryOrderDetailLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                // The changed action is cast to a Response of a single order. A successful
                // response with no detail lines hides the list and its divider but still fills the
                // summary fields.
                Response<OrderDTO> response = (Response<OrderDTO>) ((ChangedAction) action).getData();
                if (response.isSuccess()) {
                    OrderDTO orderDTO = response.getData();
                    List<OrderDetailDTO> orderDetailDTOList = orderDTO.getOrderDetailList();
                    if (orderDetailDTOList != null && orderDetailDTOList.size() > 0) {
                        setAdapter(orderDetailDTOList);
                    } else {
                        mBinding.rvPaymentType.setVisibility(View.GONE);
                        mBinding.viewPaymentTypeCutOff.setVisibility(View.GONE);
                    }
                    showOrderData(orderDTO);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        showLoadingDialog();
        // The type is reduced to "0" or "1"; for example, an intent type of 2 also queries as "1".
        mOrderViewModel.queryOrderDetailList(String.valueOf(mOrderType == 0 ? 0 : 1), mOrderId);
    }

    /**
     * 展示订单的基础信息
     *
     * @param orderDTO 订单实体类
     */
    private void showOrderData(OrderDTO orderDTO) {
        mBinding.tvPayableAmount.setText(yuan + orderDTO.getPayAbleAmount());
        mBinding.tvDiscountAmount.setText(yuan + orderDTO.getPromotionAmount());
        mBinding.tvActAmount.setText(yuan + orderDTO.getActAmount());
        // Only status 1 reads as paid; every other status, including 2, shows the cancelled text.
        mBinding.tvCurrentStatus.setText(orderDTO.getOrderStatus() == 1 ? R.string.payment_succeed : R.string.order_cancel);
        mBinding.tvPaymentTime.setText(orderDTO.getPayTime());
        // Unknown payment codes show as an empty field.
        mBinding.tvPaymentMethod.setText(OrderUtil.getOrderMethod(orderDTO.getPayType()));
        mBinding.tvOrderNumber.setText(orderDTO.getPayOrderNo());
    }

    /**
     * 展示订单的缴费明细
     *
     * @param list 缴费明细列表
     */
    private void setAdapter(List<OrderDetailDTO> list) {
        // A new adapter and layout manager are created on each successful result, replacing any
        // earlier list.
        OrderDetailAdapter mOrderDetailAdapter = new OrderDetailAdapter(list);
        mBinding.rvPaymentType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPaymentType.setAdapter(mOrderDetailAdapter);
    }
}
