// Stand-in for the platform SDK's listener of a firmware upgrade.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

public interface IOtaListener {
    void onSuccess(int otaType);

    void onFailure(int otaType, String code, String error);

    void onFailureWithText(int otaType, String code, OTAErrorMessageBean errorMessageBean);

    void onProgress(int otaType, int progress);

    void onTimeout(int otaType);

    void onStatusChanged(int status, int otaType);
}
