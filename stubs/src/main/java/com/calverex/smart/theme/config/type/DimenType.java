// Stand-in for the platform theme's size tokens (ThingTheme.getDimen): icon sizes.
package com.calverex.smart.theme.config.type;

public enum DimenType {
    I5, IC5
}
