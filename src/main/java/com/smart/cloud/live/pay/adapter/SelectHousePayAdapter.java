/*
 * Binds each house the user is linked to into a pay row and marks the row with the user's role in
 * that house. Tapping the row's record button opens the house payment screen for that house. The
 * context given to the constructor is kept for two jobs: resolving the role tag colours and
 * starting the payment screen.
 */
package com.smart.cloud.live.pay.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemSelectHousePayBinding;
import com.smart.cloud.live.pay.view.PayCostActivity;
import com.smart.sdk.iowner.entity.HouseDTO;

import java.util.List;

public class SelectHousePayAdapter extends DataBindingAdapter<HouseDTO, ItemSelectHousePayBinding> {

    private final Context mContext;
    private final OnItemClickListener<HouseDTO, ItemSelectHousePayBinding> listener;

    /**
     * The context must stay valid for as long as rows are bound, because each bind resolves
     * colours from it.
     */
    public SelectHousePayAdapter(Context mContext, List<HouseDTO> mDataList, OnItemClickListener<HouseDTO, ItemSelectHousePayBinding> listener) {
        super(mDataList);
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_house_pay;
    }

    @Override
    protected void onBindItem(ItemSelectHousePayBinding binding, HouseDTO model) {
        binding.setHouses(model);
        binding.executePendingBindings();

        // The role tag is styled in code after the binding has been applied, so its text and
        // colours come from the household type rather than from the layout.
        setPersonnelAttr(binding, model);

        binding.tvPayRecord.setOnClickListener(v -> {
            // Passes the house id and the name as it is currently shown in the row's text view, so
            // the payment screen gets the same label the user saw.
            PayCostActivity.gotoHousePaymentActivity(mContext, model.getHouseId(), binding.tvCommunityHousesName.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Picks the tag from the household type. Types 1 and 2 share blue text on a light-blue
     * background and differ only in their wording. Type 3 uses orange text on a different
     * background shape. Any other value changes nothing, so the tag keeps whatever text and
     * colours it already had.
     */
    private void setPersonnelAttr(ItemSelectHousePayBinding binding, HouseDTO model) {
        // 1:业主，2:家属，3:租户
        switch (model.getHouseholdType()) {
            case 1:
                binding.tvUserType.setText(R.string.owner);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.c2f80ed));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_edf4fd_3dp);
                break;
            case 2:
                binding.tvUserType.setText(R.string.family);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.c2f80ed));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_edf4fd_3dp);
                break;
            case 3:
                binding.tvUserType.setText(R.string.tenant);
                binding.tvUserType.setTextColor(ContextCompat.getColor(mContext, R.color.cFDAD4E));
                binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_33fdad4e_5dp);
                break;
            default:
                break;
        }
    }
}
