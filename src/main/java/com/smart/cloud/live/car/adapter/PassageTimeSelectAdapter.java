/*
 * Shows a list of selectable time options where at most one row is checked at a time. The
 * constructor checks row 0; a tap reports the tapped entity to the callback and then moves the
 * check to that row. setCheck rebuilds the flag map over the current list and redraws every row,
 * and onBindViewHolder reads that map to set each radio button.
 */
package com.smart.cloud.live.car.adapter;

import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemPassageTimeSelectBinding;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

import java.util.HashMap;
import java.util.List;

/**
 * Single-choice list where checkedByPosition holds the checked flag for each position.
 */
public class PassageTimeSelectAdapter extends DataBindingAdapter<SelectEntity, ItemPassageTimeSelectBinding> {

    private final onItemClickListener itemClickListener;
    private final HashMap<Integer, Boolean> checkedByPosition = new HashMap<>();

    public PassageTimeSelectAdapter(List<SelectEntity> mDataList, onItemClickListener itemClickListener) {
        super(mDataList);
        this.itemClickListener = itemClickListener;
        // Runs after super so mDataList is already in place; with an empty list nothing gets
        // checked.
        setCheck(0);
    }

    /**
     * An index outside the list leaves every row unchecked; notifyDataSetChanged rebinds all rows
     * so the previously checked row is cleared as well.
     */
    public void setCheck(int selectedIndex) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (selectedIndex == i) {
                checkedByPosition.put(i, true);
            } else {
                checkedByPosition.put(i, false);
            }
        }
        notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_passage_time_select;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<SelectEntity, ItemPassageTimeSelectBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        Boolean check = checkedByPosition.get(position);
        holder.mBinding.rbMultipleChoice.setChecked(check);
        // position is the one captured at bind time; the callback sees the entity before the check
        // moves to it.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(mDataList.get(position));
            }
            setCheck(position);
        });
    }

    @Override
    protected void onBindItem(ItemPassageTimeSelectBinding binding, SelectEntity entity) {
        // Only the label is set here; the checked state comes from the map in onBindViewHolder.
        binding.rbMultipleChoice.setText(entity.getName());


    }

    public interface onItemClickListener {
        void onClick(SelectEntity entity);
    }

}
