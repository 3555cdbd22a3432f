package app.cache8

/**
 * holds global Cache instance
 */
object CacheHolder {
    var cache: Cache? = null
        private set

    fun store(cache: Cache) {
        this.cache = cache
    }
}
