/*
 * Binds the outer rows of a vehicle fee list. Each CarPayFeesBean row shows its total, the
 * currency sign and its bill date, and nests a CarPayCostTypeAdapter over the bean's
 * CarBillDetailDTO list. Tapping the row header flips the bean's unfold flag, and unfoldUI then
 * shows or hides the nested list and swaps the arrow icon. The check-all area never changes the
 * bean itself; it only reports the wanted state to the listener, so the caller owns the selection.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCarPayCostParentBinding;
import com.smart.cloud.live.pay.bean.CarPayFeesBean;

import java.util.List;

/**
 * @描述：车辆费用父布局适配器
 */
public class CarPayCostAdapter extends DataBindingAdapter<CarPayFeesBean, ItemCarPayCostParentBinding> {
    private final String yuan ;
    private final Context mContext;
    private final onItemClickListener clickListener;

    public CarPayCostAdapter(Context context, List<CarPayFeesBean> dataList, onItemClickListener clickListener) {
        super(dataList);
        this.mContext = context;
        this.clickListener = clickListener;
        // Currency-sign text built from an HTML entity once per adapter instead of on every bind.
        yuan  =  "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_pay_cost_parent;
    }

    @Override
    protected void onBindItem(ItemCarPayCostParentBinding binding, CarPayFeesBean data) {
        binding.setBean(data);
        // Applied first so a recycled view takes this bean's fold state, not that of the row it
        // showed before.
        unfoldUI(binding, data);
        binding.tvMoney.setText(data.getTotalFees());
        binding.tvYuany.setText(yuan);
        binding.tvBillDate.setText(data.getDate() + mContext.getString(R.string.bill));
        binding.flCheckAll.setOnClickListener(v -> {
            if (clickListener != null) {
                // Reports the opposite of the current flag: a row whose isAllCheck is false asks
                // for true. The analytics call below runs whether or not a listener is set.
                clickListener.onItemParent(!data.isAllCheck(), data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A new nested adapter is built on every bind, so the nested list always shows the bean
        // now bound.
        CarPayCostTypeAdapter typeAdapter = new CarPayCostTypeAdapter(data.getCarBillDetailList());
        binding.rvCostType.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCostType.setAdapter(typeAdapter);

        binding.llMain.setOnClickListener(v -> {
            // The fold flag is stored in the bean, so the state survives view recycling and
            // rebinding.
            data.setUnfold(!data.isUnfold());
            unfoldUI(binding, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void unfoldUI(ItemCarPayCostParentBinding binding, CarPayFeesBean data) {
        if (data.isUnfold()) {
            binding.rvCostType.setVisibility(View.VISIBLE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow2));
        } else {
            binding.rvCostType.setVisibility(View.GONE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow));
        }
    }

    public interface onItemClickListener {
        void onItemParent(boolean isCheck, CarPayFeesBean costType);
    }
}
