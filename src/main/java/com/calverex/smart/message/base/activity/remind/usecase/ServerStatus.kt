/*
 * Maps each status code string to an enum constant, and getValue returns NONE for null or any code
 * that matches no constant.
 */
package com.calverex.smart.message.base.activity.remind.usecase

//"-1"：无故障通知服务 "0":未购买 "1":已购买未过期， "2":已过期， "3":已使用完
enum class ServerStatus(val value: String) {
    NONE(value = "-1"), NOT_PURCHASED("0"), BOUGHT("1"), EXPIRED("2"), USED_UP("3");

    companion object {

        fun getValue(value: String?): ServerStatus {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return NONE
        }
    }
}
