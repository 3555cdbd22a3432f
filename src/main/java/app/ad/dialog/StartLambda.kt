package app.ad.dialog

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

/**
 * The payload of TraceTimer.startTracking: mode 6 (the step after idle, mode 5, in TraceTimer's order), code 1,
 * the name, format and source of what starts.
 */
internal class StartLambda(
    private val name: String,
    private val category: AdFormat,
    private val source: AdFormat2
) : (EventPayload) -> Unit {
    override fun invoke(p: EventPayload) {
        p.setMode(6)
        p.setCode(1)
        p.setName(name)
        p.setCategory(category)
        p.setSource(source)
    }
}
