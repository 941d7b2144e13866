package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.WeatherDTO;

import io.reactivex.Single;

/**
 * 和风天气
 * 
 */
public interface WeatherClient extends BaseClient {
    
    /**
     * 查询和风天气
     */
    Single<Response<WeatherDTO>> requestWeatherByProject(String cityCode);
}
