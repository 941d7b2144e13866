/*
 * Shows each share channel as a single TextView with the channel's icon as its top compound
 * drawable, and passes taps to the registered callback. The channel list is kept by reference, not
 * copied.
 */
package com.calverex.smart.sharedevice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.api.bean.BaseShareChannel;

import java.util.List;

/** The channels a share link can go through, each an icon over its name. */
public class ShareByApplicationAdapter extends RecyclerView.Adapter<ShareByApplicationAdapter.Holder> {

    /**
     * Receives the channel whose row was tapped.
     */
    public interface onApplicationItemClickCallback {
        void onApplicationClicked(BaseShareChannel channel);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    private final List<BaseShareChannel> channels;
    /**
     * Null until set; taps made while it is null are ignored.
     */
    private onApplicationItemClickCallback callback;

    public ShareByApplicationAdapter(List<BaseShareChannel> channels) {
        this.channels = channels;
    }

    public void setOnItemClickListener(onApplicationItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root has to be a TextView, or this cast throws.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.sharedevice_item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BaseShareChannel channel = channels.get(position);
        holder.name.setText(channel.getNameRes());
        // Arguments are left, top, right and bottom, so the icon sits above the name; 0 means no
        // drawable on that side.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(0, channel.getIconRes(), 0, 0);
        holder.name.setOnClickListener(v -> {
            // The callback is read at tap time, so one set after binding still receives taps.
            if (callback != null) callback.onApplicationClicked(channel);
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
