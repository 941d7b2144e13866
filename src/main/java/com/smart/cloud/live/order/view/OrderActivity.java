/*
 * Hosts the order list screen: a ViewPager2 holding three order-list fragments (all, house, car)
 * and a tab bar bound to it. The static launcher starts it from any non-null context, and
 * initAdapter builds the pages after super.onCreate.
 */
package com.smart.cloud.live.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityMyOrderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的订单页面
 * </pre>
 */
public class OrderActivity extends DataBindingActivity<ActivityMyOrderBinding> {

    public static void gotoMyOrderActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, OrderActivity.class));
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Tab titles and fragments are added in the same order, so tab i labels page i; a new tab
        // needs an entry in both lists at the same index.
        List<String> tabLayouts = new ArrayList<>();
        tabLayouts.add(getString(R.string.all_order));
        tabLayouts.add(getString(R.string.house_payment));
        tabLayouts.add(getString(R.string.car_payment));

        List<Fragment> fragmentList = new ArrayList<>();
        // A null type asks for every order. Each fragment also receives the pager so its pull
        // gestures can pause horizontal swiping.
        fragmentList.add(OrderTypeFragment.newIntent(mBinding.vpPayment, null));
        fragmentList.add(OrderTypeFragment.newIntent(mBinding.vpPayment, OrderTypeFragment.ORDER_HOUSE_TYPE));
        fragmentList.add(OrderTypeFragment.newIntent(mBinding.vpPayment, OrderTypeFragment.ORDER_CAR_TYPE));

        mBinding.vpPayment.setAdapter(new FragmentPagesAdapter(fragmentList, this));
        // The tab bar is configured with the pager and titles once the pager already has its
        // adapter.
        mBinding.tabLayout.setTableLayoutConfig(mBinding.vpPayment, tabLayouts).attach(this);
    }
}
