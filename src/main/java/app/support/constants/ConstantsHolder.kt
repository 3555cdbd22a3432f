/*
 * Reads the product name once, when the object is first used, and returns that cached value on
 * every call.
 */
package app.support.constants

import app.product.info.ProductInfo

/**
 * 工具类：缓存并提供名字常量
 */
object ConstantsHolder {
    private val name = ProductInfo.productName


    /**
     * 返回缓存的名字常量
     */
    fun getName(): String {

        return name
    }
}
