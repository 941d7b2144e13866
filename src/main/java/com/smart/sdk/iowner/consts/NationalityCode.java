/*
 * Declares no members, so it defines no nationality codes.
 */
package com.smart.sdk.iowner.consts;

public interface NationalityCode {
}
