// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the
// signed-in user that views are opened for.
package com.melsatra.jnisdk;

public class IMobUser {
}
