package com.calverex.smart.scene.condition.weather.detail;

/**
 * Hilt injection entry point for WeatherEnumFragment.
 */
public interface WeatherEnumFragment_GeneratedInjector {
  void injectWeatherEnumFragment(WeatherEnumFragment data);
}
