/*
 * Shows a list of cities for the user to pick from, with an alphabet sidebar and text search. On
 * view creation it loads every city through CitySelectViewModel, converts each one to a CityBean
 * kept in allCityList, and passes the list to initAdapter. Search text arrives through the
 * activity-scoped AreaSelectViewModel and is matched against that same list before it goes to
 * initAdapter too. A tap on a city publishes it on the shared select-city LiveData and redraws the
 * full list with the new selection. The sidebar and the list's scroll listener keep each other in
 * step through mPosition and the RecyclerView's pressed flag, and keyShow lets a downward scroll
 * hide the keyboard.
 */
package com.smart.cloud.live.address.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.address.adapter.CitySelectAdapter;
import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.address.viewmodel.AreaSelectViewModel;
import com.smart.cloud.live.address.viewmodel.CitySelectViewModel;
import com.smart.cloud.live.address.widget.TopSmoothScroller;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentCitySelectBinding;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CityDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CitySelectFragment extends DataBindingFragment<FragmentCitySelectBinding> {

    /**
     * Activity-scoped view model: search text comes in through it and the chosen city goes out
     * through it.
     */
    private AreaSelectViewModel areaSelectViewModel;

    /**
     * Holds the cities of the last loaded response. Search results are filtered copies of it, and initAdapter
     * sorts it in place.
     */
    private final List<CityBean> allCityList = new ArrayList<>();

    /**
     * Name of the city to mark as selected. It is set by the constructor, by upDataSelectCity or
     * by a tap, and is passed to the adapter on every initAdapter call.
     */
    private String selectCity;

    private CitySelectAdapter citySelectAdapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * List position last synced with the sidebar. A sidebar jump sets it, and so does a finger
     * drag that changes the first visible item, so onScrolled updates the sidebar only when that
     * item changes.
     */
    private int mPosition;

    /**
     * True while the soft keyboard is showing, as reported by the listener in
     * setSoftKeyBoardListener. onScrolled reads it.
     */
    private boolean keyShow;

    /**
     * Reused for every sidebar jump; it is created together with the adapter in the first
     * initAdapter call.
     */
    private TopSmoothScroller topSmoothScroller;

    public CitySelectFragment() {
    }

    public CitySelectFragment(String selectCity) {
        this.selectCity = selectCity;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onBindViewModel();

        setSlideEvent();

        setSoftKeyBoardListener();

        // The no-result view starts hidden and is shown only when a search matches nothing.
        mBinding.setSearchCityNoData(false);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_city_select;
    }

    /**
     * Only stores the name. The list keeps its current marking until the next initAdapter call
     * passes the name to the adapter.
     */
    public void upDataSelectCity(String cityName){
        this.selectCity = cityName;
    }

    private void onBindViewModel(){
        areaSelectViewModel = getActivityViewModel(AreaSelectViewModel.class);

        CitySelectViewModel citySelectViewModel = getViewModel(CitySelectViewModel.class);

        citySelectViewModel.getAllCityList().observe(getViewLifecycleOwner(), action -> {
            // On a load failure the error goes to getExceptionMsg and the list keeps whatever it
            // showed before.
            if (action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            }else if (action instanceof ChangedAction){
                // Unchecked cast: the data of a ChangedAction from this LiveData is taken to be a
                // Response holding a CityDTO list.
                Response<List<CityDTO>> response = (Response<List<CityDTO>>) ((ChangedAction) action).getData();
                if (response.isSuccess()){
                    // 转化数据类型
                    allCityList.clear();
                    response.getData().stream().forEach(item -> {
                        // Items are appended to allCityList after it has been cleared above.
                        allCityList.add(new CityBean(item));
                    });
                    // initAdapter sorts allCityList in place, so later searches filter an already
                    // sorted list.
                    initAdapter(allCityList);
                }else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Closes the loading dialog on every outcome, including a failure.
            dismissDialog();
        });

        areaSelectViewModel.getCitySearchLiveData().observe(getViewLifecycleOwner(), city -> {
            // Empty or null text restores the full list. Any other text keeps the cities whose
            // name contains it, and the match is case-sensitive: "an" keeps "Lanzhou" but not
            // "Beijing".
            if (TextUtils.isEmpty(city)){
                initAdapter(allCityList);
                mBinding.setSearchCityNoData(false);
            }else {
                // The filter builds a new list, so the sort in initAdapter leaves allCityList's
                // contents unchanged.
                final List<CityBean> cityList = allCityList.stream().filter(cityBean -> {
                    return !TextUtils.isEmpty(cityBean.getCityName()) && cityBean.getCityName().contains(city);
                }).collect(Collectors.toList());
                initAdapter(cityList);
                mBinding.setSearchCityNoData(cityList.size() == 0);
            }
        });

        // The load observer or initAdapter closes this dialog.
        showLoadingDialog();

        citySelectViewModel.requestCity();
    }

    /**
     * Sorts data in place by CityBean's natural order, shows it with selectCity marked, and
     * scrolls back to the top. The sidebar is set to the first item's letter, or to "A" when the
     * list is empty.
     */
    private void initAdapter(List<CityBean> data){

        Collections.sort(data);

        // The adapter and scroller are created only once; the layout manager is created for each new
        // view. Later calls only replace the data.
        if (citySelectAdapter == null){
            // On a tap, the name is stored first so the redraw marks it, then the bean is
            // published to the activity. Redrawing allCityList also drops any active search filter
            // from the view.
            citySelectAdapter = new CitySelectAdapter(data, (binding, cityBean) -> {
                selectCity = cityBean.getCityName();
                areaSelectViewModel.getSelectCityLiveData().setValue(cityBean);
                initAdapter(allCityList);
            });

            topSmoothScroller = new TopSmoothScroller(getContext());
        }

        if (mBinding.rvSelectCity.getAdapter() == null){
            linearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.rvSelectCity.setLayoutManager(linearLayoutManager);
            mBinding.rvSelectCity.setAdapter(citySelectAdapter);
        }

        citySelectAdapter.setDataList(data);
        citySelectAdapter.setSelectItem(selectCity);
        // Every redraw starts from the first item, which is why the sidebar letter below comes
        // from data.get(0).
        mBinding.rvSelectCity.smoothScrollToPosition(0);
        if (data.size() == 0){
            mBinding.sidebarAlphabet.updateSelectAlphabet("A");
        }else {
            mBinding.sidebarAlphabet.updateSelectAlphabet(data.get(0).getCityAlphabet());
        }

        dismissDialog();
    }

    private void setSlideEvent(){
        mBinding.sidebarAlphabet.setAlphabetChangeListener((v, letter, charIndex) -> {

            // Sidebar touches before the first load do nothing.
            if (citySelectAdapter == null)return;

            // A negative position is treated as "no city under this letter" and ignored.
            final int alphabetPosition = citySelectAdapter.getAdapterPosition(letter);
            if (alphabetPosition < 0 || mBinding.rvSelectCity.getLayoutManager() == null) return;

            // The target is recorded before scrolling, so onScrolled does not see it as a new
            // first item.
            mPosition = alphabetPosition;
            topSmoothScroller.setTargetPosition(alphabetPosition);
            linearLayoutManager.startSmoothScroll(topSmoothScroller);
        });

        mBinding.rvSelectCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The pressed flag marks a finger-driven scroll. Clearing it once the list settles
                // means a sidebar-driven smooth scroll, which never sets it, never rewrites the
                // sidebar letter.
                if (mBinding.rvSelectCity.isPressed() && newState == RecyclerView.SCROLL_STATE_IDLE){
                    mBinding.rvSelectCity.setPressed(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the finger pushed the content upward; the keyboard is hidden
                // then, but only if it is open.
                if (getActivity() != null && keyShow && dy > 0){
                    KeyboardUtils.hide(getActivity());
                }

                final int position = linearLayoutManager.findFirstVisibleItemPosition();

                if (mPosition != position && mBinding.rvSelectCity.isPressed()){
                    mPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // The letter of the first visible city; the sidebar is redrawn only when that
                    // letter differs from the one it shows.
                    final String alphabet = citySelectAdapter.getAlphabetAt(mPosition);
                    if (!alphabet.equals(mBinding.sidebarAlphabet.getSelectAlphabet())){
                        mBinding.sidebarAlphabet.updateSelectAlphabet(alphabet);
                    }
                }
            }
        });

        // Any drag marks the list as pressed. Returning false leaves the touch for RecyclerView to
        // scroll normally.
        mBinding.rvSelectCity.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE){
                mBinding.rvSelectCity.setPressed(true);
            }
            return false;
        });
    }

    private void setSoftKeyBoardListener(){
        // Without an activity there is no keyboard tracking, and keyShow stays false.
        if (getActivity() == null)return;

        SoftKeyBoardListener softKeyBoard = new SoftKeyBoardListener(getActivity());
        softKeyBoard.removeOnDestroy(getViewLifecycleOwner());
        softKeyBoard.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                keyShow = false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null){
            // Hides any open keyboard each time the fragment returns to the foreground.
            KeyboardUtils.hide(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes a loading dialog that would otherwise stay up if the city request has not
        // returned yet.
        dismissDialog();
    }
}
