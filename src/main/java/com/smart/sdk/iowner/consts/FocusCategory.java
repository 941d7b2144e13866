/*
 * Declares no members, so it defines no focus category codes.
 */
package com.smart.sdk.iowner.consts;

public interface FocusCategory {
}
