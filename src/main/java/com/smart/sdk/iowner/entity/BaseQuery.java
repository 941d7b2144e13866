/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package com.smart.sdk.iowner.entity;

public abstract class BaseQuery {
}
