// Stand-in for the platform widget kit's styled toast: a builder of a plain toast.
package com.calverex.smart.widget.common.toast;

import android.content.Context;
import android.widget.Toast;

import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum;

public final class ThingCommonToastManager {
    private ThingCommonToastManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private CharSequence content = "";

        Builder(Context context) {
            this.context = context;
        }

        public Builder style(ThingCommonToastStyleEnum style) {
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public void show() {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }
}
