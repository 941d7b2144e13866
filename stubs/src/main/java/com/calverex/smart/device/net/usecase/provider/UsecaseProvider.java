// Stand-in for the platform's Dagger module that provides the device network-setting use case.
package com.calverex.smart.device.net.usecase.provider;

import com.calverex.smart.device.net.usecase.api.usecase.INetSettingUsecase;

public class UsecaseProvider {
    public INetSettingUsecase providerNetSettingUsecase() {
        return new INetSettingUsecase() {
        };
    }
}
