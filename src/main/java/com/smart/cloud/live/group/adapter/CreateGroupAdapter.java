/*
 * Shows a list of device wrappers as selectable rows and reports row taps to an optional listener.
 * Each row is bound to its device, its wrapper and the cached home for the current home id.
 * Selection is read back by filtering the same list: an item counts only when it is both checked
 * and online.
 */
package com.smart.cloud.live.group.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemCreateGroupBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.stream.Collectors;

public class CreateGroupAdapter extends DataBindingAdapter<TyGroupDeviceBean, ItemCreateGroupBinding> {

    /**
     * May be null; the click handler checks for null before calling it.
     */
    private onItemClickListener onItemClickListener;

    public CreateGroupAdapter(List<TyGroupDeviceBean> list, onItemClickListener listener) {
        super(list);
        this.onItemClickListener = listener;
    }


    /**
     * Returns a new list. For items [checked and online, checked and offline, unchecked and
     * online], only the first is kept.
     */
    public List<TyGroupDeviceBean> getAllCheckedDevice() {
        return mDataList.stream()
                .filter(e -> e.isChecked() && e.isOnline())
                .collect(Collectors.toList());
    }

    /**
     * Uses the same filter as getAllCheckedDevice, so the two results line up index by index. Each
     * checked, online item must hold a device bean, or the map step throws a NullPointerException.
     */
    public List<String> getAllCheckedDeviceId() {
        return mDataList.stream()
                .filter(e -> e.isChecked() && e.isOnline())
                .map(e -> e.getDeviceBean().getDevId())
                .collect(Collectors.toList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_create_group;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<TyGroupDeviceBean, ItemCreateGroupBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position reported is the one captured when this row was bound.
        holder.mBinding.llContent.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClickDeviceListener(holder.getData(), position);
            }
            // The tracking call runs after the listener, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onBindItem(ItemCreateGroupBinding binding, TyGroupDeviceBean data) {
        DeviceBean deviceBean = data.getDeviceBean();
        HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(FamilyManager.getInstance().getCurrentHomeId());
        // An offline row always shows as unselected, even when its checked flag is set, which
        // matches the selection filter.
        if (data.isOnline()) {
            binding.ivSelectIcon.setSelected(data.isChecked());
        } else {
            binding.ivSelectIcon.setSelected(false);
        }
        binding.setDeviceBean(deviceBean);
        binding.setGroupDeviceBean(data);
        binding.setHomeBean(homeBean);
        // Applies the three variables at once instead of on the next frame, so the row is up to
        // date before it is shown.
        binding.executePendingBindings();
    }

    public interface onItemClickListener {
        void onClickDeviceListener(TyGroupDeviceBean deviceBean, int position);
    }

}
