/*
 * Hosts the life tab as a view pager with one community news page and a matching tab strip, and
 * reports its screen title to the Sensors analytics tracker. The pager and tabs are set up only
 * from handleProjectSwitch. Each call rebuilds the tab titles, the page fragment and the adapter,
 * so every project starts from a fresh page.
 */
package com.smart.cloud.live.mainv2.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.R;
import com.smart.cloud.live.adapter.FragmentAdapter;
import com.smart.cloud.live.databinding.FragmentLifeBinding;
import com.smart.sdk.iowner.entity.ProjectDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LifeFragment extends Hilt_LifeFragment<FragmentLifeBinding> implements ScreenAutoTracker {

    private List<String> tabList;

    public static LifeFragment newInstance() {
        return new LifeFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_life;
    }

    private void initTabData() {
        tabList = new ArrayList<>();
        tabList.add(getString(R.string.community_news));
    }

    @Override
    protected void handleProjectSwitch(ProjectDTO projectDTO) {
        super.handleProjectSwitch(projectDTO);
        // tabList must be filled before setAdapter, which passes it to the tab layout. The single
        // title pairs with the single page added there.
        initTabData();
        setAdapter();
    }

    private void setAdapter() {
        FragmentActivity activity = getActivity();
        // Skips setup when the fragment is detached, because FragmentAdapter is built from the
        // activity.
        if (activity == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommunityNewsFragment.newInstance());
        FragmentAdapter adapter = new FragmentAdapter(activity, fragments);
        mBinding.vpLifePage.setAdapter(adapter);
        // Users cannot swipe between pages.
        mBinding.vpLifePage.setUserInputEnabled(false);
        // Stops the pager from saving and restoring its own state, so after a restore it starts
        // from the adapter set here.
        mBinding.vpLifePage.setSaveEnabled(false);
        mBinding.tlLifeTab.setTableLayoutConfig(mBinding.vpLifePage, tabList).attach(activity);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Key and title string reported to the analytics tracker for this screen.
        jsonObject.put("$title", getString(R.string.main_tab_news));
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

}
