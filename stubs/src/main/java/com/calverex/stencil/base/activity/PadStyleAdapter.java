// Stands in for the stencil UI kit's pad style: a screen shown on a pad as a popup window of the
// given size in pixels.
package com.calverex.stencil.base.activity;

public class PadStyleAdapter {
    public final int width;
    public final int height;

    public PadStyleAdapter(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
