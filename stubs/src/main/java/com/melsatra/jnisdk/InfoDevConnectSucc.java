// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): what
// a device reports when a view has connected.
package com.melsatra.jnisdk;

public class InfoDevConnectSucc {
}
