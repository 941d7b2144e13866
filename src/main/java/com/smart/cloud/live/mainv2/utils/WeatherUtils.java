/*
 * Maps weather description text to a drawable id and wind direction text to a display string; the
 * sun, cloudy and fog icons switch between day and night versions by the current hour.
 */
package com.smart.cloud.live.mainv2.utils;

import android.text.TextUtils;

import com.smart.cloud.live.R;
import com.smart.cloud.live.util.DateUtils;

public class WeatherUtils {

    /**
     * Daytime covers hour values 6 through 17 inclusive, so at hour 18 the night icons are used.
     */
    private static boolean isDayTime(){
        return 6<=DateUtils.getCurrentHour() && DateUtils.getCurrentHour()<=17;
    }

    public static int getWeatherImageByDesc(String weatherDesc) {
        // A String switch throws on null, so weatherDesc must be non-null; unmatched text gets the
        // not-available icon.
        switch (weatherDesc) {
            case "晴":
                return isDayTime()?R.drawable.icon_weather_sun_daytime:R.drawable.icon_weather_sun_night;
            case "多云":
                return isDayTime()?R.drawable.icon_weather_cloudy_daytime:R.drawable.icon_weather_cloudy_night;
            case "阴":
                return R.drawable.icon_weather_shade;
            case "雨":
                return R.drawable.icon_weather_light_rain;
            case "雪":
                return R.drawable.icon_weather_snow;
            case "雷阵雨":
                return R.drawable.icon_weather_thundershower;
            case "雨夹雪":
                return R.drawable.icon_weather_sleet;
            case "雾":
                return isDayTime()?R.drawable.icon_weather_fog_daytime:R.drawable.icon_weather_fog_night;
            case "风":
                return R.drawable.icon_weather_wind;
        }

        return R.drawable.icon_weather_na;
    }

    /**
     * Null or empty input gives an empty string; otherwise "东北" becomes "东北风".
     */
    public static String getWindDirection(String windDir) {
        if(TextUtils.isEmpty(windDir)){
            return "";
        } else if ("无风向".equals(windDir)) {
            return windDir;
        } else if ("旋转不定".equals(windDir)) {
            return "风向不定";
        }

        return windDir + "风";
    }
}
