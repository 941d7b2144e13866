/*
 * Lists the do-not-disturb periods, one row each. refreshAdapter copies the given periods into the
 * adapter's own list and redraws everything. onBindViewHolder fills each row with three things:
 * the "start - end" time, the repeat days (loops() turns the 0/1 string into day names), and an
 * all-devices or some-devices label. Tap and long-press handlers read the listener fields when the
 * event happens, so listeners set after binding still take effect.
 */
package com.calverex.smart.message.base.adapter.nodisturb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.R;
import com.calverex.smart.message.databinding.PersonalItemNodisturbAlarmListBinding;
import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;

import java.util.ArrayList;
import java.util.List;

/** The do-not-disturb periods: their time, repeat days and devices; tap edits, long press deletes. */
public class NodisturbAlarmListAdapter extends RecyclerView.Adapter<NodisturbAlarmListAdapter.Holder> {

    /**
     * Gets the row's position at the moment of the tap and the period bound to that row.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, DeviceAlarmNotDisturbVO bean);
    }

    /**
     * name is the row's "start - end" time text, the same string shown in the row.
     */
    public interface OnItemLongClickListener {
        void OnItemLongClick(int position, DeviceAlarmNotDisturbVO bean, String name);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PersonalItemNodisturbAlarmListBinding binding;

        Holder(PersonalItemNodisturbAlarmListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Indexed by position in the seven-character loops string, Sunday first: index 0 is Sunday,
     * index 6 is Saturday.
     */
    private static final int[] DAYS = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday};

    private final Context context;
    /**
     * This list belongs to the adapter. refreshAdapter refills it, so later changes to the
     * caller's list show only after another refresh.
     */
    private final List<DeviceAlarmNotDisturbVO> data = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public NodisturbAlarmListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * A null list leaves the adapter empty. The whole list is redrawn, not just changed rows.
     */
    public void refreshAdapter(List<DeviceAlarmNotDisturbVO> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /** The repeat days as words: every day, or the days named. */
    private String loops(String loops) {
        // All seven days give the single "every day" word instead of seven names. For example,
        // "0100010" gives the Monday and Friday names, joined by a space.
        if ("1111111".equals(loops)) return context.getString(R.string.everyday);
        StringBuilder sb = new StringBuilder();
        // A null string counts as no days. Only the first seven characters are read, so a longer
        // string never indexes past DAYS.
        for (int i = 0; loops != null && i < Math.min(7, loops.length()); i++) {
            if (loops.charAt(i) == '1') {
                if (sb.length() > 0) sb.append(' ');
                sb.append(context.getString(DAYS[i]));
            }
        }
        // With no '1' in the first seven characters (for example "0000000", null or empty), the
        // period is shown as happening once.
        return sb.length() == 0 ? context.getString(R.string.clock_timer_once) : sb.toString();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(PersonalItemNodisturbAlarmListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DeviceAlarmNotDisturbVO bean = data.get(position);
        // This text is also handed to the long-press listener as the row's name.
        String time = bean.getStartTime() + " - " + bean.getEndTime();
        holder.binding.tvSchedulerTime.setText(time);
        holder.binding.tvSchedulerLoops.setText(loops(bean.getLoops()));
        // Only the all-or-some choice is shown; no device names appear in the row.
        holder.binding.tvSchedulerDevice.setText(bean.isAllDevIds()
                ? context.getString(R.string.thing_message_all_device) : context.getString(R.string.thing_message_sub_device));
        // getBindingAdapterPosition is read at tap time, so the position matches the list even
        // after rows moved since binding.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.OnItemClick(holder.getBindingAdapterPosition(), bean);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) longClickListener.OnItemLongClick(holder.getBindingAdapterPosition(), bean, time);
            // Returning true consumes the long press, so a normal click does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
