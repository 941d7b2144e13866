/*
 * Declares no members, so it defines no mobile type codes.
 */
package com.smart.sdk.iowner.consts;

public interface PeopleMobileType {
}
