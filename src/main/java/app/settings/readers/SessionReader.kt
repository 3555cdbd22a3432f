package app.settings.readers

/** Reads the session settings: whether sessions are on, their timeout and retry count. */
interface SessionReader : BaseReader {
    val isSessionActive: Boolean
    val sessionTimeout: Int
    val sessionRetries: Int
}
