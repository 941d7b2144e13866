// Stand-in for the stencil's pad (tablet) style of a screen, which a screen may hand its base
// (BaseActivity.getCustomPadStyleAdapter). The stand-in lays every screen out as on a phone.
package com.calverex.stencil.base.activity;

public interface PadStyleAdapter {
}
