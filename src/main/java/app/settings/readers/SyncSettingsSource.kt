package app.settings.readers

/** Reads the sync settings: whether it is on, its retry delay and its cache timeout. */
interface SyncSettingsSource : BaseReader {
    val isEnabled: Boolean
    val retryDelay: Int
    val cacheTimeout: Int
}
