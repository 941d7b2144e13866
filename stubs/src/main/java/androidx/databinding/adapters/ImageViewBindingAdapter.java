// Stand-in for androidx.databinding:databinding-adapters (ImageViewBindingAdapter), which Maven
// Central does not serve: the ImageView setters that generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
