// Stand-in for the platform UI kit's delegate of text-and-switch rows; a flip is reported with the
// item already holding the new state.
package com.calverex.smart.uispec.list.plug.text.switchbt;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispec.list.bean.IUIItemBean;
import com.calverex.smart.uispec.list.delegate.BaseUIDelegate;

public class SwitchTextUIDelegate extends BaseUIDelegate<SwitchTextBean, SwitchTextUIDelegate.Holder> {

    public interface OnSwitchListener {
        void onSwitched(SwitchTextBean bean);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final SwitchCompat switchButton;

        Holder(LinearLayout row, TextView text, SwitchCompat switchButton) {
            super(row);
            this.text = text;
            this.switchButton = switchButton;
        }
    }

    private OnSwitchListener listener;

    public SwitchTextUIDelegate(Context context) {
        super(context);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(IUIItemBean item) {
        return item instanceof SwitchTextBean;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(48, 32, 48, 32);
        row.setBackgroundColor(0xFFFFFFFF);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        SwitchCompat switchButton = new SwitchCompat(context);
        row.addView(switchButton);
        return new Holder(row, text, switchButton);
    }

    @Override
    public void onBindViewHolder(SwitchTextBean item, Holder holder) {
        holder.text.setText(item.getText());
        holder.switchButton.setOnCheckedChangeListener(null);
        holder.switchButton.setChecked(item.isOpen());
        holder.switchButton.setOnCheckedChangeListener((b, checked) -> {
            item.setOpen(checked);
            if (listener != null) listener.onSwitched(item);
        });
    }
}
