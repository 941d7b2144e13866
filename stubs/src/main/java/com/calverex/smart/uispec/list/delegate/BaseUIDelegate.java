// Stand-in for the platform UI kit's list delegate: draws the rows of one item class.
package com.calverex.smart.uispec.list.delegate;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispec.list.bean.IUIItemBean;

public abstract class BaseUIDelegate<T extends IUIItemBean, VH extends RecyclerView.ViewHolder> {
    protected final Context context;

    protected BaseUIDelegate(Context context) {
        this.context = context;
    }

    public abstract boolean isForViewType(IUIItemBean item);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(T item, VH holder);
}
