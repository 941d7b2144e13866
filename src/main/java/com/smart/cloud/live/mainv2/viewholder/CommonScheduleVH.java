/*
 * Shows one pending-item card from a common-device entity: the UndoneDTO's content, number, unit
 * and a label chosen by its item type, plus a count of pending items. The DTO is also handed to
 * the layout's binding variable. Two click targets route to the adapter listener: the count goes
 * to onItemClick with the entity, the detail area to onScheduleDetailClick with the DTO.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemCommonScheduleDeviceBinding;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.sdk.iowner.entity.UndoneDTO;

public class CommonScheduleVH extends CommonDeviceBaseVH<ItemCommonScheduleDeviceBinding> {

    public static CommonScheduleVH newInstance(LayoutInflater inflater, ViewGroup parent) {
        ItemCommonScheduleDeviceBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_common_schedule_device, parent, false);
        return new CommonScheduleVH(binding);
    }

    public CommonScheduleVH(ItemCommonScheduleDeviceBinding binding) {
        super(binding);
    }

    @Override
    public void setData(CommonDeviceEntity val) {
        super.setData(val);

        UndoneDTO undoneDTO = val.getUndoneDTO();
        // Set before the null check, so the layout receives the DTO even when it is null.
        mBinding.setUndoneDTO(undoneDTO);

        if (undoneDTO != null) {
            mBinding.tvContent.setText(undoneDTO.getContent());
            // Item type "13" is truncated in the middle when too long; all other types are cut at
            // the end.
            if ("13".equals(undoneDTO.getItemType())) {
                mBinding.tvContent.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            } else {
                mBinding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
            }

            mBinding.tvNum.setText(undoneDTO.getNum());

            mBinding.tvUnit.setText(undoneDTO.getUnit());

            mBinding.tvType.setText(getDesc(undoneDTO));

            // The localized format string is filled with the entity's pending count.
            mBinding.tvScheduleNumber.setText(String.format(mContext.getString(R.string.common_undone_number), val.getUndoneNum()));
        }

        mBinding.tvScheduleNumber.setOnClickListener(v -> {
            // Both click handlers forward only when a listener is set and the DTO exists; the
            // analytics call runs either way.
            if (onItemClickListener != null && null != undoneDTO) {
                onItemClickListener.onItemClick(val);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.clDetail.setOnClickListener(v -> {
            if (onItemClickListener != null && null != undoneDTO) {
                onItemClickListener.onScheduleDetailClick(undoneDTO);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Types 13, 14 and 15 share the remaining-validity label, and an unknown type gives an empty
     * string; a null type throws, since a String switch needs a non-null value.
     */
    private String getDesc(UndoneDTO undoneDTO) {
        switch (undoneDTO.getItemType()) {
            case "13":
                return mContext.getString(R.string.remaining_validity);
            case "14":
            case "15":
                return mContext.getString(R.string.remaining_validity);
            case "16":
                return mContext.getString(R.string.number_of_visitors);
            case "17":
            case "23":
                return mContext.getString(R.string.wait_pay_amount);
            default:
                return "";
        }
    }
}
