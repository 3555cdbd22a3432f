/*
 * Looks up a ScanType by Int code: the first entry in declaration order whose getCode() matches
 * wins, otherwise UNKNOWN is returned.
 */
package app.history.model

/**
 * 扫描类型解析器，根据类型码返回对应的扫描类型
 *
 */
object ScanTypeResolver {
    /**
     * 根据类型码获取对应的扫描类型枚举
     *
     * @param typeCode：类型码
     * @return 扫描类型枚举，未匹配时返回 UNKNOWN
     */
    fun fromCode(typeCode: Int): ScanType {
        for (scanType in ScanType.values()) {
            if (scanType.getCode() == typeCode) {
                return scanType
            }
        }
        return ScanType.UNKNOWN
    }
}
