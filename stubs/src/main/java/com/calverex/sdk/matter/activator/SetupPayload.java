// Stands in for the Matter SDK's setup payload: what a device's pairing code carries, and the
// gateway that pairs it.
package com.calverex.sdk.matter.activator;

import java.io.Serializable;

public class SetupPayload implements Serializable {
    public int discriminator;
    public long setupPinCode;
    public String gwId;

    public SetupPayload(int discriminator, long setupPinCode) {
        this.discriminator = discriminator;
        this.setupPinCode = setupPinCode;
    }
}
