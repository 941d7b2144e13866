/*
 * Holds no state and starts no requests of its own; its only member passes the Application up to
 * BaseViewModel.
 */
package com.smart.cloud.live.elder.main.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.viewmodel.BaseViewModel;

public class ElderMainActivityViewModel extends BaseViewModel {
    public ElderMainActivityViewModel(Application application) {
        super(application);
    }

}
