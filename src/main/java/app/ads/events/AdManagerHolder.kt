package app.ads.events

/**
 * Holder with RequestTimeCache instance for thread-safe lazy init
 */
class AdManagerHolder private constructor() {

    fun getInstance(): RequestTimeCache {
        return RequestTimeCache.getInstance() ?: synchronized(this) {
            RequestTimeCache.getInstance()
                ?: RequestTimeCache().also { RequestTimeCache.setInstance(it) }
        }
    }
}
