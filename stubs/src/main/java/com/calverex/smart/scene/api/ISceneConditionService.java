// Stand-in for the scene SDK's condition service: the kinds of weather a condition can watch.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.model.condition.WeatherData;

import java.util.List;

public interface ISceneConditionService {
    /** conditionGenre: a trigger (0) or a status condition (1), which cannot watch a moment. */
    void getWeatherList(long relationId, int conditionGenre, IResultCallback<List<WeatherData>> callback);
}
