/*
 * Base for the app's view models: it gives each subclass a one-shot error channel and collects
 * RxJava subscriptions so they are disposed when the view model is cleared. Subclasses register
 * each subscription with putDisposable right after subscribing.
 */
package com.smart.cloud.live.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.smart.cloud.live.base.livedata.ActionLiveData;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Held weakly, so a subscription that is garbage-collected before clearing yields null here
     * and dispose simply skips it.
     */
    private final List<WeakReference<Disposable>> disposableList;
    protected final ActionLiveData<Throwable> errorLiveData;

    public BaseViewModel(@NonNull Application app) {
        super(app);
        disposableList = new ArrayList<>();
        errorLiveData = ActionLiveData.newIntance();
    }

    public ActionLiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void putDisposable(Disposable disposable) {
        disposableList.add(new WeakReference<>(disposable));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (WeakReference<Disposable> disposableWeakReference : disposableList) {
            Disposable disposable = disposableWeakReference.get();
            dispose(disposable);
        }
        // Emptying the list drops the references once every subscription still reachable has been
        // disposed.
        disposableList.clear();
    }
}
