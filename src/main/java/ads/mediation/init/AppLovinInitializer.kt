package ads.mediation.init

import android.content.Context
import app.data.model.UiAction
import app.prefs.store5.PreferenceStoreBuilder
import com.applovin.sdk.AppLovinSdk

/**
 * Starts the AppLovin MAX SDK once and runs the loads that wait for it. An object because Java
 * callers reach it through INSTANCE and Kotlin callers directly.
 */
object AppLovinInitializer : MediationInitializer {
    @Volatile
    var initialized = false
        private set
    private var started = false
    private val pending = mutableListOf<UiAction>()

    override fun initialize(context: Context, config: PreferenceStoreBuilder) {
        start(context)
    }

    fun initialize(context: Context, action: UiAction) {
        initializeWithListener(context, action)
    }

    /** Runs [action] now if the SDK is up, else once its initialisation completes. */
    fun initializeWithListener(context: Context, action: UiAction) {
        synchronized(this) {
            if (!initialized) {
                pending.add(action)
                start(context)
                return
            }
        }
        action.initSuccess()
    }

    private fun start(context: Context) {
        synchronized(this) {
            if (started) return
            started = true
        }
        AppLovinSdk.getInstance(context.applicationContext ?: context).initializeSdk {
            val ready: List<UiAction>
            synchronized(this) {
                initialized = true
                ready = pending.toList()
                pending.clear()
            }
            ready.forEach { it.initSuccess() }
        }
    }
}
