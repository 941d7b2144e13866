/*
 * Builds the bottom navigation tabs and tracks them, keeping the tabs in navigationVOList and the
 * current tab in selectedItem. queryNormalMenus keeps the menus from MenuUtils whose ids are 62,
 * 58, 73, 51 or 76. queryElderMenus builds two fixed elder tabs with ids -2 and -3. Both clear the
 * list, turn the menus into NavigationVO items through initNavigation and select index 0.
 * switchElderMode reads the first tab's id so it does not rebuild a mode that is already loaded.
 * The select methods uncheck the previous selection before marking and publishing the new one, so
 * one tab stays checked.
 */
package com.smart.cloud.live.mainv2.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.elder.fragment.ElderMainFragment;
import com.smart.cloud.live.elder.fragment.ElderMineFragment;
import com.smart.cloud.live.mainv2.fragment.AccessFragment;
import com.smart.cloud.live.mainv2.fragment.CommunityFragment;
import com.smart.cloud.live.mainv2.fragment.HomeFragment;
import com.smart.cloud.live.mainv2.fragment.LifeFragment;
import com.smart.cloud.live.mainv2.fragment.MineFragment;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.pojo.NavigationVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.sdk.iowner.entity.MenuDTO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @description 底部导航ViewModel
 */
public class NavigationBarViewModel extends BaseViewModel {

    /**
     * Rebuilt in place on every mode switch. Its items are the same objects that selectedItem
     * holds, so setChecked on an entry changes what observers see.
     */
    private final List<NavigationVO> navigationVOList = new ArrayList<>();
    /**
     * Holds the same NavigationVO instance as the list, not a copy, so the select methods can
     * uncheck it later.
     */
    private final MutableLiveData<NavigationVO> selectedItem = new MutableLiveData<>();

    /**
     * Only the Application is needed; the tab list stays empty until queryNormalMenus or
     * switchElderMode runs.
     */
    public NavigationBarViewModel(Application application) {
        super(application);
    }

    /**
     * 切换长辈模式
     *
     * @param elderMode 是否长辈模式
     */
    public void switchElderMode(boolean elderMode) {
        // Id "-2" at index 0 marks the elder list as loaded, because queryElderMenus puts its
        // community tab first; any other first id means the normal list. When the list is empty
        // neither check returns, so the requested mode is always built.
        if (elderMode) {
            if (navigationVOList.size() > 0 && String.valueOf(-2).equals(navigationVOList.get(0).getId())) {
                return;
            }
            queryElderMenus();
        } else {
            if (navigationVOList.size() > 0 && !String.valueOf(-2).equals(navigationVOList.get(0).getId())) {
                return;
            }
            queryNormalMenus();
        }
    }

    public void queryNormalMenus() {
        // Keeps only the five listed ids, then sorts by getSort descending. Sorts 3, 9 and 5
        // become 9, 5, 3, so the menu with sort 9 becomes tab 0 and is the one selected.
        List<MenuVO> menuDTOList = MenuUtils.getInstance().getMenuList().stream().filter(
                        it -> {
                            switch (it.getId()) {
                                case 62:
                                case 58:
                                case 73:
                                case 51:
                                case 76:
                                    return true;
                                default:
                                    return false;
                            }
                        }
                )
                .sorted(Comparator.comparingInt(MenuVO::getSort).reversed())
                .collect(Collectors.toList());
        // initNavigation appends, so without clear the old tabs would stay next to the new ones.
        // select(0) does nothing if no menu matched.
        navigationVOList.clear();
        initNavigation(menuDTOList);
        select(0);
    }

    private void queryElderMenus() {
        List<MenuVO> menuVOList = new ArrayList<>();
        // The community tab is added before the mine tab, so switchElderMode can recognise the
        // elder list by its first item; initNavigation maps these ids through its -2 and -3 cases.
        MenuDTO elderCommunityMenu = new MenuDTO();
        elderCommunityMenu.setParentId("-1");
        elderCommunityMenu.setId(String.valueOf(-2));
        menuVOList.add(new MenuVO(elderCommunityMenu));
        MenuDTO elderMineMenu = new MenuDTO();
        elderMineMenu.setParentId("-1");
        elderMineMenu.setId(String.valueOf(-3));
        menuVOList.add(new MenuVO(elderMineMenu));
        navigationVOList.clear();
        initNavigation(menuVOList);
        select(0);
    }

