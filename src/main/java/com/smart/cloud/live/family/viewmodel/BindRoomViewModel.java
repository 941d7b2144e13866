/*
 * Binds, switches or removes the link between a house and a room through the house client of
 * ICloudSdk. Each request runs on an io thread, delivers on the main thread, and posts either the
 * response or the error into one shared live data, so an observer cannot tell which of the three
 * requests produced a given result. Each subscription is handed to putDisposable from
 * BaseViewModel.
 */
package com.smart.cloud.live.family.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindRoomViewModel extends BaseViewModel {

  /**
   * Shared by all three requests, so if two overlap their results arrive in completion order, not
   * call order.
   */
  private final ActionLiveData<Response<Boolean>> bindMiyaAndRoomLiveData;

  public BindRoomViewModel(@NonNull Application application) {
    super(application);
    bindMiyaAndRoomLiveData = ActionLiveData.newIntance();
  }

  public ActionLiveData<Response<Boolean>> getBindMiyaAndRoomLiveData() {
    return bindMiyaAndRoomLiveData;
  }

  public void requestBindMiyaAndRoom(long houseId, String roomId, int projectId) {
    Disposable disposable = ICloudSdk.getHouseClient().requestBindMiyaAndRoom(houseId, roomId,projectId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((res, error) -> {
          // The error is checked first, so a failed call posts an exception instead of a response.
          if (error != null) {
            bindMiyaAndRoomLiveData.postException(error);
          } else {
            bindMiyaAndRoomLiveData.postChanged(res);
          }
        });
    putDisposable(disposable);
  }

  /**
   * Same pipeline and arguments as requestBindMiyaAndRoom; only the client method differs.
   */
  public void requestSwitchBindMiyaAndRoom(long houseId, String roomId, int projectId) {
    Disposable disposable = ICloudSdk.getHouseClient().requestSwitchBindMiyaAndRoom(houseId, roomId,projectId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((res, error) -> {
          if (error != null) {
            bindMiyaAndRoomLiveData.postException(error);
          } else {
            bindMiyaAndRoomLiveData.postChanged(res);
          }
        });
    putDisposable(disposable);
  }

  /**
   * 解绑米雅网关和房间
   *
   * @param houseId
   */
  public void requestUnBindMiyaAndRoom(long houseId) {
    Disposable disposable = ICloudSdk.getHouseClient().requestUnBindMiyaAndRoom(houseId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((res, error) -> {
          if (error != null) {
            bindMiyaAndRoomLiveData.postException(error);
          } else {
            bindMiyaAndRoomLiveData.postChanged(res);
          }
        });
    putDisposable(disposable);
  }
}
