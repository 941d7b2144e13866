/*
 * Shows a ViewPager2 carousel in which the code treats type 1 as the weather entry kept at index 0
 * and type 2 as carousel entries after it. onViewCreated sizes the pager, subscribes to the view
 * model's LiveData streams, starts two periodic refresh timers, then requests weather and the
 * carousel list for the current project. Each observer rewrites the shared list, and setAdapter
 * either builds the adapter, click handlers and auto-advance callback or just hands it the list
 * again. The first successful weather response also triggers one health-index request.
 * onDestroyView cancels the timers and drops the adapter so a recreated view starts fresh.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.databinding.FragmentCarouselBinding;
import com.smart.cloud.live.main.CarouselViewModel;
import com.smart.cloud.live.mainv2.adapter.CarouselAdapter;
import com.smart.cloud.live.mainv2.bean.CarouselBean;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.viewholder.CarouselBaseVH;
import com.smart.cloud.live.mine.view.CommunityNewsDetailActivity;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.util.UIHelper;
import com.smart.cloud.live.web.WebActivity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.WeatherDTO;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * 天气轮播图
 */
@AndroidEntryPoint
public class CarouselFragment extends Hilt_CarouselFragment<FragmentCarouselBinding> {

    public static CarouselFragment newInstance() {
        return new CarouselFragment();
    }

