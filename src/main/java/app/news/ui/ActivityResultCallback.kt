/*
 * Finishes the wrapped NewsDetailActivity whenever a view result arrives, whatever its Boolean
 * value.
 */
package app.news.ui

import com.king.launcher.ViewCallback

class ActivityResultCallback internal constructor(private val activity: NewsDetailActivity) : ViewCallback<Any?> {

    override fun onResult(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        handleResult(value as Boolean)
    }

    fun handleResult(result: Boolean) {
        activity.finish()
    }

}
