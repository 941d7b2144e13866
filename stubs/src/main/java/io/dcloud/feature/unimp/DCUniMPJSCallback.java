// Stand-in for the DCloud uni-app mini-program SDK's answer to an event (see DCUniMPSDK): keeps
// the answers it was given.
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {
    public final List<Object> answers = new ArrayList<>();

    public void invokeAndKeepAlive(Object data) {
        answers.add(data);
    }
}