    public CarouselFragment() {}
    /**
     * Minutes between periodic health-index refreshes. The first refresh also waits this long,
     * because the interval emits only after one full period.
     */
    private static final long HEALTH_INTERVAL_TIME = 10;
    /**
     * Minutes between periodic weather refreshes. The first tick comes 15 minutes after the view
     * is created, not immediately.
     */
    private static final long WEATHER_INTERVAL_TIME = 15;
    private CarouselAdapter carouselAdapter;
    /**
     * Set by requestData and read by the weather timer. It stays null when there is no current
     * project.
     */
    private ProjectDTO projectDTO;
    private Disposable healthDisposable;
    private Disposable weatherDisposable;
    private CarouselViewModel carouselViewModel;
    /**
     * Lets only the first successful weather response request health data. Later health refreshes
     * come only from the 10-minute timer, and the flag is never reset, even when the view is
     * recreated.
     */
    private boolean canRequestHealthy = true;
    /**
     * Backing list handed to the adapter, with the weather bean first when present and carousel
     * beans after it. It is a fragment field, so it survives onDestroyView and is reused by the
     * next view.
     */
    private final List<CarouselBean> list = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The view model must be bound before the timers and requestData, since both call
        // carouselViewModel.
        onBindViewModel();
        onRefreshWeather();
        onRefreshHealthIndex();
        requestData();
    }

    private void requestData() {
        // With no current project nothing is requested here, and the pages stay empty until the
        // weather timer asks with an empty city code.
        projectDTO = ICloudSdk.getProjectClient().getCurrentProject();
        if (projectDTO != null) {
            carouselViewModel.requestWeatherByProject(projectDTO.getCityCode());
            carouselViewModel.queryCarouselList();
        }

    }

    private void initView() {
        if (getActivity() != null) {
            // Keeps an 8:3 banner ratio after 32dp of side margins. For example, width 1080px and
            // dp2px(32)=96 give (1080-96)/8*3 = 123*3 = 369px. Dividing before multiplying
            // truncates the result to a multiple of 3.
            int height = (ScreenUtil.getScreenWidth(getActivity()) - UIHelper.dp2px(32f)) / 8 * 3;
            mBinding.vpBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
    }


    private void onBindViewModel() {
        carouselViewModel = getViewModel(CarouselViewModel.class);
        // An exception, an unsuccessful response, or any other action type all fall through to
        // setWeatherData(null), which removes the weather page.
        carouselViewModel.getGetWeatherLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Response<WeatherDTO> weatherDTOResponse = ((ChangedAction<Response<WeatherDTO>>) action).getData();
                if (weatherDTOResponse.isSuccess()) {
                    setWeatherData(weatherDTOResponse.getData());
                    if (canRequestHealthy) {
                        carouselViewModel.getHealthIndexInfo();
                        canRequestHealthy = false;
                    }
                    return;
                }
            }
            setWeatherData(null);
        });
        // Follows the weather pattern: any failure clears the health data attached to the weather
        // bean.
        carouselViewModel.getHealthIndexInfoLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Response<HealthIndexDTO> healthIndexResponse = ((ChangedAction<Response<HealthIndexDTO>>) action).getData();
                if (healthIndexResponse.isSuccess()) {
                    setHealthData(healthIndexResponse.getData());
                    return;
                }
            }
            setHealthData(null);
        });
        carouselViewModel.getNewsDetailLiveData().observe(getViewLifecycleOwner(), action -> {
            // Closes the loading dialog opened in dealWithCarouseJump, whatever the outcome. A
            // null news body is ignored silently.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Response<NewsDTO> newsDTOResponse = ((ChangedAction<Response<NewsDTO>> ) action).getData();
                if (newsDTOResponse.isSuccess()) {
                    NewsDTO newsDTO = newsDTOResponse.getData();
                    if (newsDTO == null) {
                        return;
                    }
                    newsJumpActivity(newsDTO);
                }
            }
        });
        // Fallback banners, requested only when no carousel item survives filtering. Each URL
        // becomes a CarouselDTO carrying just a cover picture. An empty result leaves the current
        // pages unchanged.
        carouselViewModel.getBannerListLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                List<String> data = ((ChangedAction<List<String>>) action).getData();
                if (data.size() > 0) {
                    List<CarouselBean> list = new ArrayList<>();
                    for (String url : data) {
                        CarouselDTO carouselDTO = new CarouselDTO();
                        carouselDTO.setCoverPic(url);
                        list.add(new CarouselBean(carouselDTO));
                    }
                    setCarouselData(list);
                }
            }
        });
        carouselViewModel.getCarouselLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Response<List<CarouselDTO>> data = ((ChangedAction<Response<List<CarouselDTO>>>) action).getData();
                if (data.isSuccess() && data.getData() != null) {
                    // Items without an expiry are kept only if they have a cover picture. Items
                    // with an expiry are kept only while it is later than now, and their cover
                    // picture is not checked. For example, an expiry one hour ago drops the item
                    // even if it has a picture.
                    List<CarouselBean> carouselList = data.getData().stream().filter(carouselDTO -> {
                        if (carouselDTO.getExpTime() == null) {
                            return !TextUtils.isEmpty(carouselDTO.getCoverPic());
                        }
                        return  DateUtils.dateToStamp(carouselDTO.getExpTime()) > System.currentTimeMillis();
                    }).map(CarouselBean::new).collect(Collectors.toList());
                    setCarouselData(carouselList);
                    // setCarouselData has already removed the old type-2 pages, so an empty result
                    // shows only weather until the banner list arrives.
                    if (carouselList.size() == 0) { // 加载banner图
                        carouselViewModel.queryBannerList();
                    }
                }
            }
        });
        carouselViewModel.getSaveMenuOperateLiveData().observe(getViewLifecycleOwner(), action -> {

        });
    }

    private void onRefreshWeather() {
        // Ticks arrive on the main thread. A tick does nothing unless the fragment is at least
        // STARTED, since Lifecycle.State ordinals ascend DESTROYED, INITIALIZED, CREATED, STARTED,
        // RESUMED.
        weatherDisposable = Observable.interval(WEATHER_INTERVAL_TIME, TimeUnit.MINUTES, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (getLifecycle().getCurrentState().ordinal() >= Lifecycle.State.STARTED.ordinal()) {
                        if (projectDTO != null) {
                            carouselViewModel.requestWeatherByProject(projectDTO.getCityCode());
                        } else {
                            carouselViewModel.requestWeatherByProject("");
                        }
                    }
                }, throwable -> {
                    LogUtils.d("请求健康数据失败--->err={}", throwable.getMessage());
                });
    }

    private void onRefreshHealthIndex() {
        // Health refresh runs independently of weather, with the same STARTED check on each tick.
        healthDisposable = Observable.interval(HEALTH_INTERVAL_TIME, TimeUnit.MINUTES, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (getLifecycle().getCurrentState().ordinal() >= Lifecycle.State.STARTED.ordinal()) {
                        carouselViewModel.getHealthIndexInfo();
                    }
                }, throwable -> {
                    LogUtils.d("请求健康数据失败--->err={}", throwable.getMessage());
                });
    }

    private void setWeatherData(WeatherDTO weatherDTO) {
        // Replaces any existing weather head instead of stacking a second one. Health data set on
        // the old head stays with the removed bean. A null weather only removes the page.
        if (list.size() > 0 && list.get(0).getType() == 1) {
            list.remove(0);
        }
        if (weatherDTO != null) {
            list.add(0, new CarouselBean(weatherDTO));
        }
        setAdapter();
    }

    private void setHealthData(HealthIndexDTO healthIndexDTO){
        // Health data is applied only when a weather bean heads the list. Otherwise it is dropped
        // rather than stored for later.
        if (list.size() > 0 && list.get(0).getType() == 1 && list.get(0).getWeatherDTO() != null) {
            list.get(0).setHealthIndexDTO(healthIndexDTO);
            setAdapter();
        }
    }

    private void setCarouselData(List<CarouselBean> carouselList) {
        // Removes through the iterator to avoid ConcurrentModificationException. All old type-2
        // pages go, then the new ones are appended, so the weather head stays at index 0.
        for (Iterator<CarouselBean> it = list.iterator(); it.hasNext(); ) {
            CarouselBean carouselBean = it.next();
            if (carouselBean.getType() == 2) {
                it.remove();
            }
        }
        list.addAll(carouselList);
        setAdapter();
    }

    private void dealWithCarouseJump(CarouselDTO carouselDTO) {
        // An empty id or link returns without a dialog or navigation. Origins other than 2, 3 and
        // 4 do nothing.
        switch (carouselDTO.getOrigin()) {
            case 2: // 根据资讯ID跳转
                if (TextUtils.isEmpty(carouselDTO.getInfoId())) {
                    return;
                }
                showLoadingDialog();
                carouselViewModel.queryNewsDetailById(carouselDTO.getInfoId());
                break;
            case 3: // 外链跳转
                if (TextUtils.isEmpty(carouselDTO.getOutLink())) {
                    return;
                }
                startActivity(WebActivity.newIntent(getActivity(), "", carouselDTO.getOutLink()));
                break;
            case 4: // 微信跳转
                if (TextUtils.isEmpty(carouselDTO.getOutLink())) {
                    return;
                }
                // Links that do not start with "gh_" are ignored without feedback.
                if (carouselDTO.getOutLink().startsWith("gh_")) { // 跳转微信
                    if (getActivity() == null) return;
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = carouselDTO.getOutLink(); // 小程序原始ID
                    req.path = carouselDTO.getWechatUrl();  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
                break;
        }
    }

    private void newsJumpActivity(@NonNull NewsDTO data) {
        // News whose origin is 2 opens its outLink in WebActivity. Any other origin opens the
        // in-app detail page.
        startActivity(2 == data.getOrigin()
                ? WebActivity.newIntent(getActivity(), "", data.getOutLink())
                : CommunityNewsDetailActivity.newInstance(getContext(), data));
    }

    /**
     * The first call creates the adapter, click handling and page callback. Later calls only pass
     * the list again. The dot count is refreshed on every call.
     */
    private void setAdapter() {
        if (carouselAdapter == null) {
            carouselAdapter = new CarouselAdapter();
            carouselAdapter.setDataList(list);
            // Installs an itemView click listener for each bound holder. Weather pages only report
            // the click to analytics. Carousel pages navigate only when the MenuUtils entry exists
            // and has not expired; otherwise they show an expiry toast.
            carouselAdapter.setOnItemClickListener((vh, carouselBean) -> {
                if (carouselBean.getType() == 1) {
                    ((CarouselBaseVH) vh).itemView.setOnClickListener(view -> {
                        SensorUtils.modifyViewElementContent(view, getString(R.string.community_weather));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (carouselBean.getType() == 2) {
                    ((CarouselBaseVH) vh).itemView.setOnClickListener(view -> {
                        MenuVO menu = MenuUtils.getInstance().getMenuVO(71);
                        if (menu != null && !menu.isExpire()) {
                            carouselViewModel.requestSaveMenuOperate("", getString(R.string.carousel));
                            SensorUtils.modifyViewElementContent(view, getString(R.string.carousel));
                            dealWithCarouseJump(carouselBean.getCarouselDTO());
                        } else {
                            ToastUtils.showBottomLong(R.string.service_is_expire_hint);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            });
            mBinding.vpBanner.setAdapter(carouselAdapter);
            mBinding.vpBanner.registerOnPageChangeCallback(mBannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    mBinding.dotsview.setSelection(position);
                    // Every page change cancels the pending advance and starts a new 3-second
                    // timer, so a manual swipe resets the countdown.
                    if (mBannerDisposable != null && !mBannerDisposable.isDisposed()) {
                        mBannerDisposable.dispose();
                    }
                    mBannerDisposable = Completable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                int currentItem = mBinding.vpBanner.getCurrentItem();
                                if (carouselAdapter.getItemCount() > 0) {
                                    // Wraps around to the first page. For example, with 4 items
                                    // and current item 3, (3+1)%4 = 0. A count of 0 skips the
                                    // call, avoiding division by zero.
                                    mBinding.vpBanner.setCurrentItem((++currentItem) % carouselAdapter.getItemCount());
                                }
                            });

                }
            });
        } else {
            carouselAdapter.setDataList(list);
        }
        mBinding.dotsview.setCount(list.size());

    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_carousel;
    }

    /**
     * Holds the pending auto-advance timer, replaced on each page selection.
     */
    private Disposable mBannerDisposable;
    private ViewPager2.OnPageChangeCallback mBannerPageChangeCallback;


    /**
     * Unregisters the page callback and cancels the pending advance, so no timer callback touches
     * the pager after the view is gone.
     */
    private void destroyBanner() {
        if (mBannerPageChangeCallback != null) {
            mBinding.vpBanner.unregisterOnPageChangeCallback(mBannerPageChangeCallback);
            mBannerPageChangeCallback = null;
        }
        if (mBannerDisposable != null) {
            mBannerDisposable.dispose();
            mBannerDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        destroyBanner();
        super.onDestroyView();
        if (carouselAdapter != null) {
            carouselAdapter.destroy();
            // Cleared so that setAdapter on a recreated view builds a new adapter and registers a
            // fresh page callback.
            carouselAdapter = null;
        }
        // Both refresh timers stop here, and onViewCreated starts new ones for the next view.
        if (healthDisposable != null) {
            healthDisposable.dispose();
            healthDisposable = null;
        }
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
            weatherDisposable = null;
        }
    }
}
