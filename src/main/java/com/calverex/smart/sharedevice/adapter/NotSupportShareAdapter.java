/*
 * Backs a RecyclerView of devices that can't be shared. It copies the given beans into its own
 * list and binds each one to a name line and a place line built from the home and room names.
 */
package com.calverex.smart.sharedevice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.bean.NotSupportShareBean;

import java.util.ArrayList;
import java.util.List;

/** Rows of devices that cannot be shared: the name, and "home / room" beneath it. */
public class NotSupportShareAdapter extends RecyclerView.Adapter<NotSupportShareAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView place;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_device_name);
            place = view.findViewById(R.id.tv_device_place);
        }
    }

    private final Context context;
    /**
     * Owned by the adapter and only ever refilled, so later changes to the caller's list don't
     * reach it.
     */
    private final List<NotSupportShareBean> data = new ArrayList<>();

    public NotSupportShareAdapter(Context context, List<NotSupportShareBean> data) {
        this.context = context;
        setData(data);
    }

    /**
     * Replaces the rows with a copy of the given list, and null leaves no rows. It doesn't notify
     * the RecyclerView, so a caller changing data on a list already shown has to notify it as
     * well.
     */
    public void setData(List<NotSupportShareBean> beans) {
        data.clear();
        if (beans != null) data.addAll(beans);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.sharedevice_item_not_support_share, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NotSupportShareBean bean = data.get(position);
        holder.name.setText(bean.getName());
        // For example, home "Flat" with room "Kitchen" shows "Flat / Kitchen", while an empty or
        // null room shows just "Flat".
        String place = bean.getBelongHomeName();
        if (!TextUtils.isEmpty(bean.getBelongRoomName())) {
            place = place + " / " + bean.getBelongRoomName();
        }
        holder.place.setText(place);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
