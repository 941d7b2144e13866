// Stand-in for the platform cell framework's mark of a group: its name in the screen's cell
// configuration.
package com.calverex.smart.archer.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ArcherGroup {
    String name();
}
