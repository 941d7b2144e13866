// Stand-in for the platform's device network-setting use case, which the app's Hilt component
// provides as a singleton; nothing in the app calls a member of it.
package com.calverex.smart.device.net.usecase.api.usecase;

public interface INetSettingUsecase {
}
