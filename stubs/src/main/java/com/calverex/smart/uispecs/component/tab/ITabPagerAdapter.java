// Stand-in for the platform UI kit's pager adapter of a PagerTab: each page's title and image.
package com.calverex.smart.uispecs.component.tab;

import android.net.Uri;
import android.text.Spanned;

public interface ITabPagerAdapter {
    Spanned getPageImage(int position);

    Uri getPageImageUri(int position);
}
