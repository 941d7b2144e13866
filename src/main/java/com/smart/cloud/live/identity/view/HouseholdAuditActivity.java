/*
 * Hosts the two-tab household audit list. onCreate builds two HouseholdAuditFragment pages, keyed
 * "0" and "1", into a ViewPager. A tab layout attached to that pager labels the pages. When the
 * activity receives a new intent, it refreshes only the first page.
 */
package com.smart.cloud.live.identity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.smart.cloud.live.adapter.FragmentAdapter;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityHouseholdAuditBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭人员审核列表
 */
public class HouseholdAuditActivity extends PushNoticeActivity<ActivityHouseholdAuditBinding> {

    /**
     * Position matters: index 0 holds the "0" page, which onNewIntent casts and refreshes.
     */
    private final List<Fragment> fragmentList  = new ArrayList<>();

    /**
     * Only builds the intent, so the caller chooses how to start it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, HouseholdAuditActivity.class);
    }

    /**
     * A null context is ignored silently rather than throwing.
     */
    public static void gotoIdentityActivity(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, HouseholdAuditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_household_audit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (fragmentList != null && fragmentList.size() > 0) {
            // The cast holds because initAdapter adds only HouseholdAuditFragment instances, with
            // the "0" page first.
            HouseholdAuditFragment fragment = (HouseholdAuditFragment) fragmentList.get(0);
            fragment.refreshData();
        }
    }

    private void initAdapter() {
        // Titles are added in the same order as the fragments, so the audit hint labels the "0"
        // page and the completed hint labels the "1" page.
        List<String> title = new ArrayList<>();
        title.add(getString(R.string.audit_hint));
        title.add(getString(R.string.completed_hint));
        fragmentList.add(HouseholdAuditFragment.newInstance(mBinding.vpIdentity, "0"));
        fragmentList.add(HouseholdAuditFragment.newInstance(mBinding.vpIdentity, "1"));
        mBinding.vpIdentity.setAdapter(new FragmentAdapter(this, fragmentList));
        mBinding.tabLayout.setTableLayoutConfig(mBinding.vpIdentity, title).attach(this);
    }
}
