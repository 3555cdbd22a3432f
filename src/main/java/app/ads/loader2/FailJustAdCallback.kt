package app.ads.loader2

import android.app.Activity
import app.data.model.AdLoadListener
import app.data.model.DataSource
import kotlin.jvm.internal.Ref

/**
 * Hears the late answer of the first ad source [FactoryProduct] asked: a loaded ad marks the first source ready,
 * a failure the second.
 */
class FailJustAdCallback(
    private val primaryReady: Ref.BooleanRef,
    private val secondaryReady: Ref.BooleanRef,
    private val owner: FactoryProduct,
    private val activity: Activity?
) : AdLoadListener {
    override fun onLoaded(ad: DataSource) {
        primaryReady.element = true
    }

    override fun onLoadFailed(code: Int, message: String) {
        secondaryReady.element = true
    }
}
