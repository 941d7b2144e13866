/*
 * Shows up to SHOWN recent contacts as TextViews. addData appends pages of contacts, and taps
 * report the contact together with its adapter position.
 */
package com.calverex.smart.sharedevice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.sharedevice.R;

import java.util.ArrayList;
import java.util.List;

/** The recent contacts in a row: the first four, then "more" in the fifth place when there are more. */
public class ShareByPersonAdapter extends RecyclerView.Adapter<ShareByPersonAdapter.Holder> {

    /**
     * With more than five contacts, the fifth cell becomes "more". With exactly five, all five
     * names show.
     */
    private static final int SHOWN = 5;

    public interface ShareByPersonItemClickCallback {
        void onPersonItemClick(ShareDevicesContactListResultBean.ContactBean contact, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    private final List<ShareDevicesContactListResultBean.ContactBean> data = new ArrayList<>();
    private ShareByPersonItemClickCallback callback;

    /**
     * Appends rather than replaces, so loading later pages grows the list and refreshes every row.
     */
    public void addData(List<ShareDevicesContactListResultBean.ContactBean> contacts) {
        data.addAll(contacts);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ShareByPersonItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.sharedevice_item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShareDevicesContactListResultBean.ContactBean contact = data.get(position);
        // For example, with 7 contacts, positions 0 to 3 show names and position 4 shows "more". A
        // tap on "more" still reports the fifth contact and position 4.
        boolean more = position == SHOWN - 1 && data.size() > SHOWN;
        holder.name.setText(more ? holder.name.getContext().getString(R.string.action_more) : contact.getName());
        holder.name.setOnClickListener(v -> {
            // The position is read at tap time, so it follows moves made after binding. It is
            // NO_POSITION (-1) while the row is being removed.
            if (callback != null) callback.onPersonItemClick(contact, holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row at SHOWN cells, however many contacts were added.
        return Math.min(SHOWN, data.size());
    }
}
