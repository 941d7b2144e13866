package com.calverex.smart.home.adv.api.ui

/** The home page's handler of what a card's view controller asks for. */
interface ICardActionController
