// Stand-in for the platform's MVP view marker.
package com.calverex.smart.android.mvp.view;

public interface IView {
}
