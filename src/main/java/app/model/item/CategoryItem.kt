package app.model.item

import app.ads.format.AdFormat

/**
  *
 * 构造 CategoryItem（如名称、数据类型与值）
 * */
class CategoryItem(
    val name: String,
    val category: AdFormat,
    val value: String
) {
    val code: Byte = category.code().toByte()
}
