package app.settings.readers

/** Reads one cloud-controlled on/off switch. */
interface FlagReader : BaseReader {
    val isEnabled: Boolean
}
