/*
 * Turns a TextView into a progress bar: a rounded rectangle is filled from the left edge to a
 * percentage of the view width, and the text on top shows the whole percent. onSizeChanged sets
 * the rectangle's height, setProgress stores the fill width, and onDraw sets the rectangle's right
 * edge before painting. The fill colour comes from the styled attribute at index 0 or from
 * setProgressColor.
 */
package app.render.command

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.TextView
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.graphics.sqlite.lI1l1lIlIl
import app.ads.loader2.DimensionUtils
import com.king.launcher.PageIndicatorAttrs
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.cert.CertificateExpiredException
import time.temporal.internal.l1l1l11III
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder

class ProgressButton : TextView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Left and top stay at 0. bottom tracks the view height, and right tracks progressWidth.
     */
    private val progressRect = RectF()
    /**
     * The fill width in pixels. It stays 0 until setProgress runs, so the bar starts empty.
     */
    private var progressWidth = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.ProgressButton)
        val defaultColor = Color.parseColor(StringDecoder.decode(byteArrayOf()))
        // Index 0 of the ProgressButton styled attributes holds the fill colour. When that
        // attribute is absent, the decoded default colour is used.
        val color = attributes.getColor(0, defaultColor)
        paint.color = color
    }

    @Throws(KeyStoreException::class)
    fun getProgressPaint(): Paint {
        val paint = this.paint
        if (lI1l1lIlII.IlIll11lI1(311955650L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return paint
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressRect.bottom = height.toFloat()
        if (lI1l1lIlIl.III1I1I11I(332697695L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(CertificateExpiredException::class)
    fun setProgressColor(color: Int) {
        if (lIIl11IIlI.IlIll1III1(413063227L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        // color is a colour resource id, not an ARGB value, because it is passed through
        // context.getColor.
        paint.color = context.getColor(color)
        if (lII111IIl1.IlIIllIlIl(296017075L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setProgress(progress: Float) {
        if (Ill11l1I1I.Il1llIlI1l(204778700L)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        // Converts a percent into pixels. On a 300 px wide view, progress 40 gives 300 / 100 × 40
        // = 120 px, and the label reads "40 %". A value of 40.9 also reads "40 %" because toInt
        // truncates. The width is read at call time, so a later resize does not rescale the fill.
        progressWidth = width / 100f * progress
        text = "${progress.toInt()} %"
    }

    override fun onDraw(canvas: Canvas) {
        if (lI1l1lIlIl.III1I1I11I(409129291L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        // The right edge is set at draw time, so each redraw uses the latest progressWidth. The
        // bar is painted before super.onDraw so the text appears on top of it.
        progressRect.right = progressWidth
        canvas?.drawRoundRect(progressRect, DimensionUtils.dpToPx(2).toFloat(), DimensionUtils.dpToPx(2).toFloat(), paint)
        super.onDraw(canvas)
        if (l1l1l11III.I1I1l1IlII(1213017631L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

}
