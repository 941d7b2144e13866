// Stand-in for the home SDK's callback of one room.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.RoomBean;

public interface IThingRoomResultCallback {
    void onSuccess(RoomBean roomBean);

    void onError(String errorCode, String errorMsg);
}
