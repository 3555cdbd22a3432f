package app.recommend.cache

import java.security.cert.CertificateEncodingException

/**
 * 回调接口，用于通知加载状态
 */
interface RecommendCallback {
    /**
     * 开始加载
     */
    @Throws(CertificateEncodingException::class)
    fun onStart()

    /**
     * 加载成功
     */
    fun onSuccess(packageName: String)

    /**
     * 加载结束
     */
    fun onFinished()

    /**
     * 加载失败
     */
    fun onError(key: String)
}
