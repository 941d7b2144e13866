// Stand-in for the platform SDK's callback of a mesh device's upgrades.
package com.calverex.smart.sdk.api.bluemesh;

import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;

import java.util.ArrayList;

public interface IRequestUpgradeInfoCallback {
    void onSuccess(ArrayList<BLEUpgradeBean> upgradeList);

    void onError(String errorCode, String errorMsg);
}
