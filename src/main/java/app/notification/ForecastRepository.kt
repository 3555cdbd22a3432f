package app.notification

import app.animation.ForecastResult
import app.weather.location.ForecastItem
import app.weather.location.LoadCallback
import app.weather.location.NetworkMonitor
import java.util.Calendar

/**
 * The weather the forecast notification ([ForecastWidget]) shows: the last forecast the weather sessions brought
 * (it follows NetworkMonitor from its first use), and the morning hours in which the big forecast is shown, once a day.
 */
object ForecastRepository : LoadCallback {
    private const val BIG_FORECAST_FROM_HOUR = 6
    private const val BIG_FORECAST_TO_HOUR = 10

    @Volatile
    private var latest: ForecastResult? = null
    @Volatile
    private var bigShownDay = -1L
    private var listening = false

    @Synchronized
    private fun follow() {
        if (!listening) {
            listening = true
            NetworkMonitor.getInstance().addListener(this)
        }
    }

    /** Today's morning window of the big forecast, or an empty range once it was shown today. */
    @JvmStatic
    fun bigForecastTimeRange(): LongRange {
        follow()
        val calendar = Calendar.getInstance()
        val today = dayOf(calendar.timeInMillis)
        if (bigShownDay == today) return LongRange.EMPTY
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, BIG_FORECAST_FROM_HOUR)
        val from = calendar.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, BIG_FORECAST_TO_HOUR)
        return from until calendar.timeInMillis
    }

    /** The current conditions: the forecast's first entry. */
    @JvmStatic
    fun currentWeather(): ForecastItem? {
        follow()
        val items = latest?.items ?: return null
        val first = items.keys.minOrNull() ?: return null
        return items[first]
    }

    /** The days ahead. */
    @JvmStatic
    fun dailyForecasts(): List<ForecastItem> {
        follow()
        return latest?.daily?.toList() ?: emptyList()
    }

    /** A forecast notification was let go; one shown big (mode 2) counts as today's big forecast. */
    @JvmStatic
    fun onReleased(layoutMode: Int) {
        if (layoutMode == 2) bigShownDay = dayOf(System.currentTimeMillis())
    }

    private fun dayOf(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR)
    }

    override fun start3() {}

    override fun load(res: ForecastResult?) {
        if (res != null) latest = res
    }

    override fun cancel() {}
}
