// Stand-in for the platform UI kit's list delegate: draws the rows of one item class. A delegate
// overrides either the three row calls, or the template that they run by default: its bean test,
// layout, holder, binding and operator.
package com.calverex.smart.uispec.list.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.uispec.list.bean.IUIItemBean;
import com.calverex.smart.uispec.list.operate.IOperator;

public abstract class BaseUIDelegate<T extends IUIItemBean, VH extends RecyclerView.ViewHolder> {
    protected final Context context;

    protected BaseUIDelegate(Context context) {
        this.context = context;
    }

    public boolean isForViewType(IUIItemBean item) {
        return isUIItemBeanYouT(item);
    }

    public VH onCreateViewHolder(ViewGroup parent) {
        return generateViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
    }

    public void onBindViewHolder(T item, VH holder) {
        updateViewHolder(holder, item);
    }

    protected boolean isUIItemBeanYouT(IUIItemBean bean) {
        return false;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void updateViewHolder(VH holder, T bean) {
    }

    protected VH generateViewHolder(View view) {
        throw new UnsupportedOperationException("no row holder");
    }

    protected IOperator<?> generateOperator() {
        return null;
    }
}
