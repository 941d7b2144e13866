// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): the account
// signed in to the intercom platform.
package com.melsatra.jnisdk;

public class InfoUser {
    public String userName;

    public InfoUser(String userName) {
        this.userName = userName;
    }
}
