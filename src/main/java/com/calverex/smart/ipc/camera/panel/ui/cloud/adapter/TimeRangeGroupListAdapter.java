/*
 * Shows a day's cloud events grouped by hour: each CloudTimeRangeGroupBean becomes a header
 * "HH:00", and its TimeRangeBeans become child cells with a start time and a snapshot. update
 * replaces the groups and the snapshot key, setSelectedPosition or scrollSelectedPotion mark one
 * cell by its group and child indices, and a tapped cell goes to the ChildClickListener. The
 * RecyclerView passed in is the one that setRecyclerHide shows or hides.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.drawee.view.DecryptImageView;
import com.calverex.smart.camera.base.adapter.group.adapter.GroupedRecyclerViewAdapter;
import com.calverex.smart.camera.base.adapter.group.holder.BaseViewHolder;
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.calverex.smart.camera.utils.CameraTimeUtil;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.messagecenter.CameraPostprocessor;
import com.calverex.smart.ipc.messagecenter.FlipUtils;
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudTimeRangeGroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A day's events as a grid by the hour; shown when the list is not hidden for the time line. */
public class TimeRangeGroupListAdapter extends GroupedRecyclerViewAdapter {

    public interface ChildClickListener<T> {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition, T childBean);
    }

    private final RecyclerView recyclerView;
    private final String devId;
    private final List<CloudTimeRangeGroupBean> groups = new ArrayList<>();
    /**
     * One postprocessor serves every snapshot drawn.
     */
    private final CameraPostprocessor postprocessor = new CameraPostprocessor();
    private ChildClickListener<TimeRangeBean> childClickListener;
    private String encryptKey;
    /**
     * -1 in both fields marks no cell; a cell is marked only when both indices match.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;
    /**
     * Starts true, so the grid stays hidden until setRecyclerHide(false).
     */
    private boolean recyclerHide = true;

    public TimeRangeGroupListAdapter(Context context, RecyclerView recyclerView, int screenWidth, String devId) {
        super(context);
        this.recyclerView = recyclerView;
        this.devId = devId;
    }

    public boolean isRecyclerHide() {
        return recyclerHide;
    }

    /** Hidden, the grid gives way to the time line. */
    public void setRecyclerHide(boolean hide) {
        recyclerHide = hide;
        recyclerView.setVisibility(hide ? RecyclerView.GONE : RecyclerView.VISIBLE);
    }

    public void setChildClickListener(ChildClickListener<TimeRangeBean> listener) {
        childClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<CloudTimeRangeGroupBean> list, String key) {
        groups.clear();
        // A null list clears the grid.
        if (list != null) groups.addAll(list);
        encryptKey = key;
        // Applies the stored hidden state to the view again after new data.
        setRecyclerHide(recyclerHide);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int groupPosition, int childPosition) {
        selectedGroup = groupPosition;
        selectedChild = childPosition;
        notifyDataSetChanged();
    }

    /** Marks the event that holds [timestamp] (seconds) and scrolls to it. */
    public void scrollSelectedPotion(long timestamp) {
        // Searches in order with both ends inclusive, so at a shared edge the earlier event wins:
        // with events 100–160 and 160–200, timestamp 160 marks the first. When nothing matches,
        // the mark and the scroll stay as they were.
        for (int g = 0; g < groups.size(); g++) {
            List<TimeRangeBean> children = groups.get(g).getTimeRangeBeans();
            for (int c = 0; c < children.size(); c++) {
                if (timestamp >= children.get(c).getStartTime() && timestamp <= children.get(c).getEndTime()) {
                    setSelectedPosition(g, c);
                    // The flat row for the pair comes from adapterPosition, and the list then
                    // jumps there.
                    recyclerView.scrollToPosition(adapterPosition(g, c));
                    return;
                }
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getTimeRangeBeans().size();
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.camera_time_range_group_head;
    }

    @Override
    public int getChildLayout() {
        return R.layout.camera_time_range_group_item;
    }

    /**
     * Locale.US keeps the hour in Latin digits; hour 7 reads "07:00".
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ((TextView) holder.get(R.id.txt_hour)).setText(String.format(Locale.US, "%02d:00", groups.get(groupPosition).getHour()));
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Start time is in seconds; multiplied by 1000L it becomes milliseconds for timeHMSFormat,
        // computed as a long.
        TimeRangeBean bean = groups.get(groupPosition).getTimeRangeBeans().get(childPosition);
        ((TextView) holder.get(R.id.time_txt)).setText(CameraTimeUtil.timeHMSFormat(bean.getStartTime() * 1000L, devId));
        // Only version 2 snapshots with a non-empty key get key bytes; all others load with a null
        // key.
        byte[] key = bean.getV() == 2 && !TextUtils.isEmpty(encryptKey) ? encryptKey.getBytes() : null;
        // The device's flip type is looked up by devId for each cell.
        FlipUtils.showImageWithFlip((DecryptImageView) holder.get(R.id.iv_time_range_snapshot), bean.getSnapshotUrl(), key,
                FlipUtils.getDeviceFlipType(devId), postprocessor);
        // The mark is set at bind time, so a selection change shows only once the rows are bound
        // again, as setSelectedPosition's notify causes.
        holder.itemView.setSelected(groupPosition == selectedGroup && childPosition == selectedChild);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, and with none set the tap does nothing; the bean
            // passed is the one bound to this cell.
            if (childClickListener != null) childClickListener.onChildClick(this, holder, groupPosition, childPosition, bean);
        });
    }
}
