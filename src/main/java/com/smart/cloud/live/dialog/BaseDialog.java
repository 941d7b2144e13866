/*
 * Base dialog that inflates its content from a view binding and can close itself after a
 * countdown. The constructor asks the subclass for the binding and sets its root as content. show
 * dims the screen and, when a timeout is set, starts a once-per-second timer that reports the
 * seconds left to onTick, calls onTimeout at zero and dismisses. dismiss always stops the timer
 * before closing, and the two showCustomDialog variants show the dialog and then widen it to a
 * grid-based width.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialog<T extends ViewBinding> extends AppCompatDialog {

    protected T mBinding;
    private long mTimeout = 0;
    private Disposable mDisposable;

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        ViewGroup container = (ViewGroup) getWindow().getDecorView();
        LayoutInflater inflater = getLayoutInflater();
        // onViewBinding runs inside this superclass constructor, before the subclass's own fields
        // are set, so implementations must not read them.
        mBinding = onViewBinding(inflater, container);
        setContentView(mBinding.getRoot());
    }

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.dialog_theme);
    }

    /**
     * In seconds; 0 or less means no countdown. Must be set before show to take effect.
     */
    public void setTimeout(long timeout) {
        this.mTimeout = timeout;
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    protected abstract T onViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected void showCustomDialog() {
        show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        // Spans 10 of 12 grid columns plus their 9 inner gutters: screen 1080, margin 48 and
        // gutter 24 give (1080-96-264)/12*10+216 = 816 px.
        lp.width = (metrics.widthPixels - AppHolder.getDimensionPixelOffset(R.dimen.item_margin_start) * 2 - AppHolder.getDimensionPixelOffset(R.dimen.gutter) * 11) / 12 * 10 + 9 * AppHolder.getDimensionPixelOffset(R.dimen.gutter);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    protected void showCustomDialog(float amount, int decorLayout) {
        show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Set after show, so it replaces the 0.7 dim that show applies; decorLayout replaces the
        // factor of 2 on the side margin.
        window.setDimAmount(amount);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        lp.width = (metrics.widthPixels - AppHolder.getDimensionPixelOffset(R.dimen.item_margin_start) * decorLayout - AppHolder.getDimensionPixelOffset(R.dimen.gutter) * 11) / 12 * 10 + 9 * AppHolder.getDimensionPixelOffset(R.dimen.gutter);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.7f);
        }
        // The timer emits 0..mTimeout one second apart, starting at once, so timeout 3 ticks 3, 2,
        // 1, 0 and then completes, calling onTimeout and dismissing.
        if (mTimeout > 0) {
            //增加定时消息
            mDisposable = Observable.intervalRange(0, mTimeout + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> onTick(mTimeout - aLong),
                            throwable -> dismiss(),
                            () -> {
                                onTimeout();
                                dismiss();
                            });
        }
    }

    protected void onTick(long remaining) {

    }

    protected void onTimeout() {

    }

    @Override
    public void dismiss() {
        // Disposing here means a dialog closed early gets no further ticks and no onTimeout.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
        super.dismiss();
    }
}
