/*
 * Read-only weather snapshot: a summary, wind direction, temperature, humidity and a detail text,
 * all kept as strings, so numeric readings need parsing before any arithmetic.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class WeatherDTO {
    @Expose
    private String weather;
    @Expose
    private String windDirect;
    @Expose
    private String temperature;
    @Expose
    private String humidity;
    @Expose
    private String weatherDetail;

    public String getWeather() {
        return weather;
    }

    public String getWindDirect() {
        return windDirect;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWeatherDetail() {
        return weatherDetail;
    }
}
