// Stand-in for the platform widget kit's toast: a plain Android toast of the content.
package com.calverex.smart.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class ThingToastManager {
    private ThingToastManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private CharSequence content;

        Builder(Context context) {
            this.context = context;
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
