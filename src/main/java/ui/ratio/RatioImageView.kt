/*
 * Image view whose measured height follows a width:height ratio read from the ratio XML attribute.
 * The constructor parses that attribute into ratioWidth and ratioHeight, and onMeasure uses them
 * to derive the height from the available width. pW and pH expose the same two fields to code.
 * Both stay -1 until a ratio is set, and onMeasure ignores the ratio unless both parts are
 * positive.
 */
package ui.ratio

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.arch.core.internal.ArchCoreGuard
import androidx.arch.core.internal.ArchStateGuard
import androidx.arch.core.internal.ArchValueGuard
import androidx.core.widget.WidgetGuard
import androidx.core.widget.WidgetStateGuard
import androidx.loader.content.drawable.LoaderDrawableGuard
import androidx.loader.content.drawable.LoaderDrawableCheckC
import androidx.loader.content.drawable.LoaderDrawableCheckG
import com.sys.launcher.utils.LauncherResourceIds
import app.log2.AppLog
import util.strings.text.StringDecoder
import java.security.KeyStoreException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException

/**
 * 按宽高比例显示图片
 */
class RatioImageView @Throws(KeyStoreException::class) @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val logTag = StringDecoder.decode(byteArrayOf())

    // 比例的宽、高部分，未设置时为 -1；内部直接读写，不经过带校验的访问器
    private var ratioWidth = -1
    private var ratioHeight = -1

    /**
     * Reading or writing pW passes guard checks that can throw; the stored value itself is
     * ratioWidth.
     */
    var pW: Int
        @Throws(CertificateEncodingException::class)
        get() {
            val value = ratioWidth
            if (ArchCoreGuard.isBlocked(1768)) {
                throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }
        @Throws(CertificateNotYetValidException::class)
        set(value) {
            if (ArchCoreGuard.isBlockedFor(StringDecoder.decode(byteArrayOf()), 207041448L)) {
                throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
            }
            // The value is stored before the second guard runs, so a throw there still leaves the
            // new width in place.
            ratioWidth = value
            if (LoaderDrawableGuard.isBlocked(1190873295L)) {
                throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
            }
        }

    var pH: Int
        @Throws(InstantiationException::class)
        get() {
            if (LoaderDrawableCheckC.isBlocked(479396190L)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
            val value = ratioHeight
            if (ArchStateGuard.isBlockedFor(StringDecoder.decode(byteArrayOf()), 167519650L)) {
                throw InstantiationException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }
        set(value) {
            // There is no check here: any value, including zero or a negative number, is stored,
            // and such a value turns the ratio off in onMeasure.
            ratioHeight = value
        }

    init {
        attrs?.also {
            // This runs only when the view is inflated from XML; views created in code keep -1
            // until pW and pH are set.
            val array = context.obtainStyledAttributes(attrs, LauncherResourceIds.RatioImageView)
            val ratio = array.getString(LauncherResourceIds.RatioImageView_ratio)
            parseRatio(ratio)
        }
        // The view has not been laid out yet, so width and height are still 0 here.
        AppLog.debug(logTag, "init width $width height $height$ratioWidth$ratioHeight  hashCode ${hashCode()}")
    }

    private fun parseRatio(text: String?) {
        // A missing or empty attribute leaves both parts at -1, so onMeasure falls back to the
        // spec sizes.
        if (TextUtils.isEmpty(text)) {
            if (WidgetStateGuard.isBlocked(8999)) {
                throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        if (!text!!.contains(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        // Only the first two pieces are used: extra pieces are ignored, and fewer than two pieces
        // is rejected.
        val array = text.split(StringDecoder.decode(byteArrayOf()))
        if (array.size < 2) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        ratioWidth = parseDimension(array[0])
        ratioHeight = parseDimension(array[1])
        // parseDimension returns -1 for non-numeric text, so "a" or "0" in either part ends here
        // after both fields have already been overwritten.
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun parseDimension(value: String?): Int {
        if (ArchValueGuard.isBlockedFor(StringDecoder.decode(byteArrayOf()), 5729)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        if (TextUtils.isEmpty(value)) {
            return -1
        }
        var out = -1
        // A parse failure is swallowed and leaves -1, which parseRatio treats as invalid.
        try {
            out = value!!.toInt()
        } catch (e: Exception) {
        }
        if (WidgetGuard.isBlocked(255520325L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return out
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (LoaderDrawableCheckG.isBlocked(214714324L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The width is taken straight from the spec size, whatever its mode.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        var maxHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (ratioWidth > 0 && ratioHeight > 0) {
            // Integer division truncates: a 16:9 ratio with width 1080 gives 9*1080/16 = 607.
            maxHeight = (ratioHeight * maxWidth) / ratioWidth
        }

        AppLog.debug(logTag, "onMeasure width $maxWidth height $maxHeight$ratioWidth$ratioHeight  hashCode ${hashCode()}")
        // These values replace the measurement that super.onMeasure produced.
        setMeasuredDimension(maxWidth, maxHeight)
    }
}
