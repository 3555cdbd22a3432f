package app.ads.events

/**
 * Holder with AdManager3 instance for thread-safe lazy init
 */
class AdManagerHolder private constructor() {

    fun getInstance(): AdManager3 {
        return AdManager3.getInstance() ?: synchronized(this) {
            AdManager3.getInstance()
                ?: AdManager3().also { AdManager3.setInstance(it) }
        }
    }
}
