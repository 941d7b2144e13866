/*
 * Declares no members, so it defines no employer type codes.
 */
package com.smart.sdk.iowner.consts;

public interface EmployerType {
}
