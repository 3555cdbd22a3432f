/*
 * Callback that receives the list of installed package names from PackageScanner, which passes its
 * own cached mutable list.
 */
package app.http.request

import java.security.InvalidKeyException
import java.security.NoSuchProviderException
import java.util.concurrent.BrokenBarrierException

interface ListItem {
    @Throws(InvalidKeyException::class, NoSuchProviderException::class, BrokenBarrierException::class)
    fun onPackagesReady(packageNames: MutableList<String>?)
}
