/*
 * Shows a single-select list of named entries where tapping a row checks it and unchecks the rest.
 * The check state lives in a position-to-boolean map that setCheck rebuilds. onBindViewHolder
 * reads that map after the base binding, then wires a click that reports the entry and moves the
 * selection.
 */
package com.smart.cloud.live.dialog.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ItemMultipleChoiceBinding;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

import java.util.HashMap;
import java.util.List;

public class MultipleChoiceAdapter extends DataBindingAdapter<SelectEntity, ItemMultipleChoiceBinding> {

    /**
     * Keyed by row index; after setCheck at most one value is true.
     */
    private final HashMap<Integer, Boolean> hashMap = new HashMap<>();
    private final onItemClickListener itemClickListener;

    public interface onItemClickListener {
        void onClick(SelectEntity selectEntity);
    }

    public MultipleChoiceAdapter(List<SelectEntity> mDataList, onItemClickListener itemClickListener) {
        super(mDataList);
        this.itemClickListener = itemClickListener;
        // Starts with the first row checked; on an empty list the map stays empty.
        setCheck(0);
    }

    /**
     * An index outside 0..size-1 leaves every row unchecked, e.g. setCheck(5) on three rows stores
     * false for 0, 1 and 2.
     */
    public void setCheck(int position) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (position == i) {
                hashMap.put(i, true);
            } else {
                hashMap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_multiple_choice;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<SelectEntity, ItemMultipleChoiceBinding> holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // Rows added after the last setCheck have no entry, and unboxing the missing value throws,
        // so call setCheck after growing mDataList.
        boolean check = hashMap.get(position);
        holder.mBinding.rbMultipleChoice.setChecked(check);
        // The lambda keeps the position from bind time, and the listener sees the entry before
        // setCheck moves the selection and redraws all rows.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(mDataList.get(position));
            }
            setCheck(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onBindItem(ItemMultipleChoiceBinding binding, SelectEntity item) {
        binding.rbMultipleChoice.setText(item.getName());
    }
}
