/*
 * Contract for showing or hiding an ad for a given screen id inside a Context.
 */
package app.ads.callback

import android.content.Context

import java.security.cert.CertPathValidatorException

interface AdStateListener {
    @Throws(CertPathValidatorException::class)
    fun showAd(activity: Context, screenId: Int)

    fun hideAd(activity: Context, screenId: Int)
}
