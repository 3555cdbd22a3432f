package app.ads.loader2

/**
 * Gives access to the global [AdManager2] singleton, which is created
 * lazily with synchronized initialization.
 */
class AdManagerHolder {
    val instance: AdManager2
        get() = app.ads.loader2.AdManager2.lazyInstance.value
}
