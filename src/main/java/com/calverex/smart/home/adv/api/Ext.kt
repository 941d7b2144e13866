/*
 * Builds underscore-joined home card keys; key2 prefixes the card id, and a null content id gives
 * an empty last part.
 */
package com.calverex.smart.home.adv.api

import com.calverex.smart.home.adv.api.ui.HomeCardData

public fun HomeCardData.key(): String = "${cardType}_${cardStyle}_${cardContentId ?: ""}"

public fun HomeCardData.key2(): String =
    "${cardId}_${cardType}_${cardStyle}_${cardContentId ?: ""}"
