// Stand-in for the platform widget kit's dialog, as its button listeners see it.
package com.calverex.smart.widget.common.dialog.api;

public interface IThingCommonDialog {

    /** which: 0 for the positive button, 1 for the negative one. */
    interface OnClickListener {
        void onClick(IThingCommonDialog dialog, int which);
    }

    void dismiss();
}
