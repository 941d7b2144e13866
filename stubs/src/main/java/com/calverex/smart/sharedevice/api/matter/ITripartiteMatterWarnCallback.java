// Stand-in for the device-sharing module's Matter service API: the answer to its warning.
package com.calverex.smart.sharedevice.api.matter;

public interface ITripartiteMatterWarnCallback {
    void onContinue();

    void onCancel();
}
