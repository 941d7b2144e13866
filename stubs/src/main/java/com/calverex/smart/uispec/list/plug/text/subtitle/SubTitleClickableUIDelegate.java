// Stand-in for the platform UI kit's delegate of clickable title-and-subtitle rows.
package com.calverex.smart.uispec.list.plug.text.subtitle;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispec.list.bean.IUIItemBean;
import com.calverex.smart.uispec.list.delegate.BaseUIDelegate;

public class SubTitleClickableUIDelegate extends BaseUIDelegate<SubTitleClickableBean, SubTitleViewHolder> {

    public interface OnTextItemClickListener {
        void onClick(SubTitleClickableBean bean);
    }

    public interface HolderViewListener {
        void onHolderView(SubTitleViewHolder holder, SubTitleClickableBean bean);
    }

    private OnTextItemClickListener clickListener;
    private HolderViewListener holderViewListener;

    public SubTitleClickableUIDelegate(Context context) {
        super(context);
    }

    public void setOnTextItemClickListener(OnTextItemClickListener listener) {
        clickListener = listener;
    }

    public void setHolderViewListener(HolderViewListener listener) {
        holderViewListener = listener;
    }

    @Override
    public boolean isForViewType(IUIItemBean item) {
        return item instanceof SubTitleClickableBean;
    }

    @Override
    public SubTitleViewHolder onCreateViewHolder(ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(48, 32, 48, 32);
        row.setBackgroundColor(0xFFFFFFFF);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView subTitle = new TextView(context);
        row.addView(subTitle);
        return new SubTitleViewHolder(row, title, subTitle);
    }

    @Override
    public void onBindViewHolder(SubTitleClickableBean item, SubTitleViewHolder holder) {
        holder.title.setText(item.getText());
        holder.subTitle.setText(item.getSubTitle());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClick(item);
        });
        if (holderViewListener != null) holderViewListener.onHolderView(holder, item);
    }
}
