package app.notification

import java.text.SimpleDateFormat
import java.util.Locale

/** Per-thread parser of a forecast day's date text (ForecastItem.dateText). */
class DateFormatHolder : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
