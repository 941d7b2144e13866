/*
 * Binds each home-screen entry, which is either a device or a group, into an item_home_device row,
 * then picks its icon and row height. onBindItem first sets the bean on the binding, then chooses
 * either a bundled drawable or a network icon, then sizes the row from the item count and whether
 * this entry is the last one in mDataList. A click on the row goes to the optional listener and is
 * then reported to SensorsDataAutoTrackHelper.
 */
package com.smart.cloud.live.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.fragment.bean.DeviceAndGroupBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemHomeDeviceBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class HomeDeviceAdapter extends DataBindingAdapter<DeviceAndGroupBean, ItemHomeDeviceBinding> {

    /**
     * May be null; the click handler checks it before calling.
     */
    private OnItemClickListener<DeviceAndGroupBean, ItemHomeDeviceBinding> listener;

    private Context mContext;

    public HomeDeviceAdapter(Context context, List<DeviceAndGroupBean> dataList, OnItemClickListener<DeviceAndGroupBean, ItemHomeDeviceBinding> listener) {
        super(dataList);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_device;
    }

    @Override
    protected void onBindItem(ItemHomeDeviceBinding itemBinding, DeviceAndGroupBean device) {
        itemBinding.setDeviceAndGroupBean(device);
        itemBinding.executePendingBindings();
        // Only non-group entries can get the bundled icon_mydevice_wg drawable; groups load their
        // iconUrl with icon_mydevice_yxwg passed as the default.
        if(!device.isGroup()) {
            DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(device.getDevId());
            // FamilyManager's cached DeviceBean supplies the product id. An entry with no mesh id
            // whose cached product matches this one id shows the bundled drawable. A missing cache
            // entry falls through to the network load.
            if (TextUtils.isEmpty(device.getMeshId()) && deviceBean != null && "3kk0plv8ym4iy74t".equals(deviceBean.getProductId())) {
                itemBinding.ivDevice.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_mydevice_wg));
            } else {
                ImageLoadUtils.loadNetImageViewBuilder(mContext, device.getIconUrl(), R.drawable.icon_mydevice_yxwg).into(itemBinding.ivDevice);
            }
        }else {
            ImageLoadUtils.loadNetImageViewBuilder(mContext, device.getIconUrl(), R.drawable.icon_mydevice_yxwg).into(itemBinding.ivDevice);
        }

        ConstraintLayout clMain = itemBinding.clMain;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) clMain.getLayoutParams();
        int size = getItemCount();
        // Rows are 95dp unless the count is odd and this entry is the last in mDataList, which
        // then gets 115dp. With 5 items, items 0 to 3 are small and item 4 is big; with 4 items,
        // all are small. Groups are matched to the last entry by group id, and devices by device
        // id.
        int num = size % 2;
        if(num == 0){

           setSmallView(lp);
        }else{
            if (device.isGroup() && device.getGroupId() != mDataList.get(size - 1).getGroupId()) {
                setSmallView(lp);

            } else {
                if (!device.isGroup()) {
                    if (!device.getDevId().equals(mDataList.get(size - 1).getDevId())) {

                        setSmallView(lp);
                    } else {

                        setBigView(lp);
                    }
                } else {

                    setBigView(lp);
                }
            }
        }
        // The height was changed in place on lp, so setting it back makes the view request a new
        // layout.
        clMain.setLayoutParams(lp);

        itemBinding.clMain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(itemBinding, device);
            }
            // Tracking runs after the listener, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setSmallView(RecyclerView.LayoutParams lp){
        if(lp == null){
            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, AppHolder.getDimensionPixelOffset(R.dimen.dp_95));
        }else {
            lp.height = AppHolder.getDimensionPixelOffset(R.dimen.dp_95);
        }
    }

    private void setBigView(RecyclerView.LayoutParams lp){
        if(lp == null){
            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, AppHolder.getDimensionPixelOffset(R.dimen.dp_115));
        }else {
            lp.height = AppHolder.getDimensionPixelOffset(R.dimen.dp_115);
        }
    }
}
