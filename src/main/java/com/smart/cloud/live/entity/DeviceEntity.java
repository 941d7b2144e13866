/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.smart.cloud.live.entity;

public class DeviceEntity {
}
