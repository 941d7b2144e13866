/*
 * Declares no members, so it defines no nation codes.
 */
package com.smart.sdk.iowner.consts;

public interface NationCode {
}
