/*
 * Wraps either a weather record or a carousel item so both can sit in one list, with type telling
 * which: the WeatherDTO constructor sets 1 and the CarouselDTO constructor sets 2. The setters
 * never touch type, so changing the payload afterwards leaves type as the constructor set it.
 * healthIndexDTO is filled only through its setter.
 */
package com.smart.cloud.live.mainv2.bean;

import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.HealthIndexDTO;
import com.smart.sdk.iowner.entity.WeatherDTO;

public class CarouselBean {

    /**
     * 数据类型,1为天气,2为轮播图
     */
    private int type;

    private CarouselDTO carouselDTO;

    private WeatherDTO weatherDTO;

    private HealthIndexDTO healthIndexDTO;

    /**
     * Uses type 1, matching the field's own documentation; the other DTO fields stay null.
     */
    public CarouselBean(WeatherDTO dto) {
        this.weatherDTO = dto;
        this.type = 1;
    }

    public CarouselBean(CarouselDTO dto) {
        this.carouselDTO = dto;
        this.type = 2;
    }

    public CarouselDTO getCarouselDTO() {
        return carouselDTO;
    }

    public void setCarouselDTO(CarouselDTO carouselDTO) {
        this.carouselDTO = carouselDTO;
    }

    public WeatherDTO getWeatherDTO() {
        return weatherDTO;
    }

    public void setWeatherDTO(WeatherDTO weatherDTO) {
        this.weatherDTO = weatherDTO;
    }

    public HealthIndexDTO getHealthIndexDTO() {
        return healthIndexDTO;
    }

    public void setHealthIndexDTO(HealthIndexDTO healthIndexDTO) {
        this.healthIndexDTO = healthIndexDTO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
