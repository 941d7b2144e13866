// Stand-in for androidx.databinding:databinding-adapters (Converters), which Maven Central does not
// serve: turns a colour int into the drawable or colour list that a view setter takes.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
