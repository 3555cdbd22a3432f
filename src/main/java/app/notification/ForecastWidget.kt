/*
 * Renders a weather notification into RemoteViews and switches to a four-day forecast layout when
 * the current time falls in the repository's big-forecast range and weather data exists. The
 * constructor fixes layoutMode and the temperature unit once. getStandardLayoutId must run before
 * populateViews, because it sets bigForecast, which populateViews reads to choose between the
 * forecast path and the inherited one. On the forecast path, click targets are wired first, then
 * populateForecast fills current conditions and up to four daily rows. release reports the mode
 * back to ForecastRepository.
 */
package app.notification

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.III1l1Il11
import app.log2.AppLog
import app.settings.prefs.AnalyticsTracker
import util.strings.text.StringDecoder
import app.notification.ForecastRepository
import app.weather.location.ForecastItem
import com.launcher.light.theme3d.R
import com.sys.launcher.utils.TimeUtils2
import java.security.GeneralSecurityException
import java.security.SignatureException
import java.security.cert.CertificateException
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.BrokenBarrierException

class ForecastWidget(
    spec: ContentSpec?,
    layoutName: String,
    requestCode: Int,
    params: NotificationParams
) : NotificationRemoteViews(StringDecoder.decode(byteArrayOf()), spec, layoutName, requestCode, params) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf())
        private val labelDefault = StringDecoder.decode(byteArrayOf())
        private val labelAlternate = StringDecoder.decode(byteArrayOf())
        private val lowTempFormat = StringDecoder.decode(byteArrayOf())
        private val highTempFormat = StringDecoder.decode(byteArrayOf())
    }

    /**
     * Parses each item's dateText. get() is dereferenced with !!, so a null formatter throws
     * NullPointerException.
     */
    private val inputDateFormat = DateFormatHolder()
    /**
     * Formats the parsed date for the date label row.
     */
    private val outputDateFormat = DateFormatThreadLocal()
    // 2 while the current time lies within the big-forecast range, otherwise 1
    private var layoutMode = 1
    /**
     * Written only in getStandardLayoutId and read in populateViews. It stays false until the
     * layout id has been requested.
     */
    private var bigForecast = false
    /**
     * Read once at construction, so a later unit change in AnalyticsTracker does not reach an
     * existing instance.
     */
    private var fahrenheit = false

    init {
        val now = TimeUtils2.now()
        val dateRange = ForecastRepository.bigForecastTimeRange()
        val from = dateRange.first
        val to = dateRange.last

        // Both ends are inclusive. For example, with from=100 and to=200, now=200 gives mode 2 and
        // now=201 gives mode 1.
        layoutMode = if (now in from..to) 2 else 1
        fahrenheit = AnalyticsTracker.getInstance().isFahrenheit()
    }

    override fun getStandardLayoutId(): Int {
        if (III111llIl_2.lIIllII1l1(207138845L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // Needs mode 2, a current weather and a nonempty daily list. If either piece of data is
        // missing, the spec's layout is used even inside the time range.
        bigForecast =
            layoutMode == 2 && ForecastRepository.currentWeather() != null && !ForecastRepository.dailyForecasts()
                .isEmpty()
        // Without a contentSpec, the standard layout falls back to pk.
        return if (bigForecast) R.layout.pl else contentSpec?.standardLayoutId ?: R.layout.pk
    }

    override fun getCompatLayoutId(): Int {
        return contentSpec?.compatLayoutId ?: R.layout.pm
    }

    override fun getExpandedLayoutId(): Int {
        return contentSpec?.expandedLayoutId ?: R.layout.pn
    }

    override fun populateViews(
        customStyle: Int,
        remoteViews: RemoteViews,
        context: Context,
        flags: Int,
        extraFlags: Int,
        pendingIntentFactory: PendingIntentFactory
    ) {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 6539)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        AppLog.debug(TAG, "RemoteView created:customStyle: $customStyle, isBigForecast:$bigForecast")
        val params = styleSpec

        // The text depends only on layoutMode, not on bigForecast, so inside the range with no
        // data it still uses afu.
        params.content = context.getString(if (layoutMode == 2) R.string.afu else R.string.aft)

        // customStyle 1 alone is not enough. If bigForecast is false, for example because
        // getStandardLayoutId was never called, the superclass handles the call.
        if (customStyle == 1 && bigForecast) {
            // ar3 gets the extras intent carrying params.content, while lk and a8d each get a
            // plain intent built with the same arguments and flags.
            remoteViews.setOnClickPendingIntent(
                R.id.ar3, pendingIntentFactory.createPendingIntentWithExtras(
                    context,
                    layoutName,
                    variant,
                    mode,
                    extraFlags,
                    params.content,
                    params.extras
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.lk,
                pendingIntentFactory.createPendingIntent(
                    context,
                    layoutName,
                    variant,
                    mode,
                    flags
                )
            )

            remoteViews.setOnClickPendingIntent(
                R.id.a8d, pendingIntentFactory.createPendingIntent(
                    context,
                    layoutName,
                    variant,
                    mode,
                    flags
                )
            )

            // a8d is hidden only when there is content and the shower has not recently been shown;
            // otherwise it stays visible.
            remoteViews.setViewVisibility(
                R.id.a8d,
                if (hasContent && !NotificationShower.isRecentlyShown) View.GONE else View.VISIBLE
            )
            remoteViews.setTextViewText(R.id.ll, params.confirmBtnText)

            // The data is read again here. If it has disappeared since getStandardLayoutId, the
            // method returns with the click targets set but no forecast text.
            val overview = ForecastRepository.currentWeather() ?: run {
                if (llIIl1IIII.IlIIllIlIl(5374)) {
                    throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
                }
                return
            }
            val items = ForecastRepository.dailyForecasts().takeIf { it.isNotEmpty() } ?: run {
                if (lIIIIIIllI.I111l1l1l1(5518)) {
                    throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
                }
                return
            }

            populateForecast(context, remoteViews, overview, items)
        } else {
            super.populateViews(customStyle, remoteViews, context, flags, extraFlags, pendingIntentFactory)
        }
    }

    /**
     * Fills the header from overview and one row per day. Items beyond the fourth are ignored, and
     * with fewer than four items the remaining rows keep their layout defaults.
     */
    private fun populateForecast(
        context: Context,
        remoteViews: RemoteViews,
        overview: ForecastItem,
        items: List<ForecastItem>
    ) {
        if (I1lllI1l1l.I1lIIlIl1l(211060707L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        remoteViews.setImageViewResource(R.id.bg6, overview.getIconRes(true, true))
        remoteViews.setTextViewText(
            R.id.b3g,
            "${if (fahrenheit) overview.tempFahrenheit else overview.tempCelsius}"
        )
        overview.description?.let { remoteViews.setTextViewText(R.id.bfs, it) }
        // Chooses labelAlternate for Fahrenheit and labelDefault otherwise.
        remoteViews.setTextViewText(R.id.b3h, if (fahrenheit) labelAlternate else labelDefault)
        remoteViews.setTextViewText(R.id.adl, formatTemperatureRange(overview, fahrenheit))

        // Views of the first four forecast days, one entry per day
        val dayLabelIds = intArrayOf(R.id.yy, R.id.yz, R.id.z0, R.id.z1)
        val dateLabelIds = intArrayOf(R.id.yq, R.id.yr, R.id.ys, R.id.yt)
        val iconIds = intArrayOf(R.id.z2, R.id.z3, R.id.z4, R.id.z5)
        val tempIds = intArrayOf(R.id.yu, R.id.yv, R.id.yw, R.id.yx)

        val dayNames = context.resources.getStringArray(R.array.c)

        // This return leaves populateForecast itself, because forEachIndexed is inline, so index 4
        // stops the loop for all later items.
        items.forEachIndexed { index, forecastItem ->
            if (index >= 4) return
            // If parse yields null, the current date is used instead.
            val date = inputDateFormat.get()!!.parse(forecastItem.dateText) ?: Date()
            remoteViews.setTextViewText(dayLabelIds[index], getDayName(date, dayNames))
            remoteViews.setTextViewText(dateLabelIds[index], outputDateFormat.get()!!.format(date))
            remoteViews.setImageViewResource(iconIds[index], forecastItem.getIconRes(true, true))
            remoteViews.setTextViewText(tempIds[index], formatTemperatureRange(forecastItem, fahrenheit))
        }
    }

    private fun formatTemperatureRange(
        day: ForecastItem,
        fahrenheit: Boolean
    ): String {
        // Format, high and low are chosen together by unit, and format receives high then low. For
        // example, Celsius high 25 and low 18 are passed in that order to lowTempFormat.
        val format = if (fahrenheit) highTempFormat else lowTempFormat
        val high = if (fahrenheit) day.highFahrenheit else day.highCelsius
        val low = if (fahrenheit) day.lowFahrenheit else day.lowCelsius
        val result = format.format(high, low)
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 252552566L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    private fun getDayName(date: Date, dayArray: Array<String>): String {
        val calendar: Calendar = Calendar.getInstance()
        try {
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
            calendar.time = Date()
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes a seven-entry
        // array. A Wednesday gives 4, which reads dayArray[3]. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        val dayName = dayArray[calendar[Calendar.DAY_OF_WEEK] - 1]
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 7165)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        return dayName
    }

    override fun release() {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 10589)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        // Passes the mode fixed at construction, not bigForecast.
        ForecastRepository.onReleased(layoutMode)
    }

}
