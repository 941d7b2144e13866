/*
 * Binds each ElderMenuVO into an item_elder_main_menu row and makes its llMain view forward the
 * tap. The listener is optional and is read when the click happens, so setMenuClickListener can be
 * called after rows are bound. The click is reported to analytics whether or not a listener is
 * set.
 */
package com.smart.cloud.live.elder.main.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.databinding.ItemElderMainMenuBinding;
import com.smart.cloud.live.elder.main.bean.ElderMenuVO;

import java.util.List;

/**
 * The elder home menu tiles; a tap hands the tile's menu to the click listener.
 */
public class ElderMainMenuAdapter extends DataBindingAdapter<ElderMenuVO, ItemElderMainMenuBinding> {

    public interface MenuClickListener {
        void onMenuClick(ElderMenuVO vo);
    }

    private MenuClickListener menuClickListener;

    public ElderMainMenuAdapter(List<ElderMenuVO> data) {
        super(data);
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    protected void onBindItem(ItemElderMainMenuBinding binding, ElderMenuVO data) {
        binding.setMenu(data);
        // A new lambda is set on every bind and captures this item's data, so a recycled row
        // reports the menu it currently shows rather than the one it showed before.
        binding.llMain.setOnClickListener(v -> {
            if (menuClickListener != null) {
                menuClickListener.onMenuClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_elder_main_menu;
    }
}
