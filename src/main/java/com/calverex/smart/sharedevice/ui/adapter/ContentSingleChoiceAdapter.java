/*
 * Shows contacts as checkable rows, each with the name above the username, and keeps one checked
 * index. Tapping a row moves the check there and redraws only the old and new rows. It then
 * notifies the listener, which can read the new index back.
 */
package com.calverex.smart.sharedevice.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.sharedevice.R;

import java.util.ArrayList;
import java.util.List;

/** Contacts to pick one from. */
public class ContentSingleChoiceAdapter extends RecyclerView.Adapter<ContentSingleChoiceAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClicked();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView row;

        Holder(CheckedTextView row) {
            super(row);
            this.row = row;
        }
    }

    /**
     * Owned by the adapter; it is replaced as a whole by addData.
     */
    private final List<ShareDevicesContactListResultBean.ContactBean> data = new ArrayList<>();
    /**
     * -1 means no row is checked.
     */
    private int checked = -1;
    private OnItemClickListener listener;

    /** Shows the contacts with the one at checkedIndex picked (-1 for none). */
    public void addData(List<ShareDevicesContactListResultBean.ContactBean> contacts, int checkedIndex) {
        // Copies first, so passing this adapter's own list does not end up empty after clear().
        List<ShareDevicesContactListResultBean.ContactBean> copy = new ArrayList<>(contacts);
        data.clear();
        data.addAll(copy);
        // The index is not checked against the list size. An index past the end checks no row.
        checked = checkedIndex;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both getters return the same checked index.
     */
    public int getCheckItem() {
        return checked;
    }

    public int getCheckItemIndex() {
        return checked;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sharedevice_item_contact_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShareDevicesContactListResultBean.ContactBean contact = data.get(position);
        holder.row.setText(contact.getName() + "\n" + contact.getUsername());
        // Set on every bind, so a recycled row does not keep another contact's check.
        holder.row.setChecked(position == checked);
        holder.row.setOnClickListener(v -> {
            int old = checked;
            // Takes the row's position at tap time rather than at bind time, since rows may have
            // moved since binding.
            checked = holder.getBindingAdapterPosition();
            // When nothing was checked (-1), there is no old row to redraw.
            if (old >= 0) notifyItemChanged(old);
            notifyItemChanged(checked);
            // Called after the check has moved, so the listener sees the new index.
            if (listener != null) listener.onItemClicked();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
