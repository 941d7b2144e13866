// Stand-in for androidx.databinding:databinding-adapters (CompoundButtonBindingAdapter), which
// Maven Central does not serve: sets the checked state only when it changes, so no listener fires
// for the same value.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
