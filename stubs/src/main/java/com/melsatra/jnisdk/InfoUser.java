// Stand-in for the Dong intercom SDK's InfoUser (a vendor SDK that no registry serves): the account
// that signed in to the intercom platform.
package com.melsatra.jnisdk;

public class InfoUser {
    public String userName;

    public InfoUser(String userName) {
        this.userName = userName;
    }
}
