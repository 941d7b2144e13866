package com.calverex.smart.scene.condition.weather;

/**
 * Hilt injection entry point for WeatherListActivity.
 */
public interface WeatherListActivity_GeneratedInjector {
  void injectWeatherListActivity(WeatherListActivity data);
}
