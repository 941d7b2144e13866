// Stand-in for the DCloud uni-app mini-program SDK's page-opening settings (see DCUniMPSDK).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData;
}
