// Stand-in for the home page's guide-mask framework: one guide anchored on a view, with its own
// explaining view and the button that closes it.
package com.calverex.smart.homepage.mask;

import android.app.Activity;
import android.view.View;

public class GuideView {
    public final Activity activity;
    public final View anchor;
    public final View customView;
    public final View positiveView;
    public final boolean insideCircleHighlight;

    private GuideView(Builder builder) {
        activity = builder.activity;
        anchor = builder.anchor;
        customView = builder.customView;
        positiveView = builder.positiveView;
        insideCircleHighlight = builder.insideCircleHighlight;
    }

    public static class Builder {
        private final Activity activity;
        private final View anchor;
        private View customView;
        private View positiveView;
        private boolean insideCircleHighlight;

        private Builder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        public Builder setCustomInteractionView(View view) {
            customView = view;
            return this;
        }

        public Builder setPositiveView(View view) {
            positiveView = view;
            return this;
        }

        public Builder setInsideCircleHighlight(boolean inside) {
            insideCircleHighlight = inside;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }

        public static final class DefaultConfig {
            private DefaultConfig() {
            }

            public static Builder with(Activity activity, View anchor) {
                return new Builder(activity, anchor);
            }
        }
    }
}
