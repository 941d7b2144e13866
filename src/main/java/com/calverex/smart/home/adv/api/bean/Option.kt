package com.calverex.smart.home.adv.api.bean

/** An operation that a home card offers in its options menu. */
class Option
