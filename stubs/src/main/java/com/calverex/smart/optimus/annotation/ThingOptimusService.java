// Stand-in for the platform's Optimus annotation: names the interfaces that a manager serves.
package com.calverex.smart.optimus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ThingOptimusService {
    Class<?>[] value();
}
