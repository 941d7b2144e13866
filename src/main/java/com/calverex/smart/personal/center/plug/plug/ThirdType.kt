package com.calverex.smart.personal.center.plug.plug

/** How the third-party section shows its services: none, one wide, a row, or a row and "more". */
enum class ThirdType {
    NONE, SINGLE, MULTIPLY, MORE
}
