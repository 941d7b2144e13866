/*
 * Hosts the house and car bill payment pages in a tabbed ViewPager. The factories differ only in
 * the page index extra: newCarIntent asks for index 1, and the others leave it unset so the house
 * page at index 0 opens. initAdapter adds tab titles and fragments in the same order, so tab i
 * labels page i.
 */
package com.smart.cloud.live.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityPaymentServicesBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentServiceActivity extends PushNoticeActivity<ActivityPaymentServicesBinding> {

    public static Intent newHouseIntent(Context context) {
        return new Intent(context, PaymentServiceActivity.class);
    }

    public static Intent newCarIntent(Context context) {
        Intent intent = new Intent(context, PaymentServiceActivity.class);
        // Index 1 is the car page, because initAdapter adds the car fragment second.
        intent.putExtra(PAGE_INDEX, 1);
        return intent;
    }

    /**
     * Does nothing for a null context; otherwise it opens the activity on its house page.
     */
    public static void gotoPaymentServicesActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PaymentServiceActivity.class);
        context.startActivity(intent);
    }

    private static final String PAGE_INDEX = "page_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_payment_services;
    }

    private void initAdapter() {
        int index = getIntent().getIntExtra(PAGE_INDEX, 0);
        List<String> tabList = new ArrayList<>();
        tabList.add(getString(R.string.house_payment));
        tabList.add(getString(R.string.car_payment));

        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment receives the same ViewPager instance that will host it.
        fragmentList.add(HousePaymentFragment.newIntent(mBinding.vpPayment));
        fragmentList.add(CarPaymentFragment.newIntent(mBinding.vpPayment));

        mBinding.vpPayment.setAdapter(new FragmentPagesAdapter(fragmentList, this));
        mBinding.tabLayout.setTableLayoutConfig(mBinding.vpPayment, tabList).attach(this);

        // Clamps the requested page into range. With two pages, an index of 5 becomes 1 and -3
        // becomes 0.
        index = index > fragmentList.size() - 1 ? fragmentList.size() - 1 : index;
        index = Math.max(index, 0);
        mBinding.vpPayment.setCurrentItem(index);
    }
}
