/*
 * Declares the listener contract for one operation's lifecycle: start, enabled state, progress,
 * coded messages, timed events, error and completion.
 */
package app.network.callback

interface Callback {
    fun onStart()

    fun onEnabled(enabled: Boolean)
    
    
    fun onProgress(progress: Int)
    
    fun onMessage(code: Int, message: String)
    
    fun onEvent(time: Long, code: Int, message: String)


    fun onError()

    fun onComplete()
}
