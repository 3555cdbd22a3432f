/*
 * Hands out the shared PreloadServiceManager through a property getter, after a check that may
 * throw instead.
 */
package app.ad.splash

import androidx.arch.core.internal.ll1IllI1II
import util.strings.text.StringDecoder
import java.security.cert.CertPathValidatorException

/**
 * 预加载服务工厂
 * 负责获取预加载服务管理器单例
 */
class PreloadServiceFactory internal constructor() {
    // 预加载服务管理器
    val manager: PreloadServiceManager
        get() {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3757)) {
                throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
            }
            // Reading the lazy value creates the manager on first access, and every later read
            // returns that same object.
            return PreloadServiceManager.instance.value
        }
}
