package ads.analytics.events

internal class TextRecordWriter(private val value: String) : (ReportPayload) -> Unit {

    override fun invoke(p: ReportPayload) {
        p.slotIndex = 1
        p.placement = value
    }
}
