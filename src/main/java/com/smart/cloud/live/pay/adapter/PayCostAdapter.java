/*
 * Binds owner bill rows and keeps their two-level check state in step. Each PayFeesBean row shows
 * its total and a yyyyMM-style date as year-month, and nests a PayCostTypeAdapter over its cost
 * types. A child check change updates the bean's allCheck flag and the check-all box, then reports
 * through onItemChild. A user tap on the check-all box sets every cost type's partCheck to match,
 * reports through onItemParent and rebinds the nested list. Check and fold flags live in the
 * beans, so they survive recycling.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemPayCostParentBinding;
import com.smart.cloud.live.pay.bean.PayFeesBean;

import java.util.List;

/**
 * @desc :  家客户长的账单二级列表
 *
 */
public class PayCostAdapter extends DataBindingAdapter<PayFeesBean, ItemPayCostParentBinding> {
    private final String yuan;
    private final Context mContext;
    private final onItemClickListener clickListener;

    public PayCostAdapter(Context context, List<PayFeesBean> dataList, onItemClickListener clickListener) {
        super(dataList);
        this.mContext = context;
        this.clickListener = clickListener;
        yuan = "" + Html.fromHtml("&yen");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_cost_parent;
    }

    @Override
    protected void onBindItem(ItemPayCostParentBinding binding, PayFeesBean data) {
        unfoldUI(binding, data);
        binding.tvMoney.setText(data.getTotalFees().toString());
        binding.tvYuany.setText(yuan);
        String date = data.getDate();
        // substring(4, 6) needs at least six characters. Characters 0-3 become the year and 4-5
        // the month, joined with a dash. For a shorter or empty date the text is not set.
        if (!TextUtils.isEmpty(date) && date.length() >= 6) {
            String year = date.substring(0, 4);
            String month = date.substring(4, 6);
            binding.tvBillDate.setText(year + "-" + month + mContext.getString(R.string.bill));
        }
        PayCostTypeAdapter costTypeAdapter = new PayCostTypeAdapter(mContext, data.getCostTypeList(), (aBoolean, costType) -> {
            // Stays false for an uncheck, so onItemChild then reports false for isAllCheck.
            boolean isAllCheck = false;
            if (aBoolean) {
                isAllCheck = true;
                // Example: with three cost types, two already checked, checking the third finds
                // every partCheck true, so the bean and the box become all-checked. If any is
                // still unchecked, the loop breaks and the parent is left alone.
                for (int i = 0; i < data.getCostTypeList().size(); i++) {
                    if (!data.getCostTypeList().get(i).isPartCheck()) {
                        isAllCheck = false;
                        break;
                    }
                }
                if (isAllCheck) {
                    data.setAllCheck(true);
                    // This is a programmatic change, so the check-all listener ignores it through
                    // its isPressed test.
                    binding.rbCheckAll.setChecked(true);
                }
            } else {
                // Any single uncheck clears the parent flag and box.
                data.setAllCheck(false);
                if (binding.rbCheckAll.isChecked()) {
                    binding.rbCheckAll.setChecked(false);
                }
            }
            if (clickListener != null) {
                clickListener.onItemChild(aBoolean, isAllCheck, costType);
            }
        });
        binding.rvCostType.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCostType.setAdapter(costTypeAdapter);

        binding.llMain.setOnClickListener(v -> {
            data.setUnfold(!data.isUnfold());
            unfoldUI(binding, data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs before the new listener is set. A listener left from an earlier bind may fire here,
        // but its isPressed test stops it from acting.
        binding.rbCheckAll.setChecked(data.isAllCheck());
        binding.rbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only changes made by touch go on. setChecked calls from binding or from the child
            // callback are not pressed and are skipped.
            if (buttonView.isPressed()) {
                data.setAllCheck(isChecked);
                if (clickListener != null) {
                    clickListener.onItemParent(binding.rbCheckAll.isChecked(), data.getCostTypeList());
                }
                // Pushes the parent state down to every cost type. notifyDataSetChanged then
                // rebinds the nested rows so their boxes match.
                for (int i = 0; i < data.getCostTypeList().size(); i++) {
                    data.getCostTypeList().get(i).setPartCheck(isChecked);
                }
                costTypeAdapter.notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void unfoldUI(ItemPayCostParentBinding binding, PayFeesBean data) {
        if (data.isUnfold()) {
            binding.rvCostType.setVisibility(View.VISIBLE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow2));
        } else {
            binding.rvCostType.setVisibility(View.GONE);
            binding.ivUnfold.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_pay_arrow));
        }
    }

    public interface onItemClickListener {
        void onItemChild(boolean isCheck, boolean isAllCheck, PayFeesBean.CostType costType);

        void onItemParent(boolean isCheck, List<PayFeesBean.CostType> dataList);
    }
}
