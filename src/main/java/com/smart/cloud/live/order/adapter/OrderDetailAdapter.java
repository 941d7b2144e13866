/*
 * Binds each payment line of an order detail: its type name, its payable amount behind a currency
 * prefix, and a bracketed start-to-end period when both ends are present.
 */
package com.smart.cloud.live.order.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemOrderDetailBinding;
import com.smart.sdk.iowner.entity.OrderDetailDTO;

import java.util.List;

/**
 * <pre>
 *     desc   : 订单详情的适配器
 * </pre>
 */
public class OrderDetailAdapter extends DataBindingAdapter<OrderDetailDTO, ItemOrderDetailBinding> {

    private final String yuan;

    public OrderDetailAdapter(List<OrderDetailDTO> mDataList) {
        super(mDataList);
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_detail;
    }

    @Override
    protected void onBindItem(ItemOrderDetailBinding binding, OrderDetailDTO bean) {
        // 设置缴费类型
        if (!TextUtils.isEmpty(bean.getOrderType())) {
            // The order type is preferred and the fee name is the fallback; with neither, the text
            // is not set.
            binding.tvPaymentType.setText(bean.getOrderType());
        } else if (!TextUtils.isEmpty(bean.getFeeName())) {
            binding.tvPaymentType.setText(bean.getFeeName());
        }

        // 设置缴费金额
        binding.tvPayment.setText(yuan + bean.getPayAbleAmount());

        // 设置缴费时间
        if (!TextUtils.isEmpty(bean.getDelayStartTime()) && !TextUtils.isEmpty(bean.getDelayEndTime())) {
            // Each end keeps only its text before the first space, so a start of 'A x' and an end
            // of 'B y' give '(A-B)'. If either end is empty, the view is removed from layout with
            // GONE.
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText("(" + bean.getDelayStartTime().split(" ")[0] + "-" + bean.getDelayEndTime().split(" ")[0] + ")");
        } else {
            binding.tvTime.setVisibility(View.GONE);
        }

    }
}
