package com.calverex.smart.home.adv.api.ui

/** A kind of card that a module adds to the home page. */
interface IUiCard

/** The list view type of a card: its type and its view style (1, 2, 4 or 8) together. */
fun getViewTypeByStyle(cardType: Int, viewStyle: Int): Int = (cardType shl 4) or viewStyle
