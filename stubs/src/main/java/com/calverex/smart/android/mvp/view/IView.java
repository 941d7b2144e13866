// Stand-in for the platform MVP kit's view marker.
package com.calverex.smart.android.mvp.view;

public interface IView {
}
