// Stand-in for the platform's entry point to the device network-setting use case.
package com.calverex.smart.device.net.usecase.api.entrypoint;

import com.calverex.smart.device.net.usecase.api.usecase.INetSettingUsecase;

public interface IUsecaseEntryPoint {
    INetSettingUsecase netSettingUsecasePoint();
}
