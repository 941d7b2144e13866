/*
 * Shows the weather and air-quality card of a carousel and scrolls an overflowing horizontal text
 * strip like a marquee. Binding fills the icon, wind and health colour, then starts
 * rollScrollView. That method waits one second, cancels any running scroll, and starts stepping
 * only if the content is wider than the view. The stepping loop moves one pixel every 20 ms until
 * the view stops advancing, jumps back to the start, pauses ten seconds, and repeats. Both streams
 * and the handler are shared state that onDestroy tears down.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemWeatherBinding;
import com.smart.cloud.live.mainv2.bean.CarouselBean;
import com.smart.cloud.live.mainv2.utils.WeatherUtils;
import com.smart.cloud.live.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WeatherVH extends CarouselBaseVH<ItemWeatherBinding> {
    /**
     * The last offset requested by the stepping loop. 0 means a fresh pass.
     */
    private int scrollPosition = 0;
    private Disposable rollDisposable;
    private Disposable rollCountDownDisposable;
    /**
     * Pause, in milliseconds, between the end of one pass and the start of the next.
     */
    private static final long ROLL_VIEW = 10 * 1000L;
    /**
     * Created lazily on the main looper and cleared in onDestroy, so a later bind makes a new one.
     */
    private Handler mHandler;

    private WeatherVH(ItemWeatherBinding binding) {
        super(binding);
    }

    public static WeatherVH newInstance(LayoutInflater inflater, ViewGroup viewGroup) {
        ItemWeatherBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_weather, viewGroup, false);
        return new WeatherVH(binding);
    }

    @Override
    public void setData(CarouselBean val) {
        super.setData(val);
        if (val.getWeatherDTO() != null) {
            // The icon and wind are set from the DTO before it may be cleared below.
            int background = WeatherUtils.getWeatherImageByDesc(val.getWeatherDTO().getWeather());
            mBinding.ivWeather.setBackground(AppHolder.getDrawable(background));
            mBinding.tvWind.setText(WeatherUtils.getWindDirection(val.getWeatherDTO().getWindDirect()));
            // A DTO missing weather text or temperature is removed from the bean itself, so the
            // binding receives null for it.
            if (TextUtils.isEmpty(val.getWeatherDTO().getWeather()) || TextUtils.isEmpty(val.getWeatherDTO().getTemperature())) {
                val.setWeatherDTO(null);
            }
        }
        mBinding.setWeatherDTO(val.getWeatherDTO());

        // Stays false when there is no health index.
        boolean hasMonitor = false;
        if (val.getHealthIndexDTO() != null) {
            mBinding.setHealthIndex(val.getHealthIndexDTO().getValue());
            //无监测设备与有监测设备 不同的显示状态
            hasMonitor = val.getHealthIndexDTO().isHaveEnvironmentalMonitor();
            //设置空气质量的文字颜色
            setHealthyTextColor(mBinding.tvHealthIndex, val.getHealthIndexDTO().getValue());
        }
        // Every bind restarts the marquee cycle for the new content.
        rollScrollView();
        mBinding.setHasEnvironmentalMonitor(hasMonitor);

        // Applies the pending binding values now rather than on the next frame.
        mBinding.executePendingBindings();
    }


    private void rollScrollView() {
        // Hidden until the delayed check finds overflowing content.
        mBinding.viewGone.setVisibility(View.GONE);
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // The one-second delay lets layout give the views their widths. Disposing both streams
        // first keeps a single scroll loop even when binds repeat.
        mHandler.postDelayed(() -> {
            if (rollDisposable != null) {
                rollDisposable.dispose();
            }

            if (rollCountDownDisposable != null) {
                rollCountDownDisposable.dispose();
            }

            scrollPosition = 0;

            //先滚动到初始位置
            mBinding.scrollView.scrollTo(0, 0);
            View childAt = mBinding.scrollView.getChildAt(0);
            //内容宽度超出可见宽度时才滚动
            if (childAt != null && childAt.getWidth() > mBinding.scrollView.getScrollX() + mBinding.scrollView.getWidth()) {
                //内容超出时显示viewGone
                mBinding.viewGone.setVisibility(View.VISIBLE);
                rollScrollViewCountDown();

            }
        }, 1000);
    }

    private void rollScrollViewCountDown() {
        // Ticks are produced on the io scheduler but handled on the main thread, which is required
        // for touching the views.
        rollDisposable = Observable.interval(20L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> {
                    //滚动位置大于之前的滚动的位置,恢复初始位置
                    if ((scrollPosition > mBinding.scrollView.getScrollX()) && scrollPosition != 1) {
                        //恢复初始位置
                        mBinding.scrollView.scrollTo(0, 0);
                        mBinding.scrollView.smoothScrollTo(0, 0);
                        scrollPosition = 0;
                        // Stops this loop and hands off to the pause stream, which restarts it.
                        rollDisposable.dispose();
                        rollScrollViewCountDownInterval();
                    } else {
                        // One pixel past the current position.
                        scrollPosition = (int) (mBinding.scrollView.getScrollX() + 1.0);
                        mBinding.scrollView.smoothScrollTo(scrollPosition, 0);
                    }
                }, e -> LogUtils.d("view滚动--->err={}", e.getMessage()));
    }

    private void rollScrollViewCountDownInterval() {
        // The first tick arrives after ROLL_VIEW. Disposing on that tick makes this a single delay
        // before the next pass.
        rollCountDownDisposable = Observable.interval(ROLL_VIEW, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> {
                    rollCountDownDisposable.dispose();
                    rollScrollViewCountDown();
                }, e -> LogUtils.d("view间隔--->err={}", e.getMessage()));
    }

    /**
     * Known grades pick fixed colours and any other non-empty grade gets the default. An empty
     * value leaves the current colour unchanged.
     */
    private void setHealthyTextColor(TextView tvHealth, String health) {
        int healthColor;
        if (TextUtils.isEmpty(health)) {
            return;
        }
        switch (health) {
            case ("优"):
                healthColor = R.color.c0cc550;
                break;

            case ("良"):
                healthColor = R.color.cffdf25;
                break;

            case ("中"):
                healthColor = R.color.cf43530;
                break;

            default:
                healthColor = R.color.c990000;
                break;
        }

        tvHealth.setTextColor(AppHolder.getColor(healthColor));
    }

    @Override
    public void onDestroy() {
        if (rollDisposable != null) {
            rollDisposable.dispose();
            rollDisposable = null;
        }

        if (rollCountDownDisposable != null) {
            rollCountDownDisposable.dispose();
            rollCountDownDisposable = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
