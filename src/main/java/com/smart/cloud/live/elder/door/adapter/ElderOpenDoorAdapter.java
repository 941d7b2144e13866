/*
 * Lists door devices using the open-door item binding. onBindItem binds the device, then tints the
 * icon and sets the hint background by status. Clicks reach the listener only when the status is 1
 * and the open-door success text is empty. When that text is non-empty at bind time, a message
 * carrying the binding is posted to a main-looper handler, which clears the text 3000 ms later.
 * onDestroy discards the pending messages and the handler.
 */
package com.smart.cloud.live.elder.door.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.databinding.ItemElderOpenDoorBinding;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;

import java.util.List;

public class ElderOpenDoorAdapter extends DataBindingAdapter<DoorDeviceDTO, ItemElderOpenDoorBinding> {
    private final OnItemClickListener<DoorDeviceDTO, ItemElderOpenDoorBinding> listener;
    private final Context mContext;
    private Handler handler;

    public ElderOpenDoorAdapter(Context mContext, List<DoorDeviceDTO> list, OnItemClickListener<DoorDeviceDTO, ItemElderOpenDoorBinding> listener) {
        super(list);
        this.listener = listener;
        this.mContext = mContext;
        // Built on the context's main looper so that the delayed clear runs on the UI thread.
        handler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // The device is read from the binding when the message runs, not when it was
                // posted, and only its field is changed; no rebind is requested here.
                super.handleMessage(msg);
                ((ItemElderOpenDoorBinding) msg.obj).getOpenDoorBean().setOpenDoorSucess("");
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_elder_open_door;
    }

    @Override
    protected void onBindItem(ItemElderOpenDoorBinding binding, DoorDeviceDTO dto) {
        binding.setOpenDoorBean(dto);
        // Forces the binding pass immediately so the row's views are filled before the tint and
        // background below are applied and before the row is drawn.
        binding.executePendingBindings();

        // Status 1 gets the c0073ED tint and the 4c8fec hint background. Any other status gets
        // textcolor_hint and the cccccc background.
        if (dto.getStatus() == 1) {
            binding.ivDevice.setColorFilter(ContextCompat.getColor(mContext, R.color.c0073ED));
            binding.tvDeviceHint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.elder_shape_circle_4c8fec_10dp));
        } else {
            binding.ivDevice.setColorFilter(ContextCompat.getColor(mContext, R.color.textcolor_hint));
            binding.tvDeviceHint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.elder_shape_circle_cccccc_10dp));
        }

        // A fresh listener is attached on every bind, and it captures this row's current device.
        binding.llMain.setOnClickListener(view -> {
            if (1 == dto.getStatus() && TextUtils.isEmpty(dto.getOpenDoorSucess())) {
                if (listener != null) {
                    listener.onItemClick(binding, dto);
                }
            }
            // The tracking call runs on every click, including clicks that the status check
            // blocks.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // A non-empty success text, set after an open, blocks further clicks on the row until the
        // handler clears it.
        if (!TextUtils.isEmpty(dto.getOpenDoorSucess())) {
            Message message = new Message();
            message.obj = binding;
            handler.sendMessageDelayed(message, 3000);
        }
    }

    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so no clear runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
