// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): a
// connection state of a device.
package com.melsatra.jnisdk;

public class InfoDeviceConnect {
}
