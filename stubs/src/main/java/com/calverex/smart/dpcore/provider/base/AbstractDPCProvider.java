// Stand-in for the platform dashboard container's card provider base: the container creates a
// provider, takes its adapter and binds its data.
package com.calverex.smart.dpcore.provider.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.dpcore.bean.ExtParam;
import com.calverex.smart.dpcore.container.base.IContainer;

public abstract class AbstractDPCProvider {
    protected Context mContext;
    protected IContainer mIContainer;

    public void onCreate(Context context, IContainer iContainer, ExtParam extParam) {
        mContext = context;
        mIContainer = iContainer;
    }

    public void onDestroy() {
    }

    public abstract RecyclerView.Adapter<?> getAdapter();

    public abstract void bindData(RecyclerView.Adapter<?> adapter);

    /** Called by the container when the page is refreshed. */
    public void reloadProvider() {
    }
}
