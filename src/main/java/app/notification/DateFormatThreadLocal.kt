package app.notification

import java.text.SimpleDateFormat
import java.util.Locale

/** Per-thread formatter of the short date shown under each forecast day ("MM/dd"). */
class DateFormatThreadLocal : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
}
