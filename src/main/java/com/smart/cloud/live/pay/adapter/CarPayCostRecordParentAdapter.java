/*
 * Binds the outer rows of a vehicle customer's payment record. Each CarPayFeesBean row shows its
 * total, the currency sign and its bill date, and nests a CarPayCostRecordTypeAdapter over its
 * CarBillRecordDetailDTO list. The listener given here is never called at this level; it is passed
 * down to every nested adapter, so a tap on a nested record reaches the caller with that record.
 * Header taps flip the bean's unfold flag, and unfoldUI shows or hides the nested list and swaps
 * the arrow.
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
import com.smart.cloud.live.community.databinding.ItemCarPayCostRecordParentBinding;
import com.smart.cloud.live.pay.bean.CarPayFeesBean;
import com.smart.sdk.iowner.entity.CarBillRecordDetailDTO;

import java.util.List;

/**
 * @描述：车辆客户的我的——【缴费记录】最外层布局
 *
 */
public class CarPayCostRecordParentAdapter extends DataBindingAdapter<CarPayFeesBean, ItemCarPayCostRecordParentBinding> {
    private final Context mContext;
    private final String yuan;

    private final onItemClickListener clickListener;

    public CarPayCostRecordParentAdapter(Context context, List<CarPayFeesBean> dataList, onItemClickListener clickListener) {
        super(dataList);
        this.mContext = context;
        this.clickListener = clickListener;
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_pay_cost_record_parent;
    }

    @Override
    protected void onBindItem(ItemCarPayCostRecordParentBinding binding, CarPayFeesBean data) {
        // Runs before anything else so a recycled view takes this bean's fold state.
        unfoldUI(binding, data);
        binding.tvMoney.setText(data.getTotalFees());
        binding.tvYuany.setText(yuan);
        binding.tvBillDate.setText(data.getDate() + mContext.getString(R.string.bill));
        CarPayCostRecordTypeAdapter typeAdapter = new CarPayCostRecordTypeAdapter(data.getCarBillRecordDetailList());
        // Passed to each nested adapter before it is attached, so nested taps can reach the
        // caller.
        typeAdapter.setItemClickListener(clickListener);
        binding.rvCostType.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCostType.setAdapter(typeAdapter);
        binding.llMain.setOnClickListener(v -> {
            // The fold state lives in the bean, so it survives recycling.
            data.setUnfold(!data.isUnfold());
            unfoldUI(binding, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void unfoldUI(ItemCarPayCostRecordParentBinding binding, CarPayFeesBean data) {
        if (data.isUnfold()) {
            binding.rvCostType.setVisibility(View.VISIBLE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow2));
        } else {
            binding.rvCostType.setVisibility(View.GONE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow));
        }
    }

    public interface onItemClickListener {
        /**
         * Called by the nested CarPayCostRecordTypeAdapter with the tapped record.
         */
        void onItemParent(CarBillRecordDetailDTO data);
    }
}
