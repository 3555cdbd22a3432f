/*
 * Declares a task contract of four operations, and lists checked exceptions for Java callers on
 * start, setLimits and isReady.
 */
package net.dorvevan

import java.io.FileNotFoundException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertStoreException

interface SecureTask {
    @Throws(FileNotFoundException::class, CertStoreException::class)
    fun start()

    @Throws(KeyManagementException::class)
    fun setLimits(x: Int, y: Int)

    fun process(data: String)

    @Throws(NoSuchAlgorithmException::class)
    fun isReady(): Boolean
}
