// Stand-in for the home page's guide-mask framework: the order in which guide masks show.
package com.calverex.smart.homepage.mask;

public enum Priority {
    ADD_DEVICE_OR_SCENE,
}
