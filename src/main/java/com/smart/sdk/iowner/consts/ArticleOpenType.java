package com.smart.sdk.iowner.consts;

/**
 * 拾取货品的开门类型
 */
public interface ArticleOpenType {
    /**
     * 取出，这里是要取东西出来的，因此选取货品的开门类型就是，取出
     */
    int MOVE_OUT = 1;

    /**
     * 而投放不一样，投放是要放东西进去的，因此选取的货品的开门类型就是，放入
     */
    int MOVE_IN = 2;

}
