// Stand-in for the scene SDK's condition service: the kinds of condition a home offers, of weather a condition can watch, and
// the members who can open a door lock, and the cities whose weather a condition can watch.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.model.condition.LocationCity;
import com.calverex.smart.scene.model.condition.LockDeviceMember;
import com.calverex.smart.scene.model.condition.WeatherData;

import java.util.List;

public interface ISceneConditionService {
    /** conditionGenre: a trigger (0) or a status condition (1), which cannot watch a moment. */
    void getWeatherList(long relationId, int conditionGenre, IResultCallback<List<WeatherData>> callback);

    /** The members of the lock's home, who can open it. */
    void getLockMemberList(long relationId, String devId, IResultCallback<List<LockDeviceMember>> callback);

    /** Every city the cloud knows. */
    void getCityList(IResultCallback<List<LocationCity>> callback);

    /** The city nearest to a coordinate. */
    void getCityByCoordinate(double lon, double lat, IResultCallback<LocationCity> callback);

    /** The condition types the home offers (device, weather, timer, lock member ...). */
    void getConditionTypeList(long relationId, IResultCallback<List<Integer>> callback);
}
