package com.calverex.smart.home.adv.api.datasource

/**
 * AbsHomeAdvCardService.getDataSource returns one of these for each Int type.
 */
interface ICardDataSource {

    /**
     * 查询卡片所需的数据
     * @param cardType 项的类型
     * @param contentId 卡片内容的id
     */
    fun query(cardType: Int, contentId: String) : Any?
}
