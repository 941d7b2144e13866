/*
 * Implements WeatherClient by forwarding the city code to WeatherApi on the icloud host, unlike
 * the visitor and vote clients, which use the API host. getInstance lazily builds one shared
 * instance.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.WeatherClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.WeatherDTO;

import io.reactivex.Single;

public class WeatherRetrofit extends BaseRetrofit implements WeatherClient {

  private static WeatherRetrofit mInstance;

  public static WeatherRetrofit getInstance() {
    if (mInstance == null) {
      synchronized (WeatherRetrofit.class) {
        if (mInstance == null) {
          mInstance = new WeatherRetrofit();
        }
      }
    }
    return mInstance;
  }

  /**
   * The constructor is public, so callers can also build instances apart from the shared one.
   */
  public WeatherRetrofit() {
    super(ICloudConfig.getIcloudHost());
  }

  private WeatherApi service() {
    return createService(WeatherApi.class);
  }

  @Override
  public Single<Response<WeatherDTO>> requestWeatherByProject(String cityCode) {
    return service().requestWeatherByProject(cityCode);
  }
}
