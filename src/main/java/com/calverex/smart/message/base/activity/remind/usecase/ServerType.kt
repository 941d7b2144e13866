/*
 * Pairs each server type with its string key, and getValue maps null or any unknown key to NONE,
 * so "phone_notify_serve" gives PHONE.
 */
package com.calverex.smart.message.base.activity.remind.usecase

enum class ServerType(val value: String) {
    NONE(value = ""), PHONE(value = "phone_notify_serve"), SMS(value = "sms_notification");

    companion object {

        fun getValue(value: String?): ServerType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return NONE
        }
    }
}
