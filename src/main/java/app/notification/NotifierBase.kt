package app.notification

import android.content.Context
import app.context.AppContext

/** Base of the feature-notification providers: the context they work in and the log key they share. */
abstract class NotifierBase(context: Context? = null) {
    val context: Context = context ?: AppContext.getContext()

    companion object {
        /** The log tag of the feature notifications. */
        const val KEY: String = "FeatureNotify"

        @JvmStatic
        fun getKey(): String = KEY
    }
}
