/*
 * Shows one common device: its icon, a type label and a description, all chosen by the device's
 * numeric type, plus a click handler on the row. The icon comes from MenuUtils.getCommonMenuIcon
 * with the device's online state, while the label and description come from the two private
 * switches here, which read the inherited data field rather than the setData argument.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemCommonDeviceBinding;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.mainv2.utils.MenuUtils;

public class CommonDeviceVH extends CommonDeviceBaseVH<ItemCommonDeviceBinding> {

    public static CommonDeviceVH newInstance(LayoutInflater inflater, ViewGroup parent) {
        ItemCommonDeviceBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_common_device, parent, false);
        return new CommonDeviceVH(binding);
    }

    public CommonDeviceVH(ItemCommonDeviceBinding binding) {
        super(binding);
    }

    @Override
    public void setData(CommonDeviceEntity val) {
        super.setData(val);

        mBinding.ivDeviceType.setImageDrawable(ContextCompat.getDrawable(mContext,
                MenuUtils.getInstance().getCommonMenuIcon(val.getCommonDeviceType(), val.isOnline())));

        mBinding.tvDeviceType.setText(getDeviceType());

        mBinding.tvDeviceDesc.setText(getDeviceDesc());

        // The listener is set again on every bind so a click reports the entity currently shown;
        // the analytics call runs even when no listener is attached.
        mBinding.clMain.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(val);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Types 2 and 3 share the open-door label, 7 and 8 the elevator label; any other type gets an
     * empty label.
     */
    private String getDeviceType() {
        switch (data.getCommonDeviceType()) {
            case 2:
            case 3:
                return mContext.getString(R.string.open_door);
            case 4:
                return mContext.getString(R.string.common_community_monitor);
            case 5:
            case 6:
                return mContext.getString(R.string.common_access_monitor);
            case 7:
            case 8:
                return mContext.getString(R.string.common_call_elevator);
            default:
                return "";
        }
    }

    /**
     * For types 2 to 6 the description is shown when non-empty, else the device name; types 7 and
     * 8 show the room name. For example, type 5 with an empty description and name "Gate A" shows
     * "Gate A".
     */
    private String getDeviceDesc() {
        switch (data.getCommonDeviceType()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return TextUtils.isEmpty(data.getDeviceDesc()) ? data.getDeviceName() : data.getDeviceDesc();
            case 7:
            case 8:
                return data.getRoomName();
            default:
                return "";
        }
    }
}
