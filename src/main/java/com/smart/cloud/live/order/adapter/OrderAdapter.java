/*
 * Binds each order in the list to one row, showing the actual amount behind a currency prefix, a
 * pay or creation day and a status label. The row's detail button passes the row binding and the
 * order to the listener given at construction, then reports the click to the tracking helper.
 */
package com.smart.cloud.live.order.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemMyOrderBinding;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.OrderDTO;

import java.util.List;

public class OrderAdapter extends DataBindingAdapter<OrderDTO, ItemMyOrderBinding> {

    private final OnItemClickListener<OrderDTO, ItemMyOrderBinding> onItemClickListener;
    /**
     * Currency prefix built once from an HTML entity and reused for every row.
     */
    private final String yuan;

    public OrderAdapter(List<OrderDTO> mDataList, OnItemClickListener<OrderDTO, ItemMyOrderBinding> onItemClickListener) {
        super(mDataList);
        this.onItemClickListener = onItemClickListener;
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_order;
    }

    @Override
    protected void onBindItem(ItemMyOrderBinding binding, OrderDTO bean) {
        binding.setBean(bean);
        binding.tvActualPayment.setText(yuan + " " + bean.getActAmount());
        // Pay time is used first and creation time second, and only the text before the first
        // space is shown, so 'A B' displays as 'A'. If both are empty, the text is not set.
        if (!TextUtils.isEmpty(bean.getPayTime())) {
            binding.tvPayTime.setText(bean.getPayTime().split(" ")[0]);
        } else if (!TextUtils.isEmpty(bean.getCreateTime())) {
            binding.tvPayTime.setText(bean.getCreateTime().split(" ")[0]);
        }

        initView(binding, bean);
        binding.tvDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(ItemMyOrderBinding binding, OrderDTO bean) {
        // Status 1 marks the label as paid and 2 as closed; any other value leaves the label
        // unchanged.
        switch (bean.getOrderStatus()) {
            case 1:
                LabelStatusUtils.setStatusCompleted(binding.labelOrder, R.string.have_paid);
                break;
            case 2:
                LabelStatusUtils.setStatusFailed(binding.labelOrder, R.string.order_closed);
                break;

            default:
                break;
        }
    }
}
