/*
 * Declares no members, so it defines no person type codes.
 */
package com.smart.sdk.iowner.consts;

public interface PersonTypeCode {
}
