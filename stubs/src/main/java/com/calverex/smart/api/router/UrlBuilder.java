// Stand-in for the platform router's request: a target with its parameters, started from a context.
package com.calverex.smart.api.router;

import android.content.Context;
import android.os.Bundle;

public class UrlBuilder {
    public Context context;
    public String target;
    public Bundle params = new Bundle();
    public int requestCode = -1;

    public UrlBuilder(Context context, String target) {
        this.context = context;
        this.target = target;
    }

    public UrlBuilder putExtras(Bundle bundle) {
        if (bundle != null) {
            params.putAll(bundle);
        }
        return this;
    }

    public UrlBuilder putString(String key, String value) {
        params.putString(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "UrlBuilder{target=" + target + ", params=" + params + "}";
    }
}
