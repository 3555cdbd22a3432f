package app.cache.data

/**
 * 配置项类型接口。
 * [group]: 类别分组
 * [code]: 类别编码
 */
interface ConfigType {
    val group: Int
    val code: Int
}
