// Stand-in for the platform stencil's settings list of the second style; it shows rows as
// MenuList2Adapter does.
package com.calverex.stencil.adapter;

import android.content.Context;

public class MenuList3Adapter extends MenuList2Adapter {

    public MenuList3Adapter(Context context) {
        super(context);
    }
}
