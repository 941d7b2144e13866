/*
 * Renders navigation bar entries held by NavigationBarViewModel, which supplies the count and each
 * item; the adapter keeps no list of its own. The view type is a layout resource id, so
 * onCreateViewHolder inflates whichever layout getItemViewType returned. A tap on a holder asks
 * the view model to select that holder's current position.
 */
package com.smart.cloud.live.mainv2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.NavigationVO;
import com.smart.cloud.live.mainv2.viewholder.NavigationVH;
import com.smart.cloud.live.mainv2.viewmodel.NavigationBarViewModel;

public class NavigationBarAdapter extends RecyclerView.Adapter<NavigationVH> {

    private final NavigationBarViewModel viewModel;

    public NavigationBarAdapter(NavigationBarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        NavigationVO item = viewModel.getItem(position);
        // item with id 73 uses the floating layout
        if (String.valueOf(73).equals(item.getId())) {
            return R.layout.item_nav_bar_float;
        }
        return R.layout.item_nav_bar;
    }

    @Override
    public NavigationVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is already the layout id chosen in getItemViewType, so it is inflated directly
        // with no mapping.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        NavigationVH holder = new NavigationVH(binding);
        holder.setOnClickListener(v -> {
            // The position is read at tap time rather than captured when the holder is made, so it
            // stays correct after items move. It is -1 (NO_POSITION) if the holder has been
            // removed.
            viewModel.select(holder.getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return viewModel.getCount();
    }

    @Override
    public void onBindViewHolder(NavigationVH holder, int position) {
        holder.setData(viewModel.getItem(position));
    }
}
