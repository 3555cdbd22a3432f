/*
 * Writes slot 1 and the given text into a ReportPayload, with no checks.
 */
package ads.analytics.events

internal class TextRecordWriter(private val value: String) : (ReportPayload) -> Unit {

    override fun invoke(p: ReportPayload) {
        p.setSlotIndex(1)
        p.setPlacement(value)
    }
}
