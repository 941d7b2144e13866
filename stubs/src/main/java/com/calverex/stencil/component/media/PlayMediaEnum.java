// Stands in for the stencil UI kit's media kinds: which sound a screen plays.
package com.calverex.stencil.component.media;

public enum PlayMediaEnum {
    DOORBELL
}
