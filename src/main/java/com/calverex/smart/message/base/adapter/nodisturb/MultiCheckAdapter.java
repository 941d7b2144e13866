/*
 * Shows labels with a check mark each, backed by a boolean array from the caller that the adapter
 * flips in place, so the caller sees changes in its own array. A tap toggles the row and reports
 * the new state. Tapping the only checked row changes nothing and calls the only-one listener
 * instead, so once any row is checked, at least one stays checked.
 */
package com.calverex.smart.message.base.adapter.nodisturb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.databinding.PersonalItemNodisturbMultChoiceBinding;

/** Checkable rows (the days of the week); the last checked one cannot be unchecked. */
public class MultiCheckAdapter extends RecyclerView.Adapter<MultiCheckAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position, boolean isCheck);
    }

    public interface OnOnlyOneCheckListener {
        void onOnlyOneClick(int position, boolean isChecked);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PersonalItemNodisturbMultChoiceBinding binding;

        Holder(PersonalItemNodisturbMultChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final String[] items;
    /**
     * Must be as long as items, since onBindViewHolder indexes both by position.
     */
    private final boolean[] checked;
    private OnItemClickListener clickListener;
    private OnOnlyOneCheckListener onlyOneListener;

    /**
     * context is not kept.
     */
    public MultiCheckAdapter(String[] items, boolean[] checked, Context context) {
        this.items = items;
        this.checked = checked;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnOnlyOneItemClickListener(OnOnlyOneCheckListener listener) {
        onlyOneListener = listener;
    }

    private int checkedCount() {
        int count = 0;
        for (boolean c : checked) if (c) count++;
        return count;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(PersonalItemNodisturbMultChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tv.setText(items[position]);
        holder.binding.checkimg.setChecked(checked[position]);
        holder.binding.checkimg.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // For example, with checks [true, false, false], tapping row 0 finds a count of 1,
            // leaves it checked and reports (0, true); tapping row 1 makes the array [true, true,
            // false].
            if (checked[pos] && checkedCount() == 1) {
                if (onlyOneListener != null) onlyOneListener.onOnlyOneClick(pos, true);
                return;
            }
            checked[pos] = !checked[pos];
            notifyItemChanged(pos);
            // The listener receives the new state, after the flip and the redraw.
            if (clickListener != null) clickListener.onItemClick(v, pos, checked[pos]);
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
