/*
 * Holder for navigation items that keeps the generic data binding so setData can assign the
 * NavigationVO by variable id, and routes clicks on the whole item view to the given listener.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.mainv2.pojo.NavigationVO;

public class NavigationVH extends RecyclerView.ViewHolder{
    private final ViewDataBinding binding;

    public NavigationVH(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setData(NavigationVO navigationVO) {
        // 185 是布局中导航数据绑定变量的 id
        binding.setVariable(185, navigationVO);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        binding.getRoot().setOnClickListener(listener);
    }
}
