package app.ads.banner

import app.history.model.ScanType

/** What a scanner ad control reads from the remote config: its switch, the show interval and the places it shows in. */
interface AdCallback {
    /** True when the config turns the ads of the scanner on. */
    fun hasFlag(): Boolean

    /** The least time between two shows, in seconds. */
    fun getLastShownTime(): Long

    /** The places (scan kinds) ads are shown in. */
    fun getPromptTypes(): List<ScanType>
}
