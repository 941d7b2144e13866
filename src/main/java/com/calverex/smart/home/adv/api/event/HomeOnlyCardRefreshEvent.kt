package com.calverex.smart.home.adv.api.event

/** The home page's cards (scenes among them) are to be read again. */
class HomeOnlyCardRefreshEvent
