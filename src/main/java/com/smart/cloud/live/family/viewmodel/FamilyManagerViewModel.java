/*
 * Supplies two independent data sources: the home list read from the local database through
 * FamilyDaoWrapper, and the project-and-house page from the project client of ICloudSdk. Both
 * pipelines subscribe on an io thread, deliver on the main thread and post values or errors to
 * their own live data. Each subscription is registered through putDisposable.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.calverex.smart.home.sdk.bean.HomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FamilyManagerViewModel extends BaseViewModel {
  private final ActionLiveData<List<HomeBean>> homeBeanList;
  private final ActionLiveData<Response<Page<BindProjectDTO>>> allProjectAndHouseLiveData;
  /**
   * Built from the Application passed to the constructor, not from an Activity.
   */
  private final FamilyDaoWrapper familyDaoWrapper;

  public FamilyManagerViewModel(@NonNull Application application) {
    super(application);
    homeBeanList = ActionLiveData.newIntance();
    allProjectAndHouseLiveData = ActionLiveData.newIntance();
    familyDaoWrapper = new FamilyDaoWrapper(application);
  }

  public ActionLiveData<List<HomeBean>> getHomeBeanList() {
    return homeBeanList;
  }

  public ActionLiveData<Response<Page<BindProjectDTO>>> getAllProjectAndHouseLiveData() {
    return allProjectAndHouseLiveData;
  }

  public void queryLocalHomeBeanList() {
    Disposable disposable = familyDaoWrapper.queryHomeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bean -> {
              homeBeanList.postChanged(bean);
            }, error -> {
              homeBeanList.postException(error);
            });
    putDisposable(disposable);
  }

  public void getAllProjectAndHouseList() {
    Disposable disposable = ICloudSdk.getProjectClient().getAllProjectAndHouseList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((res, error) -> {
          // Checking the error first keeps a failed request from posting a null response.
          if (error != null) {
            allProjectAndHouseLiveData.postException(error);
          } else {
            allProjectAndHouseLiveData.postChanged(res);
          }
        });
    putDisposable(disposable);
  }
}
