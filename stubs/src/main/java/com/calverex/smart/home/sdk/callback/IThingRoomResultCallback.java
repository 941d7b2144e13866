// Stand-in for the home SDK's callback that hands back a room.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.RoomBean;

public interface IThingRoomResultCallback {
    void onSuccess(RoomBean room);

    void onError(String code, String error);
}