    private void initNavigation(List<MenuVO> menuDTOList) {
        // The Application context resolves strings and drawables. Fragments are created anew on
        // every rebuild, so earlier pages are not reused.
        Context context = getApplication();
        for (MenuVO menuVO : menuDTOList) {
            // Null entries are skipped. An id with no matching case still yields a tab, but only
            // its id is set.
            if (null == menuVO) continue;
            NavigationVO navigationVO = new NavigationVO();
            // The id is stored as a string so that selectByMenuId, select(MenuVO) and
            // setMessageUnRead can compare it with string ids.
            navigationVO.setId(String.valueOf(menuVO.getId()));
            switch (menuVO.getId()) {
                case -3:
                    navigationVO.setTitle(context.getString(R.string.elder_main_tab_mine));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.elder_main_tab_main_default));
                    navigationVO.setCheckedIcon(ContextCompat.getDrawable(context, R.drawable.elder_main_tab_mine_press));
                    navigationVO.setPage(ElderMineFragment.newInstance());
                    break;
                case -2:
                    navigationVO.setTitle(context.getString(R.string.elder_main_tab_community));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.elder_main_tab_main_default));
                    navigationVO.setCheckedIcon(ContextCompat.getDrawable(context, R.drawable.elder_main_tab_main_press));
                    navigationVO.setPage(ElderMainFragment.newInstance());
                    break;
                case 51:
                    navigationVO.setTitle(context.getString(R.string.main_tab_news));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_news));
                    navigationVO.setCheckedIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_news_checked));
                    navigationVO.setPage(LifeFragment.newInstance());
                    break;
                case 58:
                    navigationVO.setTitle(context.getString(R.string.main_tab_smart_home));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_home));
                    navigationVO.setCheckedIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_home_checked));
                    navigationVO.setPage(HomeFragment.newInstance());
                    break;
                case 62:
                    navigationVO.setTitle(context.getString(R.string.main_tab_community));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_community));
                    navigationVO.setCheckedIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_community_checked));
                    navigationVO.setPage(CommunityFragment.newInstance());
                    break;
                case 73:
                    navigationVO.setTitle(context.getString(R.string.main_tab_access));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_access));
                    navigationVO.setPage(AccessFragment.newInstance());
                    break;
                case 76:
                    navigationVO.setTitle(context.getString(R.string.main_tab_mine));
                    navigationVO.setIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_mine));
                    navigationVO.setCheckedIcon(ContextCompat.getDrawable(context, R.drawable.main_nav_mine_checked));
                    navigationVO.setPage(MineFragment.newInstance());
                    break;
            }
            navigationVOList.add(navigationVO);
        }
    }

    public void observeSelected(LifecycleOwner owner, Observer<NavigationVO> observer) {
        selectedItem.observe(owner, observer);
    }

    public int getCount() {
        return navigationVOList.size();
    }

    public NavigationVO getItem(int position) {
        return navigationVOList.get(position);
    }

    public void select(int position) {
        // Out-of-range positions, including any position on an empty list, are ignored. setValue
        // publishes at once, so this must run on the main thread.
        if (position >= 0 && position < navigationVOList.size()) {
            // The previous item is unchecked first, so only the newly chosen tab remains checked.
            NavigationVO navigationVO = selectedItem.getValue();
            if (navigationVO != null) {
                navigationVO.setChecked(false);
            }
            navigationVO = navigationVOList.get(position);
            navigationVO.setChecked(true);
            selectedItem.setValue(navigationVO);
        }
    }

    public void selectByMenuId(String menuId) {
        // menuId must be non-null, since equals is called on it. If no tab matches, the first tab
        // is chosen: with ids 62, 58 and 76, menuId "58" selects the second tab and "99" selects
        // the first.
        if (navigationVOList.size() == 0) return;
        NavigationVO navigationVO = selectedItem.getValue();
        if (navigationVO != null) {
            navigationVO.setChecked(false);
        }
        navigationVO = navigationVOList.get(0);
        for (NavigationVO item : navigationVOList) {
            if (menuId.equals(item.getId())) {
                navigationVO = item;
                break;
            }
        }
        navigationVO.setChecked(true);
        // postValue allows calls from any thread, but observers get the item later, while the
        // checked flags change right away.
        selectedItem.postValue(navigationVO);
    }

    public void select(MenuVO menuVO) {
        // Does nothing for a null menu, an empty list, an id that is already selected, or an id
        // not in the list; unlike selectByMenuId, it never falls back to the first tab.
        if (navigationVOList.size() > 0 && menuVO != null) {
            String id = String.valueOf(menuVO.getId());
            if (selectedItem.getValue() != null && selectedItem.getValue().getId().equals(id)) {
                return;
            }
            for (int i = 0; i < navigationVOList.size(); i++) {
                if (navigationVOList.get(i).getId().equals(id)) {
                    select(i);
                    break;
                }
            }
        }
    }

    public void setMessageUnRead(boolean messageUnRead) {
        for (NavigationVO navigationVO : navigationVOList) {
            // Only the mine tabs get the dot: 76 in normal mode and -3 in elder mode. selectedItem
            // is not updated, so this call notifies no observer.
            if (String.valueOf(76).equals(navigationVO.getId()) || String.valueOf(-3).equals(navigationVO.getId())) {
                navigationVO.setShowPoint(messageUnRead);
            }
        }
    }

}
