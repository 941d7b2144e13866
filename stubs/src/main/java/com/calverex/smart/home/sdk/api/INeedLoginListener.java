// Stand-in for the home SDK's listener of a lost sign-in: a call that needs a session was made
// without a signed-in user.
package com.calverex.smart.home.sdk.api;

import android.content.Context;

public interface INeedLoginListener {
    void onNeedLogin(Context context);
}
