/*
 * An empty public class with no fields, methods or behaviour of its own.
 */
package com.smart.cloud.live;

public class DataBindingTriggerClass {
}
