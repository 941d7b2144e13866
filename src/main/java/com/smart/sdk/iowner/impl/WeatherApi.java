/*
 * Declares one GET endpoint that returns weather for a city code, sent without a project header.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.WeatherDTO;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

  @GET("weather/query")
  Single<Response<WeatherDTO>> requestWeatherByProject(@Query("cityCode") String cityCode);
}
