/*
 * Stand-in for the ImageSelector library's picker (com.donkingliang.imageselector), which no
 * registry serves: the builder hands the request to the system's image picker, as a plain
 * ACTION_GET_CONTENT for one or more images. The library's own gallery screen is not rebuilt; the
 * caller reads the picked paths from the "select_result" extra when a gallery returns them.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

public final class ImageSelector {

    /** The result extra: the picked images' paths (ArrayList<String>). */
    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean single;
        private int maxSelectCount;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && maxSelectCount > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
