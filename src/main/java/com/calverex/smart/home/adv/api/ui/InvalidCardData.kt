package com.calverex.smart.home.adv.api.ui

import java.io.Serializable

/** What a card whose content is gone (HomeCardData.cardState other than 1) carries. */
class InvalidCardData : Serializable
