package com.smart.cloud.live.multicontrol.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.base.view.TuyaDataBindFragment;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.FragmentMultiControlDpBinding;

/**
 * Description: 多控组件展示开关 Fragment
 */
public class MultiControlTopFragment extends TuyaDataBindFragment<FragmentMultiControlDpBinding> {
    private String dpName;
    /**
     * Drawable resource id, applied as the background of the switch icon.
     */
    private int dpBackground;

    /**
     * Used by the system when it recreates the fragment; the values come back from the arguments.
     */
    public MultiControlTopFragment() {
    }

    public MultiControlTopFragment(String dpName, int dpBackground) {
        Bundle args = new Bundle();
        args.putString("dp_name", dpName);
        args.putInt("dp_background", dpBackground);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dpName = requireArguments().getString("dp_name");
        dpBackground = requireArguments().getInt("dp_background");
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_multi_control_dp;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set once on view creation from the values given to the constructor. Nothing here
        // updates them later.
        mBinding.ivSwitch.setBackgroundResource(dpBackground);
        mBinding.tvSwitchName.setText(dpName);
    }
}
