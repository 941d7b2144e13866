// Stand-in for androidx.databinding:databinding-adapters (ViewBindingAdapter), which Maven Central
// does not serve: the View setters that generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
