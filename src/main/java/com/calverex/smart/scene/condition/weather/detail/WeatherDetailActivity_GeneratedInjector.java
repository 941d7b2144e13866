package com.calverex.smart.scene.condition.weather.detail;

/**
 * Hilt injection entry point for WeatherDetailActivity.
 */
public interface WeatherDetailActivity_GeneratedInjector {
  void injectWeatherDetailActivity(WeatherDetailActivity data);
}
