package app.data.model

import java.security.cert.CertificateEncodingException

/**
 * 设备安全检测接口，用于检测 Root、模拟器和签名校验
 */
interface DeviceSecurityChecker {
    /**
     * 检测设备是否已 Root
     *
     * @return true 为已 Root，false 为正常
     */
    fun isRooted(): Boolean

    /**
     * 检测是否运行在模拟器
     *
     * @return true 为模拟器，false 为真机
     */
    fun isEmulator(): Boolean

    /**
     * 校验应用签名是否有效
     *
     * @return true 为有效，false 为无效
     */
    @Throws(CertificateEncodingException::class)
    fun isSignatureValid(): Boolean

    /**
     * 获取本次检测耗时
     *
     * @return 检测耗时
     */
    fun getCheckTime(): Long
}
