/*
 * Declares no members, so it defines no education codes for callers.
 */
package com.smart.sdk.iowner.consts;

public interface EducationCode {
}
