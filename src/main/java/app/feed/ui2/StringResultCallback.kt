/*
 * Callback that receives a single non-null String result through onResult.
 */
package app.feed.ui2

interface StringResultCallback {
    fun onResult(result: String)
}
